package unnamed;

import java.util.List;

/** Stand-in for media3's Subtitle: cue event times and the cues at a time. */
public interface SampleQueue {
    int advanceTo(long timeUs);

    long getTimeUs(int index);

    List getCues(long timeUs);

    int getFirstIndex();
}
