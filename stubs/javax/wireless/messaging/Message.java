// Stand-in for JSR 120's javax.wireless.messaging.Message, which no registry serves.
package javax.wireless.messaging;

/**
 * JSR 120 declares getAddress, setAddress and getTimestamp here.
 */
public interface Message {
}
