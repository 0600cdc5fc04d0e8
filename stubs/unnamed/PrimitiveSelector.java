package unnamed;

/** Stand-in for the Tink primitive kind: 0 Aead, 1 DeterministicAead, 2 StreamingAead, else Mac. */
public class PrimitiveSelector {
    public int kind;
}
