// Stands in for url_launcher's WebViewActivity: shows the intent's URL in a WebView with the intent's JavaScript,
// DOM-storage and header extras.
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class WebViewActivity extends Activity {
    public static int h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // No WebViewClient or close receiver is set here, unlike url_launcher's activity, so links
        // leave the view and close broadcasts are ignored.
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(intent.getBooleanExtra("enableJavaScript", false));
        webView.getSettings().setDomStorageEnabled(intent.getBooleanExtra("enableDomStorage", false));
        Map<String, String> headers = new HashMap<>();
        Bundle headerBundle = intent.getBundleExtra("com.android.browser.headers");
        if (headerBundle != null) {
            for (String key : headerBundle.keySet()) {
                headers.put(key, headerBundle.getString(key));
            }
        }
        webView.loadUrl(intent.getStringExtra("url"), headers);
        setContentView(webView);
    }
}
