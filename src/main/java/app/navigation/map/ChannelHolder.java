/*
 * Serves as one class behind many unrelated callback roles: platform channel method handlers, a
 * flow collector, a Binder remote call, a cursor setter, a reflective window layout listener
 * registration, profile installer result logging, image decoding and cipher lookup. Each
 * constructor sets kind and usually delegate. Methods that read delegate cast it to the type their
 * role needs, so an instance only works in the role its constructor set up. The main path is
 * handleMethodCall: it switches on kind to pick a handler group, reads the call name and
 * arguments, forwards them to the handler found through delegate, and answers through
 * MethodResult. Failures from reflective or Binder calls are rethrown unchecked through
 * sneakyThrow.
 */
package app.navigation.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.tencent.talvitec.core.common.jce.navcore.ResponseBody;
import com.tencent.navix.core.jni.NavigatorJNI;

import app.settings.NavSettingCallbackHolder;
import app.crypto.keys.ErrorReporter;
import app.navigation.view.NavViewMarker;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import client2.ScopeList;
import crypto.BubbleResourceCache;
import location.ResizeResultCallback;
import content.SensitiveContentChannel;
import androidx.core.util.Consumer;
import kotlin.jvm.functions.Function1;
import ui.CursorIconMap;
import ui.CursorView;
import gms.telemetry.TelemetryBinderProxy;
import gms.telemetry.TelemetryServiceClient;
import navdata.NavigationMode;
import navdata.RoutePlanData;
import navdata.RidingRoutePlan;
import engine.SystemChannelMessenger;
import imaging.DecoderListener;
import imaging.ImageDecoderCallback;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import androidx.profileinstaller.ProfileInstaller;
import app.scoring.StringUtil;
import platform.MethodCall;
import invocation.MethodResult;
import platform.PlatformViewController;
import platform.PlatformViewParams;
import platform.PlatformViewResize;
import platform.PlatformViewTouch;
import channel.Messenger;
import channel.ChannelBridge;
import channel.MessageChannel;
import channels.MessageCodec;
import channel.MethodCallHandler;
import handlers.ChannelHandler;
import com.google.crypto.tink.subtle.EngineWrapper;
import cipher.EngineFactoryPolicy;
import text.ProcessTextHandler;
import kotlinx.coroutines.flow.FlowCollector;
import binder.BaseBinderProxy;
import binder.TelemetryTransactions;
import layout.WindowLayoutProxy;
import layout.WindowLayoutRegistration;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

