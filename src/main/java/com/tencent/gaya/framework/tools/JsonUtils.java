/*
 * Reflection-based mapping between JSON and plain model classes. Writing walks every non-static,
 * non-transient field up the class chain. Values are converted recursively: primitives as they
 * are, enums by name, maps to objects, collections and arrays to arrays, and anything else as a
 * nested model. Null values are skipped. Reading creates the model with ReflectTool.newInstance.
 * Each field present and non-null in the JSON goes through its custom deserializer, or is
 * converted by its declared type, including the element type of generic Lists and Maps. Failures
 * are contained per field: a bad field is left out when writing and keeps its default when
 * reading.
 */
package com.tencent.gaya.framework.tools;

import com.tencent.gaya.framework.annotation.Json;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns models into JSON and back through their public fields; a field's key is its
 * {@link Json#name()} or else its own name.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Reads one field's JSON value into a Java value.
     */
    public interface Deserializer<T> {
        T deserialize(Object parent, String key, Object value) throws JSONException;
    }

    public static String modelToJsonString(Object model) {
        JSONObject json = modelToJson(model);
        // A null model gives null, not the text "null".
        return json == null ? null : json.toString();
    }

    public static JSONObject modelToJson(Object model) {
        if (model == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // Includes private and inherited fields, the class's own first.
        for (Field field : fields(model.getClass())) {
            try {
                Object value = toJsonValue(field.get(model));
                // Null values are left out rather than written as JSON null.
                if (value != null) {
                    // When two fields share a key, the later one wins. A superclass field is
                    // visited after the subclass's field, so its value ends up in the JSON.
                    json.put(keyOf(field), value);
                }
            } catch (IllegalAccessException | JSONException e) {
                // the field is left out
            }
        }
        return json;
    }

    private static Object toJsonValue(Object value) {
        if (value == null || value instanceof String || value instanceof Number
                || value instanceof Boolean || value instanceof Character) {
            return value;
        }
        if (value instanceof Enum) {
            // Written by name(), which matches how fromJsonValue looks enum constants up.
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    // Keys go through String.valueOf, so key 1 becomes "1".
                    json.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
                } catch (JSONException e) {
                    // the entry is left out
                }
            }
            return json;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        if (value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            // Reflective Array access also covers primitive arrays, so int[] {1, 2} becomes [1,2].
            int length = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < length; i++) {
                array.put(toJsonValue(java.lang.reflect.Array.get(value, i)));
            }
            return array;
        }
        // Any other object is written as a nested model through its own fields.
        return modelToJson(value);
    }

    /**
     * A new model filled from the JSON text, or null when the text is not a JSON object or the
     * model cannot be created.
     */
    public static <T> T parseToModel(String jsonText, Class<T> modelClass) {
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }
        try {
            // Text that does not parse as a JSON object gives null instead of an exception.
            return parseToModel(new JSONObject(jsonText), modelClass);
        } catch (JSONException e) {
            return null;
        }
    }

    public static <T> T parseToModel(JSONObject json, Class<T> modelClass) {
        // The model is created before json is checked, so a null JSONObject still yields a model
        // with default values. The result is null only when instantiation fails.
        T model = ReflectTool.newInstance(modelClass);
        if (model == null || json == null) {
            return model;
        }
        for (Field field : fields(modelClass)) {
            String key = keyOf(field);
            // An absent key and a JSON null both leave the field at its default.
            if (!json.has(key) || json.isNull(key)) {
                continue;
            }
            try {
                Object raw = json.get(key);
                Json annotation = field.getAnnotation(Json.class);
                Object value;
                // The annotation's default, the Deserializer interface itself, means no custom
                // reader is used.
                if (annotation != null && annotation.deserializer() != Deserializer.class) {
                    // A new deserializer is created for every field read, and it receives the
                    // model being filled as its parent.
                    Deserializer<?> deserializer = ReflectTool.newInstance(annotation.deserializer());
                    value = deserializer.deserialize(model, key, raw);
                } else {
                    value = fromJsonValue(raw, field.getType(), field.getGenericType());
                }
                // A null result leaves the field at its default, which also keeps null out of
                // primitive fields.
                if (value != null) {
                    field.set(model, value);
                }
            } catch (JSONException | IllegalAccessException | RuntimeException e) {
                // the field keeps its default
            }
        }
        return model;
    }

    private static Object fromJsonValue(Object raw, Class<?> type, Type genericType) throws JSONException {
        if (type == String.class) {
            // Any JSON value becomes its text, so 12 becomes "12".
            return String.valueOf(raw);
        }
        if (type == int.class || type == Integer.class) {
            // Numbers are truncated, so 3.9 gives 3. Text is parsed, so "42" gives 42. "4x"
            // throws, and the field keeps its default.
            return raw instanceof Number ? ((Number) raw).intValue() : Integer.parseInt(String.valueOf(raw));
        }
        if (type == long.class || type == Long.class) {
            return raw instanceof Number ? ((Number) raw).longValue() : Long.parseLong(String.valueOf(raw));
        }
        if (type == double.class || type == Double.class) {
            return raw instanceof Number ? ((Number) raw).doubleValue() : Double.parseDouble(String.valueOf(raw));
        }
        if (type == float.class || type == Float.class) {
            return raw instanceof Number ? ((Number) raw).floatValue() : Float.parseFloat(String.valueOf(raw));
        }
        if (type == boolean.class || type == Boolean.class) {
            // Values that are not Boolean are read from their text, and only "true" in any case
            // gives true. The number 1 gives false.
            return raw instanceof Boolean ? raw : Boolean.parseBoolean(String.valueOf(raw));
        }
        if (type.isEnum()) {
            for (Object constant : type.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(String.valueOf(raw))) {
                    return constant;
                }
            }
            // An unknown constant name gives null, so the field keeps its default.
            return null;
        }
        if (List.class.isAssignableFrom(type) && raw instanceof JSONArray) {
            // The element type comes from the field's declaration, so List<Integer> gives Integer.
            // A raw List gives null, and the JSON elements are kept as they are.
            Class<?> itemType = typeArgument(genericType, 0);
            JSONArray array = (JSONArray) raw;
            // Always builds an ArrayList, which must be assignable to the field.
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(itemType == null ? array.get(i) : fromJsonValue(array.get(i), itemType, itemType));
            }
            return list;
        }
        if (Map.class.isAssignableFrom(type) && raw instanceof JSONObject) {
            // Index 1 is the map's value type. Keys stay strings.
            Class<?> valueType = typeArgument(genericType, 1);
            JSONObject object = (JSONObject) raw;
            Map<String, Object> map = new HashMap<>();
            java.util.Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                Object item = object.get(name);
                map.put(name, valueType == null ? item : fromJsonValue(item, valueType, valueType));
            }
            return map;
        }
        if (raw instanceof JSONObject) {
            // A nested object is read as a model of the field's declared type.
            return parseToModel((JSONObject) raw, type);
        }
        // Anything else is kept only if it already has the field's type, for example a JSONArray
        // for a JSONArray field.
        return type.isInstance(raw) ? raw : null;
    }

    private static Class<?> typeArgument(Type genericType, int index) {
        if (genericType instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) genericType).getActualTypeArguments();
            // Only plain class arguments count. List<List<String>> gives null here, so the inner
            // lists stay JSONArrays.
            if (args.length > index && args[index] instanceof Class) {
                return (Class<?>) args[index];
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // Climbs from the class up to, but not including, Object, so inherited fields follow the
        // class's own.
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Skips static, transient and synthetic fields, such as an inner class's reference
                // to its outer instance.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                // Makes private fields readable and writable.
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String keyOf(Field field) {
        Json annotation = field.getAnnotation(Json.class);
        // The annotation's name replaces the field name both when writing and when reading.
        return annotation != null ? annotation.name() : field.getName();
    }
}
