// Stand-in for the phone's SMS service: MicroEmulator's Connector opens "sms://" here; send prints the message.
package org.microemu.cldc.sms;

import java.io.IOException;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;
import org.microemu.microedition.io.ConnectionImplementation;

/**
 * Counts open connections in a static field and splits any text by fixed 160 and 152 character
 * limits, whereas JSR 120 segment counts depend on the text's encoding.
 */
public class Connection implements ConnectionImplementation, MessageConnection {

    public static int open;

    static class Teks implements TextMessage {

        String alamat, isi;

        public void setPayloadText(String data) {
            isi = data;
        }
    }

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) throws IOException {
        if (name.length() == 6 || name.charAt(6) == ':') {
            throw new IOException("No number: " + name);
        }
        open++;
        return this;
    }

    public Message newMessage(String type, String address) {
        Teks msg = new Teks();
        msg.alamat = address;
        return msg;
    }

    public int numberOfSegments(Message msg) {
        int length = ((Teks) msg).isi.length();
        return length <= 160 ? 1 : (length + 151) / 152;
    }

    public void send(Message msg) throws IOException {
        System.out.println(((Teks) msg).alamat + " " + ((Teks) msg).isi);
    }

    public void close() {
        open--;
    }
}
