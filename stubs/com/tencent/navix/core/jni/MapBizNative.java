// Stands in for the native navigation core's MapBiz objects behind NativeChannel's natives (an engine that is not rebuilt): each object keeps what the Java side sets through the MapBiz method ids.
package com.tencent.navix.core.jni;

import com.tencent.talvitec.core.common.jce.navcore.JCNativeChannelMapBizMethod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class MapBizNative {

    /** One native MapBiz object: its class, whether it is registered and resumed, and the last arguments of each setter. */
    public static final class MapBizObject {
        public final int classId;
        public volatile boolean registered;
        public volatile boolean resumed;
        public final Map<Integer, Object[]> settings = new ConcurrentHashMap<>();

        MapBizObject(int classId) {
            this.classId = classId;
        }
    }

    private static final Map<Long, MapBizObject> OBJECTS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);

    private MapBizNative() {
    }

    public static long create(int classId) {
        long handle = NEXT_HANDLE.getAndIncrement();
        OBJECTS.put(handle, new MapBizObject(classId));
        return handle;
    }

    public static void delete(int classId, long handle) {
        OBJECTS.remove(handle);
    }

    public static MapBizObject get(long handle) {
        return OBJECTS.get(handle);
    }

    /** Applies one method to the object; a call on a handle that was never made or already deleted does nothing. */
    public static Object call(int classId, long handle, int methodId, Object[] args) {
        MapBizObject object = OBJECTS.get(handle);
        if (object == null || object.classId != classId) {
            return null;
        }
        switch (methodId) {
            case JCNativeChannelMapBizMethod._Register:
                object.registered = true;
                break;
            case JCNativeChannelMapBizMethod._Unregister:
                object.registered = false;
                break;
            case JCNativeChannelMapBizMethod._OnResume:
                object.resumed = true;
                break;
            case JCNativeChannelMapBizMethod._OnPause:
                object.resumed = false;
                break;
            case JCNativeChannelMapBizMethod._ClearRouteData:
                object.settings.remove(JCNativeChannelMapBizMethod._SetRouteElementHidden);
                object.settings.remove(JCNativeChannelMapBizMethod._SetBackupRoutesHidden);
                object.settings.remove(JCNativeChannelMapBizMethod._SetExtraPointsOfOverview);
                break;
            default:
                object.settings.put(methodId, args == null ? new Object[0] : args.clone());
                break;
        }
        return null;
    }
}
