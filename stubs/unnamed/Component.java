package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Firebase Component. */
public class Component {
    public Set dependencies = new HashSet();
    public Set publishedEvents = new HashSet();
}
