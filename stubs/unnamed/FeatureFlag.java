package unnamed;

/** Stand-in for a library interface that says whether a feature is on (a MultiRoleCodec role). */
public interface FeatureFlag {
    boolean isEnabled();
}
