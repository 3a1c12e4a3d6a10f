// Stands in for Flutter's FlutterActivity: on create it makes the engine, attaches the app's plugins through the
// generated registrant and calls the engine-configuration hook; on destroy it detaches them.
package activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import engine.FlutterEngine;

public class BaseActivity extends Activity {
    public FlutterEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new FlutterEngine(this);
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class)
                    .invoke(null, engine);
        } catch (ReflectiveOperationException e) {
            Log.w("FlutterActivity", "Tried to automatically register plugins but could not find and invoke the GeneratedPluginRegistrant.", e);
        }
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(FlutterEngine engine) {
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }
}
