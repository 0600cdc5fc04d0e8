package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Flutter's FlutterFragmentActivity (an android.app.Activity here). Its fragment
 * takes the engine cached as "app", configures it through i(engine) once, and cleans it up through
 * f(engine) on destroy; the engine outlives the activity.
 */
public abstract class x41 extends Activity {

    /** Stand-in for the FragmentManager: finds the Flutter fragment by tag. */
    public final class Fragments {
        public Object D(String tag) {
            return "flutter_fragment".equals(tag) ? I : null;
        }
    }

    public w41 I;
    private final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();
    private final Fragments fragments = new Fragments();
    /** getActivityResultRegistry: from construction, as ComponentActivity has it. */
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    private i41 engine;

    /** getOnBackPressedDispatcher. */
    public BackPressDispatcher a() {
        return backPressDispatcher;
    }

    /** getSupportFragmentManager. */
    public Fragments m() {
        return fragments;
    }

    /** configureFlutterEngine. */
    public void i(i41 engine) {
    }

    /** cleanUpFlutterEngine. */
    public void f(i41 engine) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        engine = j41.b == null ? null : j41.b.a.get("app");
        if (engine == null) throw new IllegalStateException("No engine is cached as \"app\"");
        w41 fragment = new w41();
        fragment.h0.g = true;
        I = fragment;
        i(engine);
    }

    @Override
    public void onDestroy() {
        if (engine != null) f(engine);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!backPressDispatcher.dispatch()) super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
