package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
  /**
   * Replaces each "%s" in the template with the next argument. An argument whose toString()
   * throws is replaced by a description of the failure, and arguments left without a placeholder
   * are appended in square brackets.
   *
   * @param template a string containing "%s" placeholders.
   * @param args     the arguments to be substituted into the message template. The first
   *                 argument specified is substituted for the first occurrence of "%s" in the template, and so
   *                 forth.
   */
  public static String lenientFormat(String template, Object... args) {
    // The first pass turns every argument into a string in place, so the caller's array is
    // changed. Null becomes "null".
    for (int argsizeIndex = 0, argslength = args.length; argsizeIndex < argslength;
         argsizeIndex++) {
      final Object arg = args[argsizeIndex];
      String str;
      if (arg == null) {
        str = "null";
      } else {
        try {
          str = arg.toString();
        } catch (Exception e) {
          // Default toString() behavior - see Object.toString()
          String objectToString =
              arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
          Logger.getLogger("com.google.common.base.Strings")
              .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                  "Exception during lenientFormat for " + objectToString, e);
          str = "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
      }
      args[argsizeIndex] = str;
    }

    // start substituting the arguments into the '%s' placeholders
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      final int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      // Skips both characters of "%s". Placeholders left after the arguments run out stay literal:
      // "%s and %s" with one argument "x" gives "x and %s".
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square brackets
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }
}
