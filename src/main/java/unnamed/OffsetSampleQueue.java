package unnamed;

import java.util.List;

/**
 * Shifts the delegate's timeline by offset: queries subtract it and returned times add it. For
 * example, offset 5000 turns advanceTo(12000) into 7000 on the delegate. The delegate must be set
 * before any query.
 */
public final class OffsetSampleQueue extends BaseSampleQueue implements SampleQueue {
    public SampleQueue delegate;
    public long offset;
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
    public final int advanceTo(long j) {
        SampleQueue sampleQueue = this.delegate;
        sampleQueue.getClass();
        return sampleQueue.advanceTo(j - this.offset);
    }

    @Override
    public final void reset() {
        this.count = 0;
        this.lastUs = 0;
        this.ended = false;
        this.delegate = null;
    }

    @Override
    public final long getTimeUs(int i) {
        SampleQueue sampleQueue = this.delegate;
        sampleQueue.getClass();
        return sampleQueue.getTimeUs(i) + this.offset;
    }

    @Override
    public final List getCues(long j) {
        SampleQueue sampleQueue = this.delegate;
        sampleQueue.getClass();
        return sampleQueue.getCues(j - this.offset);
    }

    /**
     * An instance built without an owner returns to the pool's idle list after reset, so owner
     * must hold a PoolHolder by then. Others attach to their registrar.
     */
    @Override
    public final void complete() {
        switch (this.switching_field) {
            case 0:
                SampleQueuePool pool = (SampleQueuePool) ((PoolHolder) this.owner).pool;
                reset();
                pool.idle.add(this);
                return;
            default:
                ((SampleRegistrar) this.owner).attach(this);
                return;
        }
    }

    @Override
    public final int getFirstIndex() {
        SampleQueue sampleQueue = this.delegate;
        sampleQueue.getClass();
        return sampleQueue.getFirstIndex();
    }
}
