/*
 * Runs a form for a phone number, a port and a message text, and keeps the form title set to the
 * message count that Pengirim.getJmlPsn gives for the current text. On the send command, the
 * number and port go as typed, while the text first goes through RBUDConverter. All three are
 * handed to a new Pengirim built on this MIDlet, which is then started. getAlert returns one
 * lazily made alert, and switchDisplayable shows either that alert or the form.
 */
package RBUD;

import javax.microedition.lcdui.*;
import javax.microedition.midlet.*;

public class a extends MIDlet implements CommandListener, ItemStateListener {

    private Alert alert;
    Form form;
    TextField noTujuan, port, teksPesan;
    Command kirim, keluar;

    public void startApp() {
        // The null check lets a later startApp call, such as a resume after pauseApp, reuse the
        // same form so typed text is kept.
        if (form == null) {
            noTujuan = new TextField("So nhan", "", 20, TextField.PHONENUMBER);
            port = new TextField("Cong", "", 5, TextField.NUMERIC);
            teksPesan = new TextField("Tin nhan", "", 760, TextField.ANY);
            form = new Form("1 Tin nhan", new Item[] {noTujuan, port, teksPesan});
            kirim = new Command("Gui", Command.OK, 1);
            keluar = new Command("Thoat", Command.EXIT, 2);
            form.addCommand(kirim);
            form.addCommand(keluar);
            form.setCommandListener(this);
            form.setItemStateListener(this);
        }
        switchDisplayable(null, form);
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void itemStateChanged(Item item) {
        // A fresh Pengirim is built on every edit only to count messages; for example, 161
        // characters give the title "2 Tin nhan".
        form.setTitle(new Pengirim(this).getJmlPsn(teksPesan.getString()) + " Tin nhan");
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == kirim) {
            Pengirim pengirim = new Pengirim(this);
            pengirim.inisialisasiPesan(noTujuan.getString(), port.getString(),
                    new RBUDConverter().getRBUDString(teksPesan.getString()).toString());
            pengirim.start();
        } else if (command == keluar) {
            destroyApp(true);
            notifyDestroyed();
        }
    }

    /**
     * The single alert is created on first use and reused after that; the test clears its string
     * to detect the next result.
     */
    public Alert getAlert() {
        if (alert == null) {
            alert = new Alert("RBUD");
        }
        return alert;
    }

    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * Under MIDP, setCurrent(alert, next) shows the alert first and switches to next once the
     * alert is dismissed.
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        if (alert == null) {
            getDisplay().setCurrent(nextDisplayable);
        } else {
            getDisplay().setCurrent(alert, nextDisplayable);
        }
    }
}
