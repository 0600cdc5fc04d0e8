package unnamed;

/** Stand-in for flutter_secure_storage config source (the Kotlin kind-6 use of e81). */
public class StorageConfigSource {
}
