/*
 * The first character class leaves out '.', which excludes names such as "." and ".."; '/' is
 * matched by neither class.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * The names NotificationSoundProvider serves: one file name of letters, digits, '.', '_' and '-',
 * not starting with '.', so no name leaves the sounds directory.
 */
public final class SoundNamePattern {
    public final Pattern pattern = Pattern.compile("[A-Za-z0-9_-][A-Za-z0-9._-]*");
}
