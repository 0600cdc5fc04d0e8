package unnamed;

/** Stand-in for one of ML Kit's internal logging messages, registered in MultiRoleCodec.configure. */
public final class PayloadType072 {
}
