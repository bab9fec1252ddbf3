// Stand-in for JSR 120's javax.wireless.messaging.TextMessage: the members RBUD calls.
package javax.wireless.messaging;

/**
 * JSR 120 also declares getPayloadText, absent here.
 */
public interface TextMessage extends Message {

    void setPayloadText(String data);
}
