/*
 * Converts map value objects to and from a tagged binary form, building on the inherited codec.
 * The writer k tests a value against each map type in turn and writes that type's tag byte. It
 * then passes either a single numeric code or a flat list of fields back to k, and for anything
 * that is not a map type k falls through to the inherited writer. The reader f switches on a type
 * byte that matches those tags, reads the nested payload with e, then casts list slots by position
 * to rebuild the object. Both sides must keep the same slot order for each tag. Unrecognised
 * values and tags go to the superclass.
 */
package app.codec;

import enums.AnchorPositionLookup;
import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Message codec for the map value types. Each type is written as a tag byte
 * (0x80 to 0x90) followed by its fields as a list.
 */
public final class ValueCodec extends q7.t_2 {

    /**
     * The class declares no instance fields, so this single shared instance can serve every
     * caller.
     */
    public static final ValueCodec INSTANCE = new ValueCodec();

    @Override
    public final void k(q7.s_2 stream, Object value) {
        // The type checks run in a fixed order and the first match returns. The first four types
        // write only their numeric code after the tag, and the reader turns that code back into a
        // constant.
        if (value instanceof MapKind) {
            stream.write(0x80);
            k(stream, ((MapKind) value).value);
            return;
        }
        if (value instanceof BoundsFitMode) {
            stream.write(0x81);
            k(stream, ((BoundsFitMode) value).value);
            return;
        }
        if (value instanceof AnchorPosition) {
            stream.write(0x82);
            k(stream, ((AnchorPosition) value).code);
            return;
        }
        if (value instanceof LocationMode) {
            stream.write(0x83);
            k(stream, ((LocationMode) value).code);
            return;
        }
        // From here on, each type writes a list whose slot positions are what the matching case in
        // f indexes into, so adding or reordering a field means changing both methods together.
        if (value instanceof AnchorPoint) {
            stream.write(0x84);
            k(stream, ((AnchorPoint) value).toList());
            return;
        }
        if (value instanceof IconSpec) {
            stream.write(0x85);
            k(stream, ((IconSpec) value).toList());
            return;
        }
        if (value instanceof CameraPosition2) {
            stream.write(0x86);
            CameraPosition2 v = (CameraPosition2) value;
            // A null target is written as a null entry rather than being left out, so the list
            // always has four slots and the reader finds bearing, tilt and zoom at indexes 1 to 3.
            List<?> items = CollectionsKt.listOf(v.target != null ? v.target.toList() : null, v.bearing, v.tilt, v.zoom);
            k(stream, items);
            return;
        }
        if (value instanceof CameraPadding) {
            stream.write(0x87);
            // The slot order is left, top, right, bottom, and the 0x87 reader unpacks it in
            // exactly this order.
            k(stream, CollectionsKt.listOf(((CameraPadding) value).left, ((CameraPadding) value).top, ((CameraPadding) value).right, ((CameraPadding) value).bottom));
            return;
        }
        if (value instanceof LocationState) {
            stream.write(0x88);
            // There are three slots: the coordinate as a nested list, then bearing, then accuracy.
            // The coordinate has no null guard, so a LocationState without one fails here with a
            // NullPointerException.
            List<?> items = CollectionsKt.listOf(((LocationState) value).coordinate.toList(), ((LocationState) value).bearing, ((LocationState) value).accuracy);
            k(stream, items);
            return;
        }
        if (value instanceof MapConfig) {
            stream.write(0x89);
            // Each optional nested object becomes a null slot instead of being dropped, so the
            // list always has twenty entries and the reader's fixed indexes stay aligned.
            Object mapKind = ((MapConfig) value).mapType != null ? ((MapConfig) value).mapType.value : null;
            Object zoom = ((MapConfig) value).mapStyle;
            Object tilt = ((MapConfig) value).logoScale;
            Object firstOffset = ((MapConfig) value).logoPosition != null ? ((MapConfig) value).logoPosition.toList() : null;
            Object secondOffset = ((MapConfig) value).scaleViewPosition != null ? ((MapConfig) value).scaleViewPosition.toList() : null;
            Object pivot = ((MapConfig) value).compassOffset != null ? ((MapConfig) value).compassOffset.toList() : null;
            Object flag0 = ((MapConfig) value).compassEnabled;
            Object flag1 = ((MapConfig) value).scaleViewEnabled;
            Object flag2 = ((MapConfig) value).scaleViewFadeEnabled;
            Object flag3 = ((MapConfig) value).tiltGesturesEnabled;
            Object flag4 = ((MapConfig) value).scrollGesturesEnabled;
            Object flag5 = ((MapConfig) value).rotateGesturesEnabled;
            Object flag6 = ((MapConfig) value).zoomGesturesEnabled;
            Object flag7 = ((MapConfig) value).trafficEnabled;
            Object flag8 = ((MapConfig) value).indoorEnabled;
            Object flag9 = ((MapConfig) value).indoorLevelPickerEnabled;
            Object flag10 = ((MapConfig) value).buildingsEnabled;
            Object flag11 = ((MapConfig) value).building3dEnabled;
            Object flag12 = ((MapConfig) value).myLocationEnabled;
            // The slot layout is: 0 is the map kind code, 1 is style, 2 is logo scale, 3 to 5 are
            // the nested position lists, 6 to 18 are the thirteen flags, and 19 is the location
            // type code.
            List<?> items = CollectionsKt.listOf(mapKind, zoom, tilt, firstOffset, secondOffset, pivot, flag0, flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11, flag12, ((MapConfig) value).myLocationType != null ? ((MapConfig) value).myLocationType.code : null);
            k(stream, items);
            return;
        }
        // A marker spec has eight slots. The id and position come first, and position is converted
        // without a null check, so it is required here.
        if (value instanceof MarkerSpec) {
            stream.write(0x8a);
            Object slug = ((MarkerSpec) value).id;
            Object target = ((MarkerSpec) value).position.toList();
            Object lat = ((MarkerSpec) value).alpha;
            Object lng = ((MarkerSpec) value).rotation;
            Object index = ((MarkerSpec) value).zIndex;
            Object visible = ((MarkerSpec) value).draggable;
            // Icon and anchor are optional and become null slots when absent, which the reader
            // checks before unpacking them.
            Object icon = ((MarkerSpec) value).icon != null ? ((MarkerSpec) value).icon.toList() : null;
            Object anchor = ((MarkerSpec) value).anchor != null ? ((MarkerSpec) value).anchor.toList() : null;
            k(stream, CollectionsKt.listOf(slug, target, lat, lng, index, visible, icon, anchor));
            return;
        }
        // This is the same layout as MarkerSpec but with no id slot, so every field sits one index
        // lower, and here position is optional too.
        if (value instanceof MarkerUpdate) {
            stream.write(0x8b);
            Object target = ((MarkerUpdate) value).position != null ? ((MarkerUpdate) value).position.toList() : null;
            Object lat = ((MarkerUpdate) value).alpha;
            Object lng = ((MarkerUpdate) value).rotation;
            Object index = ((MarkerUpdate) value).zIndex;
            Object visible = ((MarkerUpdate) value).draggable;
            Object icon = ((MarkerUpdate) value).icon != null ? ((MarkerUpdate) value).icon.toList() : null;
            Object anchor = ((MarkerUpdate) value).anchor != null ? ((MarkerUpdate) value).anchor.toList() : null;
            k(stream, CollectionsKt.listOf(target, lat, lng, index, visible, icon, anchor));
            return;
        }
        // The event is written as-is in slot 0 and the location as a nested list in slot 1. The
        // location must be present.
        if (value instanceof PositionedEvent) {
            stream.write(0x8c);
            List<?> items = CollectionsKt.listOf(((PositionedEvent) value).event, ((PositionedEvent) value).location.toList());
            k(stream, items);
            return;
        }
        if (value instanceof Coordinate) {
            stream.write(0x8d);
            k(stream, ((Coordinate) value).toList());
            return;
        }
        // The slot order is southwest latitude, southwest longitude, northeast latitude, northeast
        // longitude.
        if (value instanceof RegionBounds) {
            stream.write(0x8e);
            k(stream, CollectionsKt.listOf(((RegionBounds) value).southwestLatitude, ((RegionBounds) value).southwestLongitude, ((RegionBounds) value).northeastLatitude, ((RegionBounds) value).northeastLongitude));
            return;
        }
        if (value instanceof Offset) {
            stream.write(0x8f);
            k(stream, ((Offset) value).toList());
            return;
        }
        if (value instanceof LogoConfig) {
            stream.write(0x90);
            k(stream, ((LogoConfig) value).toList());
            return;
        }
        // Any value matching none of the map types, including the nested lists written above, is
        // encoded by the inherited writer.
        super.k(stream, value);
    }

