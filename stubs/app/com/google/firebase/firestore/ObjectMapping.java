// Stand-in for Firebase Firestore (not served here): turns the app's model objects into document
// data (maps, lists, strings, longs, doubles, booleans, Timestamps) and back, by their fields' names,
// and compares values the way the store's queries do.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class ObjectMapping {
    /** Stands for "no such field" (a field holding null is present). */
    static final Object MISSING = new Object();

    private ObjectMapping() {
    }

    // ---- writing ----

    /** Document data from a map or a model object; server timestamps become serverTime. */
    static Map<String, Object> encodeDocument(Object data, Timestamp serverTime) {
        Object encoded = encode(data, serverTime);
        if (!(encoded instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: "
                    + (data == null ? "null" : data.getClass().getName()));
        }
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) encoded;
        return map;
    }

    static Object encode(Object value, Timestamp serverTime) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof DocumentReference) {
            return value;
        }
        // Short and Byte values are widened to long here, whereas Firestore's mapping throws for
        // number types other than int, long, float and double.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        // A Character becomes a one-letter string, whereas Firestore's mapping throws and asks for
        // a String instead.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof FieldValue) {
            if (((FieldValue) value).isServerTimestamp()) {
                return serverTime;
            }
            // Only the server timestamp sentinel is handled here. Firestore also accepts delete,
            // increment and array union or remove sentinels in writes, and all of those throw in
            // this stub.
            throw new IllegalArgumentException("Unsupported FieldValue");
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Maps with non-string keys are not supported");
                }
                out.put((String) e.getKey(), encode(e.getValue(), serverTime));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                out.add(encode(item, serverTime));
            }
            return out;
        }
        // Arrays are stored as lists, whereas Firestore's mapping throws for arrays and asks for a
        // List.
        if (value.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                out.add(encode(Array.get(value, i), serverTime));
            }
            return out;
        }
        Class<?> cls = value.getClass();
        checkModelClass(cls);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field field : modelFields(cls)) {
            try {
                out.put(field.getName(), encode(field.get(value), serverTime));
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Could not serialize object. Field " + field.getName() + " of " + cls.getName(), e);
            }
        }
        return out;
    }

    // ---- reading ----

    @SuppressWarnings("unchecked")
    static <T> T decode(Object value, Class<T> type) {
        return (T) decode(value, (Type) type, type.getName());
    }

    private static Object decode(Object value, Type type, String where) {
        Class<?> raw = rawClass(type);
        if (value == null) {
            return null;
        }
        if (raw == Object.class) {
            return deepCopy(value);
        }
        if (raw == String.class) {
            return expect(value, String.class, where);
        }
        if (raw == int.class || raw == Integer.class) {
            // Narrows without a range check, so a stored long beyond the int range wraps around,
            // whereas Firestore throws for a value outside the 32-bit range.
            return expect(value, Number.class, where).intValue();
        }
        if (raw == long.class || raw == Long.class) {
            return expect(value, Number.class, where).longValue();
        }
        if (raw == double.class || raw == Double.class) {
            return expect(value, Number.class, where).doubleValue();
        }
        if (raw == float.class || raw == Float.class) {
            return expect(value, Number.class, where).floatValue();
        }
        if (raw == short.class || raw == Short.class) {
            // Shorts and bytes are read here, whereas Firestore's mapping refuses to deserialize
            // into them.
            return expect(value, Number.class, where).shortValue();
        }
        if (raw == byte.class || raw == Byte.class) {
            return expect(value, Number.class, where).byteValue();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return expect(value, Boolean.class, where);
        }
        if (raw == Timestamp.class) {
            return expect(value, Timestamp.class, where);
        }
        if (raw == Date.class) {
            return expect(value, Timestamp.class, where).toDate();
        }
        if (raw == DocumentReference.class) {
            return expect(value, DocumentReference.class, where);
        }
        if (raw == FieldValue.class) {
            // a stored value is never a FieldValue again: such a field stays empty
            return null;
        }
        if (raw.isEnum()) {
            String name = expect(value, String.class, where);
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(name)) {
                    return constant;
                }
            }
            throw new RuntimeException("Could not find enum value of " + raw.getName() + " for value \"" + name + "\" (found in field '" + where + "')");
        }
        if (Collection.class.isAssignableFrom(raw)) {
            List<?> list = expect(value, List.class, where);
            Type itemType = typeArgument(type, 0);
            Collection<Object> out = raw.isAssignableFrom(ArrayList.class) ? new ArrayList<>() : newCollection(raw);
            for (Object item : list) {
                out.add(decode(item, itemType, where));
            }
            return out;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Map<?, ?> map = expect(value, Map.class, where);
            Type valueType = typeArgument(type, 1);
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                out.put((String) e.getKey(), decode(e.getValue(), valueType, where + "." + e.getKey()));
            }
            return out;
        }
        Map<?, ?> map = expect(value, Map.class, where);
        checkModelClass(raw);
        Object instance = newInstance(raw);
        for (Field field : modelFields(raw)) {
            if (!map.containsKey(field.getName())) {
                continue;
            }
            Object fieldValue = decode(map.get(field.getName()), field.getGenericType(), field.getName());
            if (fieldValue == null && field.getType().isPrimitive()) {
                continue;
            }
            try {
                field.set(instance, fieldValue);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Could not deserialize object. Field " + field.getName() + " of " + raw.getName(), e);
            }
        }
        return instance;
    }

    private static <T> T expect(Object value, Class<T> type, String where) {
        if (!type.isInstance(value)) {
            throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                    + value.getClass().getName() + " to " + type.getSimpleName() + " (found in field '" + where + "')");
        }
        return type.cast(value);
    }

    private static Object newInstance(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + cls.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + cls.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Collection<Object> newCollection(Class<?> raw) {
        if (raw.isAssignableFrom(LinkedHashSet.class)) {
            return new LinkedHashSet<>();
        }
        return (Collection<Object>) newInstance(raw);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof WildcardType) {
            return rawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            if (index < args.length) {
                return args[index];
            }
        }
        return Object.class;
    }

    private static void checkModelClass(Class<?> cls) {
        String name = cls.getName();
        if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("kotlin.")) {
            throw new IllegalArgumentException("Could not serialize object. Class " + name + " is not supported");
        }
    }

    /** The instance fields of a model class and its superclasses, by which its data is named. */
    private static List<Field> modelFields(Class<?> cls) {
        // Fields are read and written directly by their declared names, private ones too.
        // Firestore instead uses public getters, setters and fields, and honors @PropertyName and
        // @Exclude, neither of which has any effect here.
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic() || field.getName().contains("$")) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    // ---- data ----

    @SuppressWarnings("unchecked")
    static <V> V deepCopy(V value) {
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                out.put(e.getKey(), deepCopy(e.getValue()));
            }
            return (V) out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                out.add(deepCopy(item));
            }
            return (V) out;
        }
        return value;
    }

    /** The value at a field path, or MISSING. */
    static Object getPath(Map<String, Object> data, FieldPath path) {
        Object current = data;
        for (String segment : path.getSegments()) {
            if (!(current instanceof Map) || !((Map<?, ?>) current).containsKey(segment)) {
                return MISSING;
            }
            current = ((Map<?, ?>) current).get(segment);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    static void setPath(Map<String, Object> data, FieldPath path, Object value) {
        List<String> segments = path.getSegments();
        Map<String, Object> current = data;
        for (int i = 0; i < segments.size() - 1; i++) {
            Object next = current.get(segments.get(i));
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(segments.get(i), next);
            }
            current = (Map<String, Object>) next;
        }
        current.put(segments.get(segments.size() - 1), value);
    }

    // ---- comparing (the store's order of values: null, booleans, numbers, timestamps, strings,
    //      references, arrays, maps) ----

    static int typeRank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 5;
        if (v instanceof List) return 6;
        return 7;
    }

    static boolean valuesEqual(Object a, Object b) {
        return typeRank(a) == typeRank(b) && compare(a, b) == 0;
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = typeRank(a);
        int rb = typeRank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 0:
                return 0;
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                if (a instanceof Long && b instanceof Long) {
                    return Long.compare((Long) a, (Long) b);
                }
                // Mixed or double values are both compared as doubles. So longs 9007199254740993
                // and 9007199254740992 both become 9007199254740992.0 and compare equal, and NaN
                // sorts after every number. Firestore compares integers and doubles exactly and
                // puts NaN before all other numbers.
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Timestamp) a).compareTo((Timestamp) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5:
                return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
            case 6: {
                List<Object> la = (List<Object>) a;
                List<Object> lb = (List<Object>) b;
                for (int i = 0; i < Math.min(la.size(), lb.size()); i++) {
                    int c = compare(la.get(i), lb.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(la.size(), lb.size());
            }
            default: {
                Iterator<String> ka = new TreeSet<>(((Map<String, Object>) a).keySet()).iterator();
                Iterator<String> kb = new TreeSet<>(((Map<String, Object>) b).keySet()).iterator();
                while (ka.hasNext() && kb.hasNext()) {
                    String x = ka.next();
                    String y = kb.next();
                    int c = x.compareTo(y);
                    if (c != 0) return c;
                    c = compare(((Map<String, Object>) a).get(x), ((Map<String, Object>) b).get(y));
                    if (c != 0) return c;
                }
                return Boolean.compare(ka.hasNext(), kb.hasNext());
            }
        }
    }
}