public class ChannelHolder
        implements FlowCollector<Object>, io.flutter.plugin.editing.a_2, RemoteCall, NavViewMarker, ProfileInstaller.DiagnosticsCallback,
        MethodCallHandler, ChannelHandler, EngineFactoryPolicy, app.navigation.view.NavBottomActionCallback {
    public static ChannelHolder instance;
    /**
     * Selects the role. handleMethodCall switches on it: 19, 20, 21, 22 and 23 have their own
     * groups, and any other value falls to the spell-check branch. The constructors also use it to
     * pick delegate's type. It is final, so an instance keeps one role for life.
     */
    public final int kind;
    /**
     * Role-specific target whose type depends on kind. It can be a plan object, a MethodCall or
     * NavSettingCallbackHolder for channel kinds, a HashMap, AtomicBoolean or NavigatorJNI, among
     * others. It stays null whenever no constructor branch assigns it.
     */
    public Object delegate;
/**
 * Fixes kind at 16 and builds the plan for the travel mode. Driving gets a RoutePlanData, while
 * riding and walking share RidingRoutePlan but pass their own mode. Any other mode leaves delegate
 * null, and a null mode throws NullPointerException at the enum switch.
 */
public ChannelHolder(NavigationMode mode){
    this.kind=16;
    switch (mode){
        case TravelModeDriving:
            this.delegate = new RoutePlanData();
            break;
        case TravelModeRiding:
            this.delegate = new RidingRoutePlan(NavigationMode.TravelModeRiding);
            break;
        case TravelModeWalking:
            this.delegate = new RidingRoutePlan(NavigationMode.TravelModeWalking);
            break;
        default:
            this.delegate = null;
            break;
    }
}
    /**
     * Each emitted value goes straight to delegate, which must be a Consumer. Unit.INSTANCE is
     * returned at once, so the collector never suspends.
     */
    @Override
    public Object emit(Object obj, Continuation continuation) {
        ((Consumer) this.delegate).accept(obj);
        return Unit.INSTANCE;

    }

    /**
     * Here obj is the connected telemetry client and obj2 the task to complete. The request parcel
     * is written by hand, and the task is completed with null once transact returns, without
     * waiting for any reply.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            com.google.android.gms.common.internal.BaseGmsClient telemetryServiceClient = (TelemetryServiceClient) obj;
            TaskCompletionSource resultCallback = (TaskCompletionSource) obj2;

            BaseBinderProxy binderProxy = (TelemetryBinderProxy) telemetryServiceClient.getService();
            ScopeList scopeList = (ScopeList) this.delegate;
            Parcel parcel = Parcel.obtain();
            // The interface token must come first so the receiving Binder stub can check the
            // descriptor before it reads the body.
            parcel.writeInterfaceToken(binderProxy.descriptor);
            int i = TelemetryTransactions.CODE;
            // A presence flag precedes the optional ScopeList: 0 means nothing follows, 1 means
            // the list's parcel form comes next. A null delegate therefore still yields a
            // well-formed request.
            if (scopeList == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                scopeList.writeToParcel(parcel, 0);
            }
            try {
                // Uses transaction code 1 with flags 1, the IBinder one-way flag. No reply parcel
                // is passed, and the call does not block on the remote side.
                binderProxy.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // The task gets null because a one-way call has no result to report.
            resultCallback.setResult(null);
        } catch (Throwable th) {
            // Any failure, such as a RemoteException from transact or a failed cast, propagates
            // unchanged and unwrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Object getCipher(String str) throws GeneralSecurityException {
        return ((EngineWrapper) this.delegate).getInstance(str, null);
    }
    /**
     * Maps a cursor name to a system pointer icon id. The icon is applied to the CursorView stored
     * in the name field of the delegate MethodCall.
     */
    public void setCursor(String cursorName) {
        View me = (CursorView) ((MethodCall) this.delegate).name;
        // Fallback id, used both for the "basic" entry and for any name missing from the table.
        Integer basic = 1000;

        // The table is a static field on MethodCall and is built only on a call that finds it
        // null. After that, every ChannelHolder shares the same map.
        if (MethodCall.cursorIcons == null) {
            CursorIconMap hashMap = new CursorIconMap(0);
            hashMap.put("alias", 1010);
            // Several names share one id through these locals. For example, "move" and "allScroll"
            // both map to 1013, and "noDrop" reuses the forbidden id 1012.
            Integer allScroll = 1013;
            hashMap.put("allScroll", allScroll);
            hashMap.put("basic", basic);
            hashMap.put("cell", 1006);
            hashMap.put("click", 1002);
            hashMap.put("contextMenu", 1001);
            hashMap.put("copy", 1011);
            Integer forbidden = 1012;
            hashMap.put("forbidden", forbidden);
            hashMap.put("grab", 1020);
            hashMap.put("grabbing", 1021);
            hashMap.put("help", 1003);
            hashMap.put("move", allScroll);
            hashMap.put("none", 0);
            hashMap.put("noDrop", forbidden);
            hashMap.put("precise", 1007);
            hashMap.put("text", 1008);
            // resizeColumn (1014) serves the horizontal names: resizeColumn, resizeLeft,
            // resizeRight and resizeLeftRight.
            Integer resizeColumn = 1014;
            hashMap.put("resizeColumn", resizeColumn);
            // resizeRow (1015) serves the vertical names: resizeDown, resizeRow, resizeUp and
            // resizeUpDown.
            Integer resizeRow = 1015;
            hashMap.put("resizeDown", resizeRow);
            Integer resizeUpLeft = 1016;
            hashMap.put("resizeUpLeft", resizeUpLeft);
            Integer resizeDownRight = 1017;
            hashMap.put("resizeDownRight", resizeDownRight);
            hashMap.put("resizeLeft", resizeColumn);
            hashMap.put("resizeLeftRight", resizeColumn);
            hashMap.put("resizeRight", resizeColumn);
            hashMap.put("resizeRow", resizeRow);
            hashMap.put("resizeUp", resizeRow);
            hashMap.put("resizeUpDown", resizeRow);
            hashMap.put("resizeUpLeft", resizeDownRight);
            hashMap.put("resizeUpRight", resizeUpLeft);
            hashMap.put("resizeUpLeftDownRight", resizeDownRight);
            hashMap.put("resizeUpRightDownLeft", resizeUpLeft);
            hashMap.put("verticalText", 1009);
            hashMap.put("wait", 1004);
            hashMap.put("zoomIn", 1018);
            hashMap.put("zoomOut", 1019);
            MethodCall.cursorIcons = hashMap;
        }

        // Names absent from the table fall back to basic. For example, "zoomIn" gives 1018 while
        // an unlisted name such as "pointer" gives 1000.
        int cursorIconId = MethodCall.cursorIcons.getOrDefault(cursorName, basic);
        // The icon is resolved with the view's own context and set on that view only.
        me.setPointerIcon(PointerIcon.getSystemIcon(me.getContext(), cursorIconId));
    }

    /**
     * Registers a window layout listener on an object reached only through reflection. The
     * delegate must be a ClassLoader that can load java.util.function.Consumer for proxy's API.
     * The callback and token are wrapped in a WindowLayoutProxy that receives every invocation
     * made on the listener.
     */
    public WindowLayoutRegistration registerLayoutListener(Object proxy, KClass token, Activity activity,
                                                                        Function1 callback) {
        try {
            WindowLayoutProxy windowLayoutProxy = new WindowLayoutProxy(token, callback);
            ClassLoader classLoader = (ClassLoader) this.delegate;
            // A dynamic proxy is used because the listener interface is loaded through delegate's
            // loader at run time. Every Consumer call on the proxy is routed to windowLayoutProxy.
            Object invoke = Proxy.newProxyInstance(classLoader,
                    new Class[]{classLoader.loadClass("java.util.function.Consumer")},
                    windowLayoutProxy);
            invoke.getClass();
            // Finds addWindowLayoutInfoListener by its exact parameter types, Activity and
            // Consumer, and calls it on proxy. A target without that signature throws
            // NoSuchMethodException, which is rethrown unchecked.
            proxy.getClass().getMethod("addWindowLayoutInfoListener",
                    Activity.class,
                    classLoader.loadClass("java.util.function.Consumer")).invoke(proxy,
                    activity,
                    invoke);

            // The registration keeps the remove method, the target and the very proxy instance
            // that was added, because removal needs that same listener object.
            return new WindowLayoutRegistration(
                    proxy.getClass().getMethod("removeWindowLayoutInfoListener",
                            classLoader.loadClass("java.util.function.Consumer")), proxy, invoke);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }
    /**
     * The code and data are ignored, so every diagnostic produces the same debug line.
     */
    @Override
    public void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
    /**
     * Turns a profile install result code into its name and logs it. The code is then passed back
     * as the receiver's result code.
     */
    @Override
    public void onResultReceived(int i, Object obj) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            // Codes without a name here, 9 included, log an empty message but still reach
            // setResultCode.
            default:
                str = "";
                break;
        }
        // Only codes 6, 7 and 8 cast obj to Throwable and log at error level with it; every other
        // code logs at debug level. For example, code 7 logs "RESULT_IO_EXCEPTION" together with
        // that throwable's stack trace.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        // The delegate must be the ProfileInstallReceiver. setResultCode sets the broadcast
        // result, so the sender of the broadcast sees i.
        ProfileInstallReceiver pendingResult = (ProfileInstallReceiver) delegate;
        pendingResult.setResultCode(i);
    }

    /**
     * Decodes a complete encoded image from the buffer. A DecoderListener built around this object
     * is passed as the header-decoded listener.
     */
    public Bitmap decodeImage(ByteBuffer buffer, ImageDecoderCallback callback) {
        ImageDecoder.Source source = ImageDecoder.createSource(buffer);
        Bitmap decodeBitmap;
        try {
            decodeBitmap =
                    ImageDecoder.decodeBitmap(source,
                            new DecoderListener(this));
        } catch (IOException e) {
            // A decode failure is logged and turned into a null return instead of being thrown, so
            // callers must handle null.
            Log.e("FlutterImageDecoderImplDefault", "Failed to decode image", e);
            decodeBitmap = null;
        }
        return decodeBitmap;
    }

    // The channels hand their calls over in the form the embedding's handlers read.
    @Override
    public void onMethodCall(invocation.MethodCall call, MethodResult result) {
        handleMethodCall(new MethodCall(call.method, call.arguments), result);
    }

    /**
     * Dispatches on kind, not on the call itself: 19 sets cursors, 20 drives platform views, 21
     * processes text, 22 handles stylus handwriting and 23 handles sensitive content. Any other
     * kind skips the switch and reaches the spell-check handler at the end. Each group first reads
     * its handler through delegate and returns without further work when that handler is null.
     */
    @Override
    public void handleMethodCall(MethodCall call, MethodResult result) {
        // Sensitivity value used when setContentSensitivity receives index 2. The other accepted
        // indices overwrite it.
        int num = 2;
        int kind_num = this.kind;
        switch (kind_num) {
            case 19: {
                NavSettingCallbackHolder platformViewsController = (NavSettingCallbackHolder) this.delegate;
                // The target held by the settings holder is itself a ChannelHolder, and its
                // setCursor does the work.
                if (((ChannelHolder) platformViewsController.target) != null) {
                    String str = (String) call.name;
                    try {
                        // The hash comparison is only a quick pre-check, and equals decides the
                        // match. Other method names fall through to the plain return below.
                        if (((str.hashCode() == -1307105544) && str.equals("activateSystemCursor"))) {
                            // The arguments must be a HashMap whose "kind" entry is the cursor
                            // name.
                            String kind = (String) ((HashMap) call.arguments).get("kind");
                            try {
                                ((ChannelHolder) platformViewsController.target).setCursor(kind);
                            } catch (Exception e) {
                                // A failure inside setCursor becomes an error reply, and the
                                // return skips the success reply.
                                result.error("error",
                                        "Error when setting cursors: " + e.getMessage(), null);
                                return;
                            }
                            result.success(true);
                            return;
                        }
                    } catch (Exception e2) {
                        // The outer handler covers the argument cast and lookup, and reports their
                        // failures as unhandled errors.
                        result.error("error", "Unhandled error: " + e2.getMessage(), null);
                        return;
                    }
                    return;
                }
                return;
            }
            case 20: {
                // For kind 20 the delegate MethodCall is used as a holder, and its arguments field
                // carries the PlatformViewController.
                MethodCall controllerHolder = (MethodCall) this.delegate;
                PlatformViewController platformViewController = (PlatformViewController) controllerHolder.arguments;
                if (platformViewController != null) {
                    String method = (String) call.name;
                    Object arg = call.arguments;
                    // This is a switch on the method name. A null name throws NullPointerException
                    // here, and unknown names get notImplemented.
                    switch (method) {
                        case "resize":
                            Map<String, Object> resizeArgs = (Map<String, Object>) arg;
                            // resize expects a map with an Integer id and Double width and height.
                            // The reply is left to the ResizeResultCallback that wraps result.
                            PlatformViewResize resizeRequest2 = new PlatformViewResize((Integer) resizeArgs.get("id"),
                                    (Double) resizeArgs.get("width"), (Double) resizeArgs.get("height"));
                            try {
                                PlatformViewController controller2 = platformViewController;
                                controller2.resize(resizeRequest2, new ResizeResultCallback(result, 4));
                                return;
                            } catch (IllegalStateException exception2) {
                                result.error("error", Log.getStackTraceString(exception2), null);
                                return;
                            }
                        case "offset":
                            Map<String, Object> offsetArgs = (Map<String, Object>) arg;
                            try {
                                PlatformViewController controller = platformViewController;
                                // Reads the map's Double "top" before "left" and passes them in
                                // that order.
                                controller.offset((Integer) offsetArgs.get("id"), (Double) offsetArgs.get("top"),
                                        (Double) offsetArgs.get("left"));
                                result.success(null);
                                return;
                            } catch (IllegalStateException ex) {
                                result.error("error", Log.getStackTraceString(ex), null);
                                return;
                            }
                        case "touch":
                            // The touch arguments are a positional list of at least 16 entries.
                            // Entries 0 to 8 are ints, Numbers or raw objects, 9 and 10 are
                            // Doubles narrowed to float, 11 to 14 are Integers, and 15 is any
                            // Number widened to long. A shorter list throws
                            // IndexOutOfBoundsException, which the handler below does not catch.
                            List<Object> args = (List<Object>) arg;
                            Number number = (Number) args.get(1);
                            Number number2 = (Number) args.get(2);
                            int intValue = (Integer) args.get(3);
                            int intValue2 = (Integer) args.get(4);
                            Object obj2 = args.get(5);
                            Object obj3 = args.get(6);
                            int intValue3 = (Integer) args.get(7);
                            int intValue4 = (Integer) args.get(8);
                            float floatValue = (float) ((Double) args.get(9)).doubleValue();
                            float floatValue2 = (float) ((Double) args.get(10)).doubleValue();
                            int one = (Integer) args.get(0);

                            // These locals only rename entries, and the constructor receives the
                            // values in list order 0 through 15.
                            Number zero = number2;
                            Object zero2 = obj2;
                            Object zero3 = obj3;
                            int downTime = intValue3;

                            PlatformViewTouch lastTouchRef = new PlatformViewTouch(
                                    one,
                                    number,
                                    zero,
                                    intValue,
                                    intValue2,
                                    zero2,
                                    zero3,
                                    downTime,
                                    intValue4,
                                    floatValue,
                                    floatValue2,
                                    (Integer) args.get(11),
                                    (Integer) args.get(12),
                                    (Integer) args.get(13),
                                    (Integer) args.get(14),
                                    ((Number) args.get(15)).longValue());
                            try {
                                PlatformViewController controller3 = platformViewController;
                                controller3.onTouch(lastTouchRef);
                                result.success(null);
                            } catch (IllegalStateException exception3) {
                                result.error("error", Log.getStackTraceString(exception3), null);
                            }
                            return;
                        case "setDirection":
                            Map<String, Object> maapDire = (Map<String, Object>) arg;
                            // setDirection reads Integer "id" and "direction" from a map, and a
                            // missing key fails on unboxing.
                            int direction2 = (Integer) maapDire.get("id");
                            int direction3 = (Integer) maapDire.get("direction");
                            try {
                                platformViewController.setDirection(direction2, direction3);
                                result.success(null);
                            } catch (IllegalStateException ex) {
                                result.error("error", Log.getStackTraceString(ex), null);
                            }
                            return;
                        case "clearFocus":
                            // clearFocus takes the bare view id as its argument, whereas dispose
                            // reads "id" from a map.
                            int viewId = (Integer) arg;
                            try {
                                platformViewController.clearFocus(viewId);
                                result.success(null);
                            } catch (IllegalStateException ex) {
                                result.error("error", Log.getStackTraceString(ex), null);
                            }
                            return;
                        case "dispose":
                            Map<String, Object> params5 = (Map<String, Object>) arg;
                            int getId2 = (Integer) params5.get("id");
                            try {
                                platformViewController.dispose(getId2);
                                result.success(null);
                            } catch (IllegalStateException ex) {
                                result.error("error", Log.getStackTraceString(ex), null);
                            }
                            return;
                        case "synchronizeToNativeViewHierarchy":

                            // The argument is a bare Boolean, so a null value throws
                            // NullPointerException on unboxing.
                            boolean newOne = (Boolean) arg;
                            try {
                                platformViewController.synchronizeToNativeViewHierarchy(newOne);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error("error", Log.getStackTraceString(exception), null);
                            }
                            return;
                        case "create":
                            // create takes one of three paths in order: a virtual display if the
                            // controller uses one, hybrid composition if "hybrid" is true, and
                            // otherwise a texture-backed view that may ask to fall back.
                            boolean hybrid = false;
                            Map<String, Object> createArgs = (Map<String, Object>) arg;
                            // An absent key leaves hybrid false, and a present key must hold a
                            // Boolean.
                            if (createArgs.containsKey("hybrid")) {
                                hybrid = (Boolean) createArgs.get("hybrid");
                            }
                            boolean hybrid2 = false;
                            try {
                                ByteBuffer buffer = null;
                                if (createArgs.containsKey("params")) {
                                    // The creation params are optional raw bytes, wrapped without
                                    // copying. Without them, buffer stays null.
                                    buffer = ByteBuffer.wrap((byte[]) createArgs.get("params"));
                                }

                                if (platformViewController.usesVirtualDisplay()) {
                                    int id = (Integer) createArgs.get("id");
                                    String viewType = (String) createArgs.get("viewType");
                                    int direction = (Integer) createArgs.get("direction");

                                    // The virtual display path passes zero position and size and
                                    // flag 0. Only id, viewType and direction are read from the
                                    // map.
                                    PlatformViewParams params = new PlatformViewParams(
                                            id, viewType, 0.0, 0.0, 0.0, 0.0,
                                            direction, 0, buffer);
                                    platformViewController.createVirtualDisplay(params);
                                    result.success(null);
                                    return;
                                } else if (hybrid) {
                                    int id_other = (Integer) createArgs.get("id");
                                    String viewType_other = (String) createArgs.get("viewType");
                                    double top = 0.0;
                                    double left = 0.0;
                                    double width = 0.0;
                                    double height = 0.0;

                                    int direction_new = (Integer) createArgs.get("direction");
                                    int viewFlag = 0;

                                    // Hybrid composition also ignores geometry, and its flag is 0
                                    // + 3 = 3.
                                    PlatformViewParams params2 = new PlatformViewParams(
                                            id_other, viewType_other, top, left, width, height,
                                            direction_new, viewFlag + 3, buffer);
                                    platformViewController.createHybridComposition(params2);
                                    result.success(null);
                                    return;
                                } else {
                                    if (createArgs.containsKey("hybridFallback")) {
                                        hybrid2 = (Boolean) createArgs.get("hybridFallback");
                                    }

                                    int id = (Integer) createArgs.get("id");
                                    String viewType = (String) createArgs.get("viewType");
                                    // top and left default to 0.0 when missing. width, height and
                                    // direction must be present, or unboxing throws
                                    // NullPointerException.
                                    double top = createArgs.containsKey("top")
                                            ? (Double) createArgs.get("top")
                                            : 0.0;
                                    double left = createArgs.containsKey("left")
                                            ? (Double) createArgs.get("left")
                                            : 0.0;

                                    double width = (Double) createArgs.get("width");
                                    double height = (Double) createArgs.get("height");
                                    int direction = (Integer) createArgs.get("direction");
                                    int viewFlag = 1;

                                    // The flag is 1 for a plain texture view and 2 when
                                    // hybridFallback is true, since 1 + 1 = 2.
                                    PlatformViewParams viewParams = new PlatformViewParams(
                                            id, viewType, top, left, width, height,
                                            direction, hybrid2 ? viewFlag + 1 : viewFlag, buffer);

                                    long textureId = platformViewController.createPlatformView(viewParams);
                                    // A return of -2 marks a fallback to hybrid mode. It is
                                    // answered with null when hybridFallback was requested;
                                    // otherwise an AssertionError is thrown, which the
                                    // IllegalStateException handler does not catch. Any other
                                    // value is returned as the texture id.
                                    if (textureId == -2) {
                                        if (hybrid2)
                                            result.success(null);
                                        else
                                            throw new AssertionError(
                                                    "Platform view attempted to fall back to hybrid mode when not requested.");
                                    } else
                                        result.success(textureId);
                                }
                            } catch (IllegalStateException i) {
                                String obj = Log.getStackTraceString(i);
                                result.error("error", obj, null);
                            }
                            return;
                        default:
                            result.notImplemented();
                            return;
                    }
                }
                return;
            }
            case 22: {
                // For kind 22 the NavSettingCallbackHolder target is a cache that holds the
                // InputMethodManager and the View used for stylus handwriting.
                BubbleResourceCache bubbleResourceCache = (BubbleResourceCache) ((NavSettingCallbackHolder) this.delegate).target;
                if (bubbleResourceCache != null) {
                    String method = (String) call.name;
                    switch (method) {
                        case "Scribe.isFeatureAvailable":
                            try {
                                // Below API 34 this answers false instead of an error, whereas
                                // isStylusHandwritingAvailable rejects older versions.
                                result.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? ((InputMethodManager) bubbleResourceCache.inputMethodManager).isStylusHandwritingAvailable() : false);
                            } catch (IllegalStateException e4) {
                                result.error("error", e4.getMessage(), null);
                            }
                            return;
                        case "Scribe.startStylusHandwriting":
                            // The version check keeps the API 33 startStylusHandwriting call from
                            // running on older devices, and answers them with an error instead.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                result.error("error", "Requires API level 33 or higher.", null);
                                return;
                            }
                            try {
                                InputMethodManager inputMethodManager2 = (InputMethodManager) bubbleResourceCache.inputMethodManager;
                                inputMethodManager2.startStylusHandwriting((View) bubbleResourceCache.view);

                                result.success(null);
                                return;

                            } catch (IllegalStateException e3) {
                                result.error("error", e3.getMessage(), null);
                                return;
                            }
                        case "Scribe.isStylusHandwritingAvailable":
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                result.error("error", "Requires API level 34 or higher.", null);
                                return;
                            }
                            try {
                                InputMethodManager inputMethodManager = (InputMethodManager) bubbleResourceCache.inputMethodManager;
                                result.success(inputMethodManager.isStylusHandwritingAvailable());
                                return;
                            } catch (IllegalStateException e2) {
                                result.error("error", e2.getMessage(), null);
                                return;
                            }
                        default:
                            result.notImplemented();
                            return;
                    }
                }
                return;
            }
            case 21: {
                // For kind 21 the delegate MethodCall holds the ProcessTextHandler in its
                // arguments field.
                MethodCall processTextPlugin2 = (MethodCall) this.delegate;
                ProcessTextHandler processTextPlugin = (ProcessTextHandler) processTextPlugin2.arguments;
                if (processTextPlugin != null) {
                    String method = (String) call.name;
                    Object obj7 = call.arguments;
                    switch (method) {
                        case "ProcessText.queryTextActions":
                            try {
                                result.success(processTextPlugin.queryTextActions());
                                return;
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        case "ProcessText.processTextAction":
                            try {
                                // The arguments are a list of text, action and an editable flag,
                                // in that order. result is handed to processTextAction, so this
                                // branch sends no reply itself.
                                ArrayList arrayList3 = (ArrayList) obj7;
                                String text = (String) arrayList3.get(0);
                                String action = (String) arrayList3.get(1);
                                boolean isTextEditable = (Boolean) arrayList3.get(2);
                                ((ProcessTextHandler) processTextPlugin2.arguments).processTextAction(text, action, isTextEditable, result);
                                return;
                            } catch (IllegalStateException e2) {
                                result.error("error", e2.getMessage(), null);
                                return;
                            }
                        default:
                            result.notImplemented();
                    }
                }

                return;
            }
            case 23: {
                NavSettingCallbackHolder processTextPlugin2 = (NavSettingCallbackHolder) this.delegate;
                // For kind 23 the NavSettingCallbackHolder target is the SensitiveContentChannel.
                SensitiveContentChannel processTextPlugin = (SensitiveContentChannel) processTextPlugin2.target;
                if (processTextPlugin != null) {
                    String method = (String) call.name;
                    switch (method) {
                        case "SensitiveContent.isSupported":
                            // Support is decided from the OS version alone: true from API 35
                            // upward, whatever the channel reports.
                            result.success(Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM ? false : true);
                            return;
                        case "SensitiveContent.getContentSensitivity":
                            try {
                                // Sensitivity values 0, 1 and 2 pass through unchanged, and any
                                // other value is reported as 3. For example, 5 gives 3.
                                int i = processTextPlugin.getSensitivity();
                                result.success(i != 0
                                        ? (i == 1 ? 1 : i == 2 ? 2 : 3)
                                        : 0);
                                return;
                            } catch (IllegalStateException | IllegalArgumentException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        case "SensitiveContent.setContentSensitivity": {
                            // The argument is a bare Integer index. It is read before the try, so
                            // a value of the wrong type escapes as ClassCastException.
                            int i = (Integer) call.arguments;
                            try {
                                SensitiveContentChannel sensitiveContentPlugin = (SensitiveContentChannel) processTextPlugin2.target;
                                // Index 0 sets 0, index 1 sets 1, and index 2 keeps num at its
                                // initial 2. Any other index builds a message for
                                // ErrorReporter.throwIllegalArgument, and an
                                // IllegalArgumentException from there becomes an error reply.
                                if (i != 0) {
                                    if (i == 1) {
                                        num = 1;
                                    } else if (i != 2) {
                                        String str = StringUtil.buildMessage(i, "contentSensitivityIndex ", " not known to the SensitiveContentChannel.").toString();
                                        ErrorReporter.throwIllegalArgument(str);
                                        num = 0;
                                    }
                                } else {
                                    num = 0;
                                }
                                sensitiveContentPlugin.setSensitivity(num);
                                result.success(null);
                                return;
                            } catch (IllegalStateException | IllegalArgumentException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        }
                        default:
                            result.notImplemented();
                            return;
                    }
                }
                return;
            }
        }
        // Reached for any kind without a case above. The delegate must then be a
        // NavSettingCallbackHolder whose target handles spell checking.
        NavSettingCallbackHolder processTextPlugin2 = (NavSettingCallbackHolder) this.delegate;
        io.flutter.plugin.editing.g_2 processTextPlugin = (io.flutter.plugin.editing.g_2) processTextPlugin2.target;
        if (processTextPlugin != null) {
            String method = (String) call.name;
            Object obj8 = call.arguments;
            switch (method) {
                case "SpellCheck.initiateSpellCheck":
                    try {
                        // The arguments are a list of locale, then text. result is passed along
                        // with them, so this branch sends no reply itself.
                        ArrayList arrayList = (ArrayList) obj8;
                        String locale = (String) arrayList.get(0);
                        String text = (String) arrayList.get(1);
                        ((io.flutter.plugin.editing.g_2) processTextPlugin2.target).a(locale, text, result);
                        return;
                    } catch (IllegalStateException e) {
                        result.error("error", e.getMessage(), null);
                        return;
                    }
                    default:
                    result.notImplemented();
                    return;
            }
        }
    }
    /**
     * Sets only kind and leaves delegate null.
     */
    public ChannelHolder(int i, char c) {
        this.kind= i;

    }



    /**
     * General form: the caller supplies a delegate whose type must match the role that kind
     * selects.
     */
    public ChannelHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }




    /**
     * Fixes kind at 25 and builds a MessageChannel named "flutter/system" on the messenger, using
     * the shared MessageCodec instance and a null fourth argument.
     */
    public ChannelHolder(SystemChannelMessenger systemChannelMessenger) {
        this.kind = 25;
        this.delegate = new MessageChannel(systemChannelMessenger, "flutter/system", MessageCodec.INSTANCE, null);
    }




