/*
 * Subtitle wrapper that exposes a delegate on a shifted timeline and hands itself back to an owner
 * when complete is called. Which owner, and how, depends on the constructor used.
 */
package unnamed;

import java.util.List;

/**
 * Shifts the delegate's timeline by offset: queries subtract it and returned times add it. For
 * example, offset 5000 turns getNextEventTimeIndex(12000) into 7000 on the delegate. The delegate must be set
 * before any query.
 */
public final class OffsetSampleQueue extends BaseSampleQueue implements Subtitle {
    public Subtitle delegate;
    public long offset;
    /**
     * Set by the constructor: 0 for the no-argument form, which recycles into a pool, and 1 for
     * the SampleRegistrar form, which attaches itself to that registrar.
     */
    public final int switching_field;
    public Object owner;

    public OffsetSampleQueue(SampleRegistrar owner) {
        this.switching_field = 1;
        this.owner = owner;
    }

    public OffsetSampleQueue() {
        this.switching_field = 0;
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        Subtitle subtitle = this.delegate;
        // Throws NullPointerException when no delegate is set, as after reset.
        subtitle.getClass();
        return subtitle.getNextEventTimeIndex(j - this.offset);
    }

    @Override
    public final void reset() {
        this.count = 0;
        this.lastUs = 0;
        this.ended = false;
        // Dropping the delegate makes every query throw until a new one is set.
        this.delegate = null;
    }

    @Override
    public final long getEventTime(int i) {
        Subtitle subtitle = this.delegate;
        subtitle.getClass();
        return subtitle.getEventTime(i) + this.offset;
    }

    @Override
    public final List getCues(long j) {
        Subtitle subtitle = this.delegate;
        subtitle.getClass();
        return subtitle.getCues(j - this.offset);
    }

    @Override
    public final void complete() {
        switch (this.switching_field) {
            case 0:
                // The no-argument constructor leaves owner null, so a PoolHolder must be assigned
                // to owner before complete runs.
                SampleQueuePool pool = (SampleQueuePool) ((PoolHolder) this.owner).pool;
                // Resetting before joining the idle list keeps pooled entries free of an old
                // delegate or counts.
                reset();
                pool.idle.add(this);
                return;
            default:
                ((SampleRegistrar) this.owner).attach(this);
                return;
        }
    }

    @Override
    public final int getEventTimeCount() {
        Subtitle subtitle = this.delegate;
        subtitle.getClass();
        return subtitle.getEventTimeCount();
    }
}
