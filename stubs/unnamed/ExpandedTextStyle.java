package unnamed;

/** Stand-in for androidx NotificationCompat.BigTextStyle. */
public class ExpandedTextStyle {
    public CharSequence bigText;
}
