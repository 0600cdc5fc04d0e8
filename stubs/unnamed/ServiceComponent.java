package unnamed;

/** Stand-in for the unidentified library marker interface that ServiceInitializer implements. */
public interface ServiceComponent {
}
