/*
 * A one-method callback that is given an InboundMessage.
 */
package unnamed;

public interface MessageConsumer {
  void onMessage(InboundMessage message);
}
