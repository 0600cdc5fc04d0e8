package unnamed;

/** Stand-in for Glide's GlideSuppliers.GlideSupplier: makes a value when asked. */
public interface RegistrySupplier {
    Object get();
}
