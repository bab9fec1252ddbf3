/*
 * Checks the message count at its limits, then starts the MIDlet headless under MicroEmulator. It
 * drives the form's fields, checks the title, and sends twice. Each result is read from the alert
 * and from the standard output that the stub connection prints.
 */
package RBUD;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.microedition.lcdui.Form;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.cldc.sms.Connection;

public class RBUDTest {

    @Test
    public void countsMessagesAtTheEdges() {
        Pengirim counter = new Pengirim(null);
        // Each string holds n NUL characters: 160 gives 1 message, 608 (4 × 152) gives 4, and 609
        // gives 5.
        assertEquals(1, counter.getJmlPsn(new String(new char[160])));
        assertEquals(4, counter.getJmlPsn(new String(new char[608])));
        assertEquals(5, counter.getJmlPsn(new String(new char[609])));
    }

    @Test(timeout = 30000)
    public void sendsTheEncodedMessageFromTheForm() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Standard output is redirected before the MIDlet starts, so the stub's printed send is
        // captured in out.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Headless.main(new String[] {"--usesystemclassloader", "RBUD.a"});
        a app = (a) MIDletBridge.getCurrentMIDlet();
        app.noTujuan.setString("0912345678");
        app.teksPesan.setString(new String(new char[161]));
        app.itemStateChanged(app.teksPesan);
        assertEquals("2 Tin nhan", app.form.getTitle());
        app.teksPesan.setString("Hello World 7?");
        assertTrue(alertAfterSend(app).startsWith("Da gui\nden: 0912345678\n1Tin nhan\n"));
        // The printed payload is the converted form of "Hello World 7?", not the typed text.
        assertTrue(out.toString("UTF-8").contains("sms://0912345678 ¿t P7jom o773H"));
        app.noTujuan.setString("");
        // With an empty number, the stub's openConnection throws, and the alert reports that
        // nothing was sent.
        assertEquals("Khong gui\nden: ", alertAfterSend(app));
    }

    private static String alertAfterSend(a app) throws InterruptedException {
        while (!(app.getDisplay().getCurrent() instanceof Form)) {
            Thread.sleep(50);
        }
        // Clearing the string first makes the loop below wait for this send's result instead of
        // the previous one.
        app.getAlert().setString(null);
        app.commandAction(app.kirim, app.form);
        while (app.getAlert().getString() == null) {
            Thread.sleep(50);
        }
        // Every connection the stub opened must have been closed again by the time the alert is
        // set.
        assertEquals(0, Connection.open);
        return app.getAlert().getString();
    }
}
