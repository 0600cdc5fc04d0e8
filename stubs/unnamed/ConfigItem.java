package unnamed;

/** Stand-in for the library marker interface of camera configuration values (SvcCaptureConfig). */
public interface ConfigItem {
}
