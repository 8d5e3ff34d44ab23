// Stand-in for Firebase Firestore (not served here): turns an object into the fields that are stored
// (one per declared field, by its name) and back, through the class's no-argument constructor.
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentMapper {
    private DocumentMapper() {}

    /**
     * Takes only the fields this class declares, private ones included, while Firestore maps
     * public fields and getters, inherited ones too.
     */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    static Map<String, Object> toFields(Object data) {
        if (data instanceof Map) {
            Map<String, Object> fields = new LinkedHashMap<>();
            ((Map<?, ?>) data).forEach((key, value) -> fields.put(String.valueOf(key), value));
            return fields;
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Field field : fields(data.getClass())) {
                if (field.isAnnotationPresent(DocumentId.class)) continue;
                Object value = field.get(data);
                // A null field takes the client's current time, while Firestore stores a time that
                // the server assigns.
                if (value == null && field.isAnnotationPresent(ServerTimestamp.class)) value = new Date();
                fields.put(field.getName(), value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Could not serialize " + data.getClass(), e);
        }
        return fields;
    }

    static <T> T toObject(Map<String, Object> stored, String id, Class<T> type) {
        try {
            T object = type.getDeclaredConstructor().newInstance();
            for (Field field : fields(type)) {
                if (field.isAnnotationPresent(DocumentId.class)) {
                    field.set(object, id);
                } else if (stored.containsKey(field.getName())) {
                    // Values are set as they were stored, while Firestore converts each one to the
                    // field's type.
                    field.set(object, stored.get(field.getName()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not deserialize object of " + type + ": " + e, e);
        }
    }
}
