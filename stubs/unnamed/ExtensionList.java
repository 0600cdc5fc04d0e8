package unnamed;

/** Stands in for the unidentified type of ProtoSettingsMessage's unused extensions field. */
public interface ExtensionList {
}
