/*
 * Moves a directory tree to a new place on a background thread, one per context, and reports the
 * resulting paths. start must run before migrate, because only start creates the handler.
 * Migrations then run one after another, in the order they were posted.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Handler;
import android.os.HandlerThread;

import com.tencent.gaya.foundation.api.comps.tools.files.MigrationListener;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.Streams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Moves files from one directory to another on its own thread and tells the listener which
 * files arrived.
 */
public class FileMigrator {

    public final SDKContext context;
    public HandlerThread thread;
    public Handler handler;

    public FileMigrator(SDKContext context) {
        this.context = context;
    }

    /**
     * Synchronized and guarded by the null check, so repeated calls reuse the one thread.
     */
    public synchronized void start() {
        if (thread == null) {
            thread = new HandlerThread("gaya-file-migrator-" + context.getBizId());
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public void migrate(final String fromPath, final String toPath, final MigrationListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The listener is called on the migrator thread, with the list of new paths and
                // the destination.
                listener.migrationNotify(moveAll(new File(fromPath), new File(toPath)), toPath);
            }
        });
    }

    /**
     * Moves every file below from to the same relative place below to; a file that cannot be
     * renamed is copied and then deleted. Returns the new paths.
     */
    public static List<String> moveAll(final File from, final File to) {
        final List<String> moved = new ArrayList<>();
        // A missing source gives an empty list.
        if (!from.exists()) {
            return moved;
        }
        final String fromRoot = from.getAbsolutePath();
        FileUtil.list(from, null, new Streams.Callback<File>() {
            @Override
            public void callback(File file) {
                if (!file.isFile()) {
                    return;
                }
                // The path below fromRoot is kept: for example, from /a/b and the file
                // /a/b/c/d.txt give to/c/d.txt.
                File target = new File(to, file.getAbsolutePath().substring(fromRoot.length()));
                FileUtil.createDir(target.getParentFile());
                // Rename is tried first. Only if it fails is the content copied and the source
                // deleted, and the file counts as moved only if one of these ways succeeded.
                if (FileUtil.rename(file, target)
                        || (FileUtil.write(target, FileUtil.toBytes(file)) && FileUtil.delete(file))) {
                    moved.add(target.getAbsolutePath());
                }
            }
        });
        return moved;
    }
}
