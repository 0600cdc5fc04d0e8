package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Firebase Component (c dependencies, g publishedEvents). */
public class a90 {
    public Set c = new HashSet();
    public Set g = new HashSet();
}
