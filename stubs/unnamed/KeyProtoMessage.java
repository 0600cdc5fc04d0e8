package unnamed;

/** Stands in for the proto message that a Tink key manager parses a key into. */
public class KeyProtoMessage {
}
