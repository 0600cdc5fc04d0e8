package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the registry a Subscription's observers are kept in. */
public class ObserverRegistry {
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    public void unregister(Observer observer) {
        observers.remove(observer);
    }
}
