package unnamed;

/**
 * Has no members. Loading the class is what runs LibraryInit.init, once per class loader.
 */
public final class NativeLoader implements NativeComponent {
  // Runs the library setup when this class is loaded.
  static {
    LibraryInit.init();
  }
}
