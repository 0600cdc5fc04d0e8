package unnamed;

/** Stand-in for Firebase RestrictedComponentContainer.RestrictedPublisher. */
public class RestrictedPublisher implements Publisher {
}
