package unnamed;

import android.app.Activity;

/** Stand-in for a library activity whose options menu is refreshed from a posted task. */
public class MenuActivity extends Activity {
}
