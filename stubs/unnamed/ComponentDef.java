package unnamed;

import java.util.Set;

/**
 * Firebase's Component as the merged library code here uses it: a named component, the interfaces
 * it provides, its dependencies, how it is instantiated, the factory that builds it and its extra
 * published types.
 */
public final class ComponentDef {
    public final String name;
    public final Set interfaces;
    public final int type;
    public final Set dependencies;
    public final int instantiation;
    public final InstanceFactory factory;
    public final Set extra;

    public ComponentDef(String name, Set interfaces, int type, Set dependencies, int instantiation, InstanceFactory factory,
            Set extra) {
        this.name = name;
        this.interfaces = interfaces;
        this.type = type;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.factory = factory;
        this.extra = extra;
    }
}
