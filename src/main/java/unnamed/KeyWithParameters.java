/*
 * A pair of key bytes and the KeySerializeFunction that goes with them, both stored as given and
 * never reassigned.
 */
package unnamed;

public final class KeyWithParameters {
  public final ImmutableBytes keyData;
  public final KeySerializeFunction parameters;

  public KeyWithParameters(ImmutableBytes keyData, KeySerializeFunction parameters) {
    this.parameters = parameters;
    this.keyData = keyData;
  }
}
