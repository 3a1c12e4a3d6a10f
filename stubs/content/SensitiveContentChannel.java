// Stands in for Flutter's SensitiveContentPlugin: reads and sets the content sensitivity of the Flutter view (API 35).
package content;

import android.view.View;

public final class SensitiveContentChannel {
    public final View view;

    public SensitiveContentChannel(View view) {
        this.view = view;
    }

    public int getSensitivity() {
        return view.getContentSensitivity();
    }

    public void setSensitivity(int sensitivity) {
        view.setContentSensitivity(sensitivity);
    }
}
