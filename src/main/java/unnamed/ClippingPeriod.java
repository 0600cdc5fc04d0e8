/*
 * Wraps another media period and limits what it reports to the window from startUs to endUs, where
 * an endUs of Long.MIN_VALUE means the window has no end. Calls from the player go on to the
 * wrapped period, and the positions that come back are clamped into the window. prepare makes this
 * object the wrapped period's callback, so its prepared and continue-loading events are forwarded
 * with this wrapper as their source. Streams are handed out wrapped in ClippingStream and are
 * unwrapped before selectTracks passes them down. pendingSeekUs holds an initial position that
 * readDiscontinuity reports once, and selectTracks decides whether that position stays pending.
 */
package unnamed;

public final class ClippingPeriod implements MediaPeriod, PeriodCallback {
    public final MediaPeriod mediaPeriod;
    /**
     * Parallel to the streams array last passed to selectTracks; a null slot means there is no
     * stream at that index.
     */
    public ClippingStream[] sampleStreams;
    /**
     * -9223372036854775807L, one above Long.MIN_VALUE, means no seek is pending; any other value
     * is the position readDiscontinuity will report once.
     */
    public long pendingSeekUs;
    /**
     * The last discontinuity that was returned, so the same clamped value is not reported twice in
     * a row.
     */
    public long lastReadUs;
    public long startUs;
    public long endUs;
    public PeriodCallback callback;
    /**
     * When non-null, maybeThrowPrepareError throws it and onPrepared is not forwarded.
     */
    public IllegalClippingException pendingError;

