// Stands in for Flutter's FlutterActivity: on create it makes the engine, attaches the app's plugins through the
// generated registrant, calls the engine-configuration hook and shows the Flutter view attached to the engine; it hands
// activity results to the engine's plugins; on destroy it detaches them.
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import engine.FlutterEngine;
import ui.CursorView;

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
        CursorView flutterView = new CursorView(this);
        setContentView(flutterView);
        engine.attachToView(flutterView);
    }

    public void configureFlutterEngine(FlutterEngine engine) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the process-text plugin sees activity results in this stub, whereas Flutter's
        // activity hands them to every plugin attached to its engine.
        if (!engine.processTextPlugin.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        engine.destroy();
        super.onDestroy();
    }
}
