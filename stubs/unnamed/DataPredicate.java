package unnamed;

/** Stand-in for a Glide-style interface that says whether a request can be handled (a MultiRoleCodec role). */
public interface DataPredicate {
    boolean canHandle(DataRequest request);
}
