package unnamed;

/** Stand-in for the unidentified library marker interface that NativeLoader implements. */
public interface NativeComponent {
}