    public ClippingPeriod(MediaPeriod mediaPeriod, boolean seekToStart, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        sampleStreams = new ClippingStream[0];
        // With seekToStart set, startUs becomes the first discontinuity that readDiscontinuity
        // reports.
        pendingSeekUs = (seekToStart ? startUs : -9223372036854775807L);
        lastReadUs = -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public boolean hasPendingSeek() {
        return pendingSeekUs != -9223372036854775807L;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, ClipRange clipRange) {
        // A seek exactly at the clip start needs no adjustment from the wrapped period.
        if (positionUs == startUs) {
            return startUs;
        }
        // Tolerances are bounded so an adjusted seek cannot leave the window; e.g. startUs
        // 1_000_000, positionUs 4_500_000 and beforeUs 10_000_000 give 3_500_000, and with endUs
        // 5_000_000 an afterUs of 2_000_000 becomes 500_000.
        long toleranceBeforeUs = MathUtils.clamp(clipRange.beforeUs, 0L, positionUs - startUs);
        long toleranceAfterUs = clipRange.afterUs;
        long end = endUs;
        // An end of Long.MIN_VALUE means the window is unbounded, so only the lower bound of zero
        // applies.
        toleranceAfterUs = MathUtils.clamp(toleranceAfterUs, 0L, end == Long.MIN_VALUE ? Long.MAX_VALUE : end - positionUs);
        // A new ClipRange is built only when a bound changed; an unchanged request is passed on as
        // the same object.
        if (toleranceBeforeUs != clipRange.beforeUs || toleranceAfterUs != clipRange.afterUs) {
            clipRange = new ClipRange(toleranceBeforeUs, toleranceAfterUs);
        }
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, clipRange);
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // With an error recorded, the prepared event is withheld, and the error surfaces through
        // maybeThrowPrepareError instead.
        if (pendingError != null) {
            return;
        }
        PeriodCallback periodCallback = callback;
        // getClass() acts as a null check: it throws NullPointerException if prepare has not yet
        // set the callback.
        periodCallback.getClass();
        periodCallback.onPrepared(this);
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        long clippedPositionUs;
        // Rebuilt on each call from the player's array, whose entries must be ClippingStream or
        // null, since the cast fails on any other type.
        sampleStreams = new ClippingStream[streams.length];
        var sampleStreamArray = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; ++i) {
            sampleStreams[i] = (ClippingStream) streams[i];
            // The wrapped period is given its own child streams, not the wrappers.
            sampleStreamArray[i] = sampleStreams[i] != null ? sampleStreams[i].childStream : null;
        }
        var limit = mediaPeriod.selectTracks(selections, mayRetainStreamFlags, sampleStreamArray, streamResetFlags, positionUs);
        var end = endUs;
        // The result is at least the requested position and, when there is an end, at most endUs;
        // e.g. limit 2_000_000, request 3_000_000 and endUs 2_500_000 give 2_500_000.
        clippedPositionUs = Math.max(limit, positionUs);
        if (end != Long.MIN_VALUE) {
            clippedPositionUs = Math.min(clippedPositionUs, end);
        }
        // The initial seek stays pending only if a selected format has non-sync samples
        var pending = false;
        if (hasPendingSeek()) {
            if (limit >= positionUs) {
                // A result of zero leaves nothing pending; otherwise any selected format whose
                // samples are not all sync samples keeps the seek pending.
                if (limit != 0L) {
                    for (var selection : selections) {
                        if (selection == null) continue;
                        var format = selection.getSelectedFormat();
                        if (MimeTypeUtil.allSamplesAreSyncSamples(format.sampleMimeType, format.codecs)) continue;
                        pending = true;
                        break;
                    }
                }
            } else {
                // The wrapped period returned an earlier position than requested, so the seek
                // stays pending at the clipped position.
                pending = true;
            }
        }
        pendingSeekUs = pending ? clippedPositionUs : -9223372036854775807L;
        for (var i = 0; i < streams.length; ++i) {
            var stream = sampleStreamArray[i];
            if (stream == null) {
                sampleStreams[i] = null;
            } else if (sampleStreams[i] == null || sampleStreams[i].childStream != stream) {
                sampleStreams[i] = new ClippingStream(this, stream);
            }
            // The player's array is overwritten in place with the wrappers.
            streams[i] = sampleStreams[i];
        }
        return clippedPositionUs;
    }

    @Override
    public long getBufferedPositionUs() {
        var bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE means end of source; it is also returned once buffering reaches endUs,
        // e.g. endUs 5_000_000 with 5_000_000 buffered.
        if (bufferedPositionUs != Long.MIN_VALUE && (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs)) {
            return bufferedPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public void onContinueLoadingRequested(PeriodListener listener) {
        MediaPeriod mediaPeriod = (MediaPeriod) listener;
        ContinuableCallback continuableCallback = this.callback;
        continuableCallback.getClass();
        continuableCallback.onContinueLoadingRequested(this);
    }

    @Override
    public void maybeThrowPrepareError() {
        try {
            if (pendingError != null) {
                // Thrown inside the try so that it leaves through sneakyThrow without a checked
                // signature.
                throw pendingError;
            }
            mediaPeriod.maybeThrowPrepareError();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public long seekToUs(long positionUs) {
        // A seek replaces any initial pending position and clears each stream's end flag so that
        // reading resumes.
        pendingSeekUs = -9223372036854775807L;
        for (ClippingStream sampleStream : sampleStreams) {
            if (sampleStream == null) continue;
            sampleStream.endReached = false;
        }
        long seekedUs = mediaPeriod.seekToUs(positionUs);
        long start = startUs;
        long end = endUs;
        // Clamped into the window; e.g. startUs 1_000_000 and a wrapped result of 800_000 give
        // 1_000_000.
        seekedUs = Math.max(seekedUs, start);
        return end == Long.MIN_VALUE ? seekedUs : Math.min(seekedUs, end);
    }

    @Override
    public boolean isLoading() {
        return mediaPeriod.isLoading();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public long readDiscontinuity() {
        long discontinuityUs;
        if (hasPendingSeek()) {
            long initialUs = pendingSeekUs;
            // The pending position is reported once: it is cleared and stored as lastReadUs, then
            // the recursive call consults the wrapped period.
            pendingSeekUs = -9223372036854775807L;
            lastReadUs = initialUs;
            // A discontinuity of the wrapped period takes precedence over the initial one
            discontinuityUs = readDiscontinuity();
            if (discontinuityUs != -9223372036854775807L) {
                return discontinuityUs;
            }
            return initialUs;
        }
        discontinuityUs = mediaPeriod.readDiscontinuity();
        if (discontinuityUs != -9223372036854775807L) {
            long start = startUs;
            long end = endUs;
            discontinuityUs = Math.max(discontinuityUs, start);
            discontinuityUs = end == Long.MIN_VALUE ? discontinuityUs : Math.min(discontinuityUs, end);
            // Only a change from the last reported position counts; e.g. a wrapped 900_000 with
            // startUs 1_000_000 clamps to 1_000_000, and nothing is returned if that value was
            // already reported.
            if (discontinuityUs != lastReadUs) {
                return lastReadUs = discontinuityUs;
            }
        }
        return -9223372036854775807L;
    }

    @Override
    public long getNextLoadPositionUs() {
        var nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
        // Uses the same end-of-window rule as getBufferedPositionUs.
        if (nextLoadPositionUs != Long.MIN_VALUE && (endUs == Long.MIN_VALUE || nextLoadPositionUs < endUs)) {
            return nextLoadPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public void prepare(PeriodCallback callback, long positionUs) {
        this.callback = callback;
        // Passing this, rather than the caller's callback, routes the wrapped period's events
        // through onPrepared and onContinueLoadingRequested here.
        mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public boolean continueLoading(LoadingInfo loadingInfo) {
        return mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        mediaPeriod.reevaluateBuffer(positionUs);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so any Throwable passes; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
