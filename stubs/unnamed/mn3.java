package unnamed;

/** Stand-in for video_player KeyForAsset / KeyForAssetAndPackageName. */
public interface mn3 {
}
