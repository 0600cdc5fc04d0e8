package unnamed;

/** Stand-in for pigeon PigeonInstanceManager (containsInstance). */
public class InstanceManager {
    /**
     * Nothing is ever added, so containsInstance is always false.
     */
    private final java.util.Map<Object, Boolean> instances = java.util.Collections.synchronizedMap(new java.util.IdentityHashMap<>());

    public InstanceManager(Object finalizationListener) {
    }

    public boolean containsInstance(Object instance) {
        return instances.containsKey(instance);
    }
}
