package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for camera-pipe CameraMetadata.get(key). */
public interface CharacteristicsReader extends CharacteristicsSource {
    Object get(CameraCharacteristics.Key key);
}
