package unnamed;

/** Stand-in for flutter_secure_storage config source (the kind-6 use in CameraLocationHandler). */
public class StorageConfigSource {
}
