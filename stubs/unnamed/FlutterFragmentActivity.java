package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Flutter's FlutterFragmentActivity (an android.app.Activity here). Its fragment
 * takes the engine cached as "app", configures it through configureFlutterEngine once, and cleans
 * it up through cleanUpFlutterEngine on destroy; the engine outlives the activity.
 */
public abstract class FlutterFragmentActivity extends Activity {

    /** Stand-in for the FragmentManager: finds the Flutter fragment by tag. */
    public final class Fragments {
        public Object findFragmentByTag(String tag) {
            return "flutter_fragment".equals(tag) ? flutterFragment : null;
        }
    }

    public FlutterFragment flutterFragment;
    private final BackPressDispatcher backPressDispatcher = new BackPressDispatcher();
    private final Fragments fragments = new Fragments();
    /** getActivityResultRegistry: from construction, as ComponentActivity has it. */
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    private FlutterEngine engine;

    public BackPressDispatcher getOnBackPressedDispatcher() {
        return backPressDispatcher;
    }

    public Fragments getSupportFragmentManager() {
        return fragments;
    }

    public void configureFlutterEngine(FlutterEngine engine) {
    }

    public void cleanUpFlutterEngine(FlutterEngine engine) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        engine = FlutterEngineCache.instance == null ? null : FlutterEngineCache.instance.cachedEngines.get("app");
        // Unlike Flutter, which builds its own engine when no cached engine id is given, this stub
        // throws when none is cached as "app".
        if (engine == null) throw new IllegalStateException("No engine is cached as \"app\"");
        FlutterFragment fragment = new FlutterFragment();
        fragment.delegate.isFlutterEngineFromHost = true;
        flutterFragment = fragment;
        configureFlutterEngine(engine);
    }

    @Override
    public void onDestroy() {
        if (engine != null) cleanUpFlutterEngine(engine);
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
        // This and the lifecycle and permission overrides below only call super; Flutter's
        // activity also forwards them to its fragment.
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