/**
 * kind comes from num, and id becomes the reqid of a fresh response body. num 26 builds the
 * navcore ResponseBody, and every other num builds ResponseBody2.
 */
public ChannelHolder( int id, int num
) {
        this.kind =num;
        if (num == 26) {
            ResponseBody  responseBody = new ResponseBody();
            this.delegate = responseBody;
            responseBody.reqid = id;
        } else {
            app.opensdk.protocol.ResponseBody2  responseBody2 = new app.opensdk.protocol.ResponseBody2();
            this.delegate = responseBody2;
            responseBody2.reqid = id;
        }
    }

    /**
     * The byte only selects this overload. Kind 7 gets an empty HashMap, 8 gets an AtomicBoolean
     * starting at false, and any other kind gets the NavigatorJNI instance.
     */
    public ChannelHolder(int i, byte unused) {
        this.kind = i;
        switch (i) {
            case 7:
                this.delegate = new HashMap();
                return;
            case 8:
                this.delegate = new AtomicBoolean(false);
                return;
            default:
                this.delegate = NavigatorJNI.instance();
                return;
        }
    }
    /**
     * Fixes kind at 18 and installs a BubbleResourceCache built around this object as the handler
     * of a "flutter/keyboard" bridge on the given messenger. delegate is left null.
     */
    public ChannelHolder(Messenger dartExecutor) {
        this.kind = 18;
        BubbleResourceCache keyboardManager = new BubbleResourceCache(this);
        new ChannelBridge(dartExecutor, "flutter/keyboard", q7.t_2.a_6).setHandler(keyboardManager);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th), so the compiler treats the path as ending there.
        throw (T) thrown;
    }

}
