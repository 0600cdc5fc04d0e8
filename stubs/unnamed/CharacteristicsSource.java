package unnamed;

/** Stand-in for camera-pipe CameraMetadata (source of characteristics). */
public interface CharacteristicsSource {
}
