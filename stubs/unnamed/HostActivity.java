package unnamed;

import android.app.Activity;

/** Stand-in for the Flutter activity that owns the PlatformPlugin. */
public class HostActivity extends Activity {
}
