/*
 * Carries a consumer together with the value for it, so delivery happens on whatever executor runs
 * this; run only calls accept with the stored location, which may be null.
 */
package unnamed;

import android.location.Location;

import java.util.function.Consumer;

/** Hands one location (or null) to a consumer on the executor it is posted to. */
public final class ConsumerRunnable implements Runnable {
    public final Consumer<Location> consumer;
    public final int kind;
    public final Location location;

    public ConsumerRunnable(Consumer<Location> consumer, int kind, Location location) {
        this.consumer = consumer;
        this.kind = kind;
        this.location = location;
    }

    @Override
    public void run() {
        consumer.accept(location);
    }
}
