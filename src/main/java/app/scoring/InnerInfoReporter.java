/*
 * Turns tagged strings into timestamped "time,tag,data" lines and delivers them to a
 * LocationInnerInfoListener on a Looper chosen by the caller. It also shows short toasts from the
 * main thread. getInstance lazily creates one shared reporter. init must run before reportInfo,
 * because reportInfo posts to the ReportHandler that init builds. ToastHandler shows a toast on
 * message 1001 and, through message 1002 sent 500 ms later, cancels it. Failures in each step are
 * logged or swallowed rather than thrown to the caller.
 */
package app.scoring;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.tencent.map.fusionlocation.LocationInnerInfoListener;

import java.util.Date;

public class InnerInfoReporter {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to threads that skip the synchronized block.
     */
    public static volatile InnerInfoReporter instance;

    public boolean enabled = false;
    public LocationInnerInfoListener listener;
    public ReportHandler reportHandler;
    public Looper looper;
    /**
     * Both field initializers run inside the constructor, so AppContext must already have a
     * context when getInstance is first called.
     */
    public Toast toast = new Toast(AppContext.getContext());
    public ToastHandler toastHandler = new ToastHandler(Looper.getMainLooper());

    public static InnerInfoReporter getInstance() {
        if (instance == null) {
            synchronized (InnerInfoReporter.class) {
                if (instance == null) {
                    instance = new InnerInfoReporter();
                }
            }
        }
        return instance;
    }

    public class ReportHandler extends Handler  {
        public ReportHandler(Looper looper) {
            super(looper);
        }

        public void dispatchInnerInfo(Message msg) {
            try {
                String innerInfo = (String) msg.obj;
                // The listener is read when the message is handled, not when it is posted, so a
                // setListener call also affects lines that are already queued.
                LocationInnerInfoListener listener = InnerInfoReporter.this.listener;
                if (listener != null) {
                    listener.onLocationInnerInfoStatusChanged(innerInfo);
                }

                if (enabled) {
                }
            } catch (Throwable throwable) {
                Logger3.error("txInnerInfo", "", throwable);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message reaching this handler is treated as a report line, whatever its what
            // value, and msg.obj is cast to String.
            dispatchInnerInfo(msg);
        }
    }

    public void init(Looper looper) {
        try {
            this.looper = looper;
            this.reportHandler = new ReportHandler(this.looper);
        } catch (Exception e) {
            Logger3.error("txInnerInfo", "", e);
        }
    }
    
    public void reportInfo(String tag, String data) {
        try {
            String time = DateUtil.getDateFormat("yyyyMMdd-HHmmss").format(new Date());
            // For example, tag "gps" and data "ok" give "<yyyyMMdd-HHmmss>,gps,ok", with commas
            // only as separators and no escaping of commas inside tag or data.
            String msg = time + "," + tag + "," + data;
            // Delivery happens later on the looper given to init, so the listener callback runs on
            // that thread and not on the caller's.
            HandlerUtil.sendMessage(reportHandler, 0, 0,0,  msg);
        } catch (Exception e) {
            Logger3.error("txInnerInfo", "", e);
        }
    }

    public void setListener(LocationInnerInfoListener listener) {
        this.listener = listener;
    }

    public class ToastHandler extends Handler {
        public ToastHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1001: {
                        String info = (String) msg.obj;
                        // msg.arg1 is passed straight through as the Toast duration argument.
                        toast = Toast.makeText(AppContext.getContext(), info, msg.arg1);
                        toast.setGravity(53, 0, 300);
                        toast.setText(info);
                        toast.show();
                        // The cancel message is queued 500 ms after show, so the toast is cut off
                        // then, whatever duration was requested.
                        HandlerUtil.sendEmptyMessageDelayed(toastHandler, 1002, 500L);
                    }
                    break;
                    case 1002:
                        toast.cancel();
                        break;
                }
            } catch (Throwable ignore) {
                // 提示失败时忽略
            }
        }
    }

}
