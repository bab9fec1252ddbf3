// Stand-in for JSR 120's javax.wireless.messaging.MessageConnection: the members RBUD calls.
package javax.wireless.messaging;

import java.io.IOException;
import javax.microedition.io.Connection;

/**
 * JSR 120 also declares receive, setMessageListener and newMessage(type).
 */
public interface MessageConnection extends Connection {

    Message newMessage(String type, String address);

    int numberOfSegments(Message msg);

    void send(Message msg) throws IOException;
}
