package unnamed;

import java.util.List;

/** Stand-in for media3's Subtitle: cue event times and the cues at a time. */
public interface Subtitle {
    int getNextEventTimeIndex(long timeUs);

    long getEventTime(int index);

    List getCues(long timeUs);

    int getEventTimeCount();
}
