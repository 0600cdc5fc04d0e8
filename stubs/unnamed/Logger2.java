package unnamed;

/** Stand-in for FirebaseCommonRegistrar's version extractor: kind picks what it reads. */
public class Logger2 {
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }
}
