package unnamed;

/** Stand-in for a coroutine-side subscription: the registry its observer is registered with. */
public class Subscription {
    public ObserverRegistry registry;
}
