package unnamed;

/** Stand-in for the unidentified library configuration type that ConfigHolder keeps. */
public class ConfigData {
}
