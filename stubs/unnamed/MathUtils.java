package unnamed;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for media3's Util helpers. */
public final class MathUtils {
    private static final Pattern XS_DATE_TIME_PATTERN = Pattern.compile(
            "(\\d\\d\\d\\d)\\-(\\d\\d)\\-(\\d\\d)[Tt]"
                    + "(\\d\\d):(\\d\\d):(\\d\\d)([\\.,](\\d+))?"
                    + "([Zz]|((\\+|\\-)(\\d?\\d):?(\\d\\d)))?");

    public static final String TAG = "Util";

    private MathUtils() {
    }

    /** Util.constrainValue: value kept within [min, max]. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Util.binarySearchCeil: index of the first element >= value (> value unless inclusive); may be
     * the array length.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
            if (!inclusive) {
                index++;
            }
        }
        return index;
    }

    /** Util.msToUs: milliseconds to microseconds; the unset and end-of-source markers stay. */
    public static long msToUs(long timeMs) {
        return (timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE) ? timeMs : timeMs * 1000;
    }

    /**
     * Parses an xs:dateTime ("2024-01-31T10:15:30.250+02:00") to milliseconds since the epoch
     * (Util.parseXsDateTime). Without a zone the time is taken as UTC.
     */
    public static long parse(String value) throws NonRetryableException {
        Matcher matcher = XS_DATE_TIME_PATTERN.matcher(value);
        if (!matcher.matches()) {
            throw new NonRetryableException("Invalid date/time format: " + value);
        }
        int timezoneShift;
        if (matcher.group(9) == null || matcher.group(9).equalsIgnoreCase("Z")) {
            timezoneShift = 0;
        } else {
            timezoneShift = Integer.parseInt(matcher.group(12)) * 60 + Integer.parseInt(matcher.group(13));
            if ("-".equals(matcher.group(11))) {
                timezoneShift *= -1;
            }
        }
        Calendar dateTime = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        dateTime.clear();
        // The month is 0-based in Calendar.
        dateTime.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)),
                Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        String fraction = matcher.group(8);
        if (fraction != null && !fraction.isEmpty()) {
            // Only milliseconds are kept.
            dateTime.set(Calendar.MILLISECOND, new BigDecimal("0." + fraction).movePointRight(3).intValue());
        }
        long time = dateTime.getTimeInMillis();
        if (timezoneShift != 0) {
            time -= timezoneShift * 60000L;
        }
        return time;
    }
}
