/*
 * Holds one ResourceSource; a null argument fails at getClass with NullPointerException.
 */
package unnamed;

public final class ResourceHolder2 {
    public final ResourceSource source;

    public ResourceHolder2(ResourceSource source) {
        source.getClass();
        this.source = source;
    }
}
