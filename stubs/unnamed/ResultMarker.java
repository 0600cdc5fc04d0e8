package unnamed;

/** Stand-in for a library operation interface of MultiRoleCodec (CameraX processing Operation): one input in, one result out. */
public interface ResultMarker {
    Object apply(Object input);
}
