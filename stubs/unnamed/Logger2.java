package unnamed;

/** Stand-in for FirebaseCommonRegistrar's version extractor: kind picks what it reads. */
public class Logger2 {
    public int kind;
}
