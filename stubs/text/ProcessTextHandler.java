// Stands in for Flutter's ProcessTextPlugin: lists the activities that take ACTION_PROCESS_TEXT and starts one for a
// text, replying with the processed text when the activity returns.
package text;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import invocation.MethodResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProcessTextHandler {
    public final PackageManager packageManager;
    public Activity activity;
    private final Map<String, ResolveInfo> resolveInfosById = new HashMap<>();
    private final Map<Integer, MethodResult> pendingResults = new HashMap<>();

    public ProcessTextHandler(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    /** Activity class name to label of every activity that processes plain text. */
    public Map<String, String> queryTextActions() {
        resolveInfosById.clear();
        Map<String, String> actions = new HashMap<>();
        Intent intent = new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            String id = info.activityInfo.name;
            resolveInfosById.put(id, info);
            actions.put(id, info.loadLabel(packageManager).toString());
        }
        return actions;
    }

    public void processTextAction(String text, String actionId, boolean readOnly, MethodResult result) {
        if (activity == null) {
            result.error("error", "Plugin not bound to an Activity", null);
            return;
        }
        ResolveInfo info = resolveInfosById.get(actionId);
        if (info == null) {
            result.error("error", "Text processing activity not found", null);
            return;
        }
        int requestCode = result.hashCode() & 0xFFFF;
        pendingResults.put(requestCode, result);
        Intent intent = new Intent()
                .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .setAction(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The started activity's answer: its processed text, or null when it gave none. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        MethodResult result = pendingResults.remove(requestCode);
        if (result == null) {
            return false;
        }
        result.success(resultCode == Activity.RESULT_OK && data != null ? data.getStringExtra(Intent.EXTRA_PROCESS_TEXT) : null);
        return true;
    }
}
