package unnamed;

/** Stand-in for Firebase RestrictedComponentContainer.RestrictedPublisher. */
public class vs2 implements gn2 {
}
