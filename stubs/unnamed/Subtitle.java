package unnamed;

import java.util.List;

/** Stand-in for media3 Subtitle (getNextEventTimeIndex b, getEventTime f, getCues g, getEventTimeCount k). */
public interface Subtitle {
    int b(long timeUs);

    long f(int index);

    List g(long timeUs);

    int k();
}
