package unnamed;

/** Stand-in for Glide's GlideSuppliers.memorize: asks the supplier once and keeps the value. */
public final class LazyValue {
    private final RegistrySupplier supplier;
    private volatile Object value;

    public LazyValue(RegistrySupplier supplier) {
        this.supplier = supplier;
    }

    public Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    Object made = this.supplier.get();
                    if (made == null) {
                        throw new NullPointerException("the supplier made null");
                    }
                    this.value = made;
                }
            }
        }
        return this.value;
    }
}
