/*
 * Immutable DASH manifest model whose copy builds a smaller manifest that keeps only the chosen
 * tracks. Keys are sorted and walked period by period. Each period that has keys is rebuilt with
 * only its selected groups and entries. Each period without keys is dropped, and its length is
 * added to a shift that is taken off later start times and off the total duration. A period's
 * length comes from the next period's start, or from durationMs for the last period.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements CopyableManifest {
    public final long availabilityStartTimeMs;
    public final long durationMs;
    public final long minBufferTimeMs;
    public final boolean dynamic;
    public final long minUpdatePeriodMs;
    public final long timeShiftBufferDepthMs;
    public final long suggestedPresentationDelayMs;
    public final long publishTimeMs;
    public final UtcTiming utcTiming;
    public final ServiceInfo serviceDescription;
    public final Uri location;
    public final ProgramInfo programInformation;
    public final List periods;

    public DashManifest(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic, long minUpdatePeriodMs, long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs, UtcTiming utcTiming, ServiceInfo serviceDescription, ProgramInfo programInformation, Uri location, ArrayList periods) {
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.durationMs = durationMs;
        this.minBufferTimeMs = minBufferTimeMs;
        this.dynamic = dynamic;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.suggestedPresentationDelayMs = suggestedPresentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.utcTiming = utcTiming;
        this.serviceDescription = serviceDescription;
        this.location = location;
        this.programInformation = programInformation;
        this.periods = periods;
    }

    @Override
    public final Object copy(List list) {
        LinkedList keys = new LinkedList(list);
        // The grouping below relies on the sort placing keys of the same period and group next to
        // each other.
        Collections.sort(keys);
        // Sentinel key (-1, -1, -1), which matches no period or group, so polling past the last
        // requested key stays safe.
        keys.add(new TrackKey(-1, -1, -1));
        ArrayList copyPeriods = new ArrayList();
        long shiftMs = 0;
        int i = 0;
        long newDurationMs;
        while (true) {
            int size = this.periods.size();
            // Reset on every pass, so after the loop it still holds the marker unless a known
            // durationMs replaces it.
            newDurationMs = -9223372036854775807L;
            if (i >= size) {
                break;
            }
            if (((TrackKey) keys.peek()).periodIndex == i) {
                FolderSnapshot period = getPeriod(i);
                List adaptations = period.items;
                TrackKey key = (TrackKey) keys.poll();
                int periodIndex = key.periodIndex;
                ArrayList copyGroups = new ArrayList();
                while (true) {
                    int groupIndex = key.groupIndex;
                    AdaptationGroup group = (AdaptationGroup) adaptations.get(groupIndex);
                    List entries = group.entries;
                    ArrayList copyEntries = new ArrayList();
                    do {
                        copyEntries.add((MediaRequest) entries.get(key.trackIndex));
                        key = (TrackKey) keys.poll();
                    } while (key.periodIndex == periodIndex && key.groupIndex == groupIndex);
                    copyGroups.add(new AdaptationGroup(group.id, group.type, copyEntries, group.descriptors, group.properties, group.extras));
                    if (key.periodIndex != periodIndex) {
                        // The first key of another period is pushed back so that the outer loop's
                        // peek sees it.
                        keys.addFirst(key);
                        copyPeriods.add(new FolderSnapshot(period.name, period.timestamp - shiftMs, copyGroups, period.children));
                        break;
                    }
                }
            } else {
                long duration = getPeriodDurationMs(i);
                // An unknown length, possible only for the last period, is left out of the shift.
                if (duration != -9223372036854775807L) {
                    shiftMs += duration;
                }
            }
            i++;
        }
        // Take period starts 0, 10000 and 25000, durationMs 40000, and keys only in period 1.
        // Periods 0 and 2 are dropped, shiftMs reaches 10000 + 15000 = 25000, period 1 restarts at
        // 0 and the new duration is 15000.
        long durationMs = this.durationMs;
        if (durationMs != -9223372036854775807L) {
            newDurationMs = durationMs - shiftMs;
        }
        return new DashManifest(this.availabilityStartTimeMs, newDurationMs, this.minBufferTimeMs, this.dynamic, this.minUpdatePeriodMs, this.timeShiftBufferDepthMs, this.suggestedPresentationDelayMs, this.publishTimeMs, this.utcTiming, this.serviceDescription, this.programInformation, this.location, copyPeriods);
    }

    public final FolderSnapshot getPeriod(int i) {
        return (FolderSnapshot) this.periods.get(i);
    }

    public final long getPeriodDurationMs(int i) {
        long end;
        long start;
        List list = this.periods;
        // The last period runs to durationMs, so its length is unknown when durationMs is; starts
        // 0 and 10000 with durationMs 30000 give lengths 10000 and 20000.
        if (i == list.size() - 1) {
            end = this.durationMs;
            if (end == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            start = ((FolderSnapshot) list.get(i)).timestamp;
        } else {
            end = ((FolderSnapshot) list.get(i + 1)).timestamp;
            start = ((FolderSnapshot) list.get(i)).timestamp;
        }
        return end - start;
    }

    public final long getPeriodDurationUs(int i) {
        return MathUtils.msToUs(getPeriodDurationMs(i));
    }
}
