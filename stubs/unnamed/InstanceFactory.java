package unnamed;

/** Firebase's ComponentFactory as the merged library code here uses it: builds a component's instance from its container. */
public interface InstanceFactory {
    Object create(ComponentLookup container);
}
