package unnamed;

import java.util.Set;

/**
 * Stands in for Firebase's ComponentContainer, handed to a component factory: c get, d setOf, e
 * and i getProvider, h setOfProvider, l get by key.
 */
public interface ComponentLookup {
    Object c(Class type);

    Set d(ComponentKey key);

    FirebaseProvider e(Class type);

    FirebaseProvider h(ComponentKey key);

    FirebaseProvider i(ComponentKey key);

    Object l(ComponentKey key);
}
