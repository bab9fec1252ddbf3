/*
 * Sends one SMS text message on a background thread and reports the outcome through the alert
 * obtained from the main object. Callers construct it with that object, call inisialisasiPesan to
 * set the number, port and text, then start the thread. run builds the sms address, sends the
 * message, closes the connection and then shows the alert over the current screen.
 */
package RBUD;

import java.util.Calendar;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.AlertType;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class Pengirim extends Thread {

    private final a main;
    private MessageConnection msgconn;
    private String alamat, teksPsnKomp, noTujuan, teksPsnAsli;
    private String port = null;

    //konstruktor
    public Pengirim(a main) {
        this.main = main;
    }
    
    //fungsi inisialisasi pesan
    public void inisialisasiPesan(String noTujuan, String port,  String teks){
        // This only stores the values, and run reads these fields, so it must be called before the
        // thread is started.
        this.noTujuan = noTujuan;
        this.teksPsnKomp = teks;
        this.port = port;
    }

    /**
     * A null port makes port.equals throw, and the catch turns that into the error alert.
     */
    public void run() {
        msgconn = null;
        String str4Alert = "";
        Calendar calendar = Calendar.getInstance();
        String menit = "" + calendar.get(Calendar.MINUTE);
        // Zero-pads the minute so five past nine shows as 9:05 rather than 9:5; the hour is not
        // padded.
        if (calendar.get(Calendar.MINUTE) < 10) {menit = "0" + menit;}
        // Calendar months are zero-based
        String dateTerkirim = calendar.get(Calendar.DAY_OF_MONTH) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-"
                + calendar.get(Calendar.YEAR) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + menit;
        AlertType tipeAlert;
        try {   
            //Membuat Alamat Untuk Mengirim Pesan
            if (port.equals("")) {
                    alamat = "sms://" + noTujuan;
            } else {
                    alamat = "sms://" + noTujuan + ":" + port;
            }
            msgconn = (MessageConnection) Connector.open(alamat);
            TextMessage textmsg = (TextMessage) msgconn.newMessage("text", alamat);
            textmsg.setPayloadText(teksPsnKomp);
            // The segment count comes from the connection before sending and is shown in the
            // success alert.
            int jmlPesan = msgconn.numberOfSegments(textmsg);
            msgconn.send(textmsg);
            str4Alert = "Da gui\nden: " + noTujuan + "\n" + jmlPesan + "Tin nhan\n" + dateTerkirim;
            tipeAlert = AlertType.INFO;
        } catch (Exception e) {
            str4Alert = "Khong gui\nden: " + noTujuan;
            tipeAlert = AlertType.ERROR;
        } finally {
            // Closing in finally releases the connection whether sending succeeded or threw; an
            // exception while closing is ignored, so the alert already chosen stands.
            try {if (msgconn != null) {msgconn.close();}} catch (Exception e) {}
        }
        // The alert is set after the finally block, so it appears on both success and failure. It
        // times out after 1500 ms and is passed to switchDisplayable along with the displayable
        // that was current.
        main.getAlert().setString(str4Alert);
        main.getAlert().setType(tipeAlert);
        main.getAlert().setTimeout(1500);
        main.switchDisplayable(main.getAlert(), main.getDisplay().getCurrent());
    }
    


    /**
     * Works from text length alone and does not use run. Up to 160 characters gives 1, and the
     * limits 304, 456 and 608 each add one more. Anything longer is capped at 5, so 200 characters
     * gives 2 and 700 gives 5.
     */
    public int getJmlPsn(String teks) {
        int jmlPesan = 1;
        int length = teks.length();
            if (length <= 608) {
                if (length <= 160) {
                    jmlPesan = 1;
                } else if (length <= 304) {
                    jmlPesan = 2;
                } else if (length <= 456) {
                    jmlPesan = 3;
                } else if (length <= 608) {
                    jmlPesan = 4;
                }
            } else {
                jmlPesan = 5;
            }
            
        return jmlPesan;
    }
}