    /**
     * The reader receives a type byte and the buffer positioned at that type's payload. The tag
     * cases read their nested value with e and rebuild the object by slot position. A payload of
     * the wrong outer kind gives null, while a slot of the wrong type throws ClassCastException.
     */
    @Override
    public final Object f(byte type, ByteBuffer buffer) {
        // Calling getClass makes a null buffer fail immediately with a NullPointerException before
        // any case runs.
        buffer.getClass();
        switch (type) {
            case (byte) 0x80: {
                // A payload that is not an Integer breaks out of the switch and reaches the final
                // return null, so a malformed enum payload yields null instead of an exception.
                Object v = e(buffer);
                Object intNum = (Object) (v instanceof Integer ? (Integer) v : null);
                if (intNum == null) {
                    break;
                }
                int id = ((Number) intNum).intValue();
                MapKind parsedMapKind = null;
                // The code is matched by a linear scan over the constants. A code with no matching
                // constant, for example 99 when no value field equals 99, leaves parsedMapKind
                // null, and that null is what gets returned.
                MapKind[] mapKinds = MapKind.values();
                int i = 0, n = mapKinds.length;
                while (i < n) {
                    MapKind kind = mapKinds[i];
                    if (kind.value == id) {
                        parsedMapKind = kind;
                        break;
                    }
                    i++;
                }
                return parsedMapKind;
            }
            case (byte) 0x81: {
                Object v = e(buffer);
                Object intNum = (Object) (v instanceof Integer ? (Integer) v : null);
                if (intNum == null) {
                    break;
                }
                int id = ((Number) intNum).intValue();
                BoundsFitMode parsedMode = null;
                // This uses the same scan as 0x80, but over BoundsFitMode constants; an unknown
                // code again returns null.
                BoundsFitMode[] modes = BoundsFitMode.values();
                int i = 0, n = modes.length;
                while (i < n) {
                    BoundsFitMode m = modes[i];
                    if (m.value == id) {
                        parsedMode = m;
                        break;
                    }
                    i++;
                }
                return parsedMode;
            }
            case (byte) 0x82: {
                Object v = e(buffer);
                AnchorPosition kind = null;
                Object intNum = (Object) (v instanceof Integer ? (Integer) v : null);
                if (intNum == null) {
                    break;
                }
                // Provider kinds are looked up through AnchorPositionLookup rather than by scanning
                // values(). Whatever that lookup gives for an unknown code is returned unchanged.
                kind = AnchorPositionLookup.fromValue(((Number) intNum).intValue());
                return kind;
            }
            case (byte) 0x83: {
                Object v = e(buffer);
                Object intNum = (Object) (v instanceof Integer ? (Integer) v : null);
                if (intNum == null) {
                    break;
                }
                int id = ((Number) intNum).intValue();
                LocationMode parsedMode = null;
                // This scan matches on the code field rather than value, mirroring what the writer
                // emits for LocationMode.
                LocationMode[] modes = LocationMode.values();
                int i = 0, n = modes.length;
                while (i < n) {
                    LocationMode m = modes[i];
                    if (m.code == id) {
                        parsedMode = m;
                        break;
                    }
                    i++;
                }
                return parsedMode;
            }
            case (byte) 0x84: {
                Object arr = e(buffer);
                // Every list-based case first converts the payload to an array. A non-list payload
                // gives a null array, which leads to the null result.
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                Object latObj = a[0];
                // Each coordinate is unboxed from a Double, so a null or an Integer in slot 0 or 1
                // throws here instead of producing a point.
                double lat = (Double) latObj;
                Object lngObj = a[1];
                double lng = (Double) lngObj;
                return new AnchorPoint(lat, lng);
            }
            case (byte) 0x85: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                String slug = (String) a[0];
                // Slot 0 must be a String and slot 1 a byte array. Any other element type fails
                // the cast.
                byte[] png = (byte[]) a[1];
                return new IconSpec(slug, png);
            }
            case (byte) 0x86: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                Object tgtVal = a[0];
                // The target slot may be null, matching the writer's null entry, and then tgt
                // stays null. When present, it must be a list of two Doubles.
                Object[] tgtElems = tgtVal != null ? ((List<?>) tgtVal).toArray() : null;
                Coordinate tgt = null;
                if (tgtElems != null) {
                    double tgtLat = (Double) tgtElems[0];
                    double tgtLng = (Double) tgtElems[1];
                    tgt = new Coordinate(tgtLat, tgtLng);
                }
                // Slots 1 to 3 stay boxed, so a null in any of them passes through to the
                // constructor unchanged. They are passed in the writer's slot order.
                Double z = (Double) a[1];
                Double qx = (Double) a[2];
                Double qy = (Double) a[3];
                return new CameraPosition2(tgt, z, qx, qy);
            }
            case (byte) 0x87: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                // All four padding values are unboxed, so every slot must hold a non-null Double.
                double left = (Double) a[0];
                double top = (Double) a[1];
                double right = (Double) a[2];
                double bottom = (Double) a[3];
                return new CameraPadding(left, top, right, bottom);
            }
            case (byte) 0x88: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                Object pair = a[0];
                // Unlike the camera case, the coordinate slot has no null check here. A null slot
                // 0 throws a NullPointerException.
                Object[] pairArr = ((List<?>) pair).toArray();
                double latD = (Double) pairArr[0];
                double lngD = (Double) pairArr[1];
                Coordinate coord = new Coordinate(latD, lngD);
                Double z = (Double) a[1];
                Double tilt = (Double) a[2];
                return new LocationState(coord, z, tilt);
            }
            case (byte) 0x89: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }

                MapKind pKind = null;
                // Casting a null slot to Integer yields null. An absent map kind therefore skips
                // the scan and leaves pKind null, while a present code is scanned exactly as in
                // 0x80.
                Number kn = (Integer) a[0];
                if (kn != null) {
                    int id = kn.intValue();
                    MapKind[] vals = MapKind.values();
                    int i = 0, n = vals.length;
                    while (i < n) {
                        MapKind x = vals[i];
                        if (x.value == id) {
                            pKind = x;
                            break;
                        }
                        i++;
                    }
                }
                // Slot 1 is read as an Integer and slot 2 as a Double. Both stay boxed, so nulls
                // survive.
                Integer pZ = (Integer) a[1];
                Double pTilt = (Double) a[2];
                LogoConfig pOff = null;
                Object offArr = a[3];
                // Slots 3 and 4 each hold either null or a two-entry list [code, [x, y]]. The code
                // is resolved through AnchorPositionLookup and the pair becomes an Offset inside a
                // LogoConfig.
                Object[] offElems = offArr != null ? ((List<?>) offArr).toArray() : null;
                if (offElems != null) {
                    // The code is unboxed into an int, so when the outer list is present its first
                    // entry must be a non-null Integer.
                    int code = (Integer) offElems[0];
                    AnchorPosition prov = AnchorPositionLookup.fromValue(code);
                    Object inner = offElems[1];
                    Object[] innerElems = ((List<?>) inner).toArray();
                    double xx = (Double) innerElems[0];
                    double yy = (Double) innerElems[1];
                    pOff = new LogoConfig(prov, new Offset(xx, yy));
                }
                LogoConfig cOff = null;
                Object cOffArr = a[4];
                Object[] cOffElems = cOffArr != null ? ((List<?>) cOffArr).toArray() : null;
                if (cOffElems != null) {
                    int code = (Integer) cOffElems[0];
                    AnchorPosition prov = AnchorPositionLookup.fromValue(code);
                    Object inner = cOffElems[1];
                    Object[] innerElems = ((List<?>) inner).toArray();
                    double xx = (Double) innerElems[0];
                    double yy = (Double) innerElems[1];
                    cOff = new LogoConfig(prov, new Offset(xx, yy));
                }
                // Slot 5 is a plain [x, y] pair for an Offset, with no position code, and a null
                // slot leaves pivot null.
                Offset pivot = null;
                Object pivArr = a[5];
                Object[] pivElems = pivArr != null ? ((List<?>) pivArr).toArray() : null;
                if (pivElems != null) {
                    double px = (Double) pivElems[0];
                    double py = (Double) pivElems[1];
                    pivot = new Offset(px, py);
                }
                // Slots 6 to 18 are the thirteen flags, kept as boxed Booleans so that unset flags
                // arrive as null.
                Boolean f0 = (Boolean) a[6];
                Boolean f1 = (Boolean) a[7];
                Boolean f2 = (Boolean) a[8];
                Boolean f3 = (Boolean) a[9];
                Boolean f4 = (Boolean) a[10];
                Boolean f5 = (Boolean) a[11];
                Boolean f6 = (Boolean) a[12];
                Boolean f7 = (Boolean) a[13];
                Boolean f8 = (Boolean) a[14];
                Boolean f9 = (Boolean) a[15];
                Boolean f10 = (Boolean) a[16];
                Boolean f11 = (Boolean) a[17];
                Boolean f12 = (Boolean) a[18];

                LocationMode pLoc = null;
                // Slot 19 is the location mode code. A null slot leaves pLoc null, and a present
                // code is scanned by its code field as in 0x83.
                Number lm = (Integer) a[19];
                if (lm != null) {
                    int code = lm.intValue();
                    LocationMode[] vals = LocationMode.values();
                    int i = 0, n = vals.length;
                    while (i < n) {
                        LocationMode x = vals[i];
                        if (x.code == code) {
                            pLoc = x;
                            break;
                        }
                        i++;
                    }
                }

                // The constructor arguments follow the writer's twenty-slot order exactly, so the
                // indexes above and the writer's list must change together.
                return new MapConfig(
                    pKind,
                    pZ,
                    pTilt,
                    pOff,
                    cOff,
                    pivot,
                    f0,
                    f1,
                    f2,
                    f3,
                    f4,
                    f5,
                    f6,
                    f7,
                    f8,
                    f9,
                    f10,
                    f11,
                    f12,
                    pLoc
                );
            }
            case (byte) 0x8A: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                String slug = (String) a[0];
                // Position is mandatory for a full marker spec; a null slot 1 fails at toArray
                // with a NullPointerException.
                Object[] tgtElems = ((List<?>) a[1]).toArray();
                double tgtLat = (Double) tgtElems[0];
                double tgtLng = (Double) tgtElems[1];
                Coordinate tgt = new Coordinate(tgtLat, tgtLng);
                Double lat = (Double) a[2];
                Double lng = (Double) a[3];
                // Slot 4 accepts either an Integer or a Long. An Integer is widened, so 5 becomes
                // 5L, a Long passes through, and a null slot is not an Integer, so it casts to a
                // null Long.
                Long idx = (a[4] instanceof Integer)
                    ? (Long) (((Number) a[4]).longValue())
                    : ((Long) a[4]);
                Boolean show = (Boolean) a[5];
                // The icon slot is either null or [String, byte[]], and the anchor slot is either
                // null or [Double, Double]. Each is rebuilt only when present.
                List<?> iconList = (List<?>) a[6];
                IconSpec icon = iconList != null
                    ? new IconSpec((String) iconList.get(0), (byte[]) iconList.get(1))
                    : null;
                List<?> anchList = (List<?>) a[7];
                AnchorPoint anch = anchList != null
                    ? new AnchorPoint((Double) anchList.get(0), (Double) anchList.get(1))
                    : null;
                return new MarkerSpec(slug, tgt, lat, lng, idx, show, icon, anch);
            }
            case (byte) 0x8B: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                // The slot indexes are one lower than in 0x8A: position 0, alpha 1, rotation 2,
                // zIndex 3, draggable 4, icon 5, anchor 6. Position may be null here.
                Coordinate tgt = null;
                Object coordArr = a[0];
                Object[] coordElems = coordArr != null ? ((List<?>) coordArr).toArray() : null;
                if (coordElems != null) {
                    double llat = (Double) coordElems[0];
                    double llng = (Double) coordElems[1];
                    tgt = new Coordinate(llat, llng);
                }
                Double auxA = (Double) a[1];
                Double auxB = (Double) a[2];
                // This uses the same Integer-to-Long widening as the marker spec, applied to slot
                // 3 instead of slot 4.
                Long z = (a[3] instanceof Integer
                    ? (Long) (((Number) a[3]).longValue())
                    : ((Long) a[3]));
                Boolean flag = (Boolean) a[4];
                List<?> iconList = (List<?>) a[5];
                IconSpec iconSpec = iconList != null
                    ? new IconSpec((String) iconList.get(0), (byte[]) iconList.get(1))
                    : null;
                List<?> anchList = (List<?>) a[6];
                AnchorPoint anchSpec = anchList != null
                    ? new AnchorPoint((Double) anchList.get(0), (Double) anchList.get(1))
                    : null;
                return new MarkerUpdate(tgt, auxA, auxB, z, flag, iconSpec, anchSpec);
            }
            case (byte) 0x8C: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                // Slot 0 must be a String or null. Slot 1 must be a coordinate list, because it is
                // converted without a null check.
                String evt = (String) a[0];
                Object locObj = a[1];
                Object[] locElems = ((List<?>) locObj).toArray();
                double lat = (Double) locElems[0];
                double lng = (Double) locElems[1];
                Coordinate loc = new Coordinate(lat, lng);
                return new PositionedEvent(evt, loc);
            }
            case (byte) 0x8D: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                double plat = (Double) a[0];
                double plng = (Double) a[1];
                return new Coordinate(plat, plng);
            }
            case (byte) 0x8E: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                // The values are read in the writer's order, southwest corner first and then
                // northeast corner, and passed to the constructor in that order.
                double minLat = (Double) a[0];
                double minLng = (Double) a[1];
                double maxLat = (Double) a[2];
                double maxLng = (Double) a[3];
                return new RegionBounds(minLat, minLng, maxLat, maxLng);
            }
            case (byte) 0x8F: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                double dx = (Double) a[0];
                double dy = (Double) a[1];
                return new Offset(dx, dy);
            }
            case (byte) 0x90: {
                Object arr = e(buffer);
                Object[] a = arr instanceof List ? ((List<?>) arr).toArray() : null;
                if (a == null) {
                    break;
                }
                // The payload has the same [code, [x, y]] shape that the 0x89 reader expects in
                // slots 3 and 4. The code must be a non-null Integer, and the inner pair must be
                // present.
                int code = (Integer) a[0];
                AnchorPosition prov = AnchorPositionLookup.fromValue(code);
                Object inner = a[1];
                Object[] innerElems = ((List<?>) inner).toArray();
                double off1 = (Double) innerElems[0];
                double off2 = (Double) innerElems[1];
                return new LogoConfig(prov, new Offset(off1, off2));
            }
            default:
                // Any type byte outside 0x80 to 0x90 is decoded by the inherited reader.
                return super.f(type, buffer);
        }
        // This is reached only through a break, meaning the payload was not the Integer or List
        // that the tag requires, so the caller receives null for that value.
        return null;
    }

}
