package unnamed;

/** Stand-in for the unidentified library message type that MessageConsumer receives. */
public class InboundMessage {
}
