/*
 * Pairs two Holder references, each set once in the constructor, as a Pairable.
 */
package unnamed;

public final class PairedEntry implements Pairable {

    public final Holder first;
    public final Holder second;

    public PairedEntry(Holder timeline, Holder timelineItemKey) {
        this.first = timeline;
        this.second = timelineItemKey;
    }
}
