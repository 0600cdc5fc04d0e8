package unnamed;

/** Stand-in for media3 dash's ProgramInformation. */
public class ProgramInfo {
}
