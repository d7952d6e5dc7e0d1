/*
 * Converts annotated model objects to and from org.json values by reflection, mapping each field
 * marked with ApiModelProperty to a snake_case JSON key. serialize walks an object's declared
 * fields and converts each value: enums become strings, Dates become epoch milliseconds, nested
 * models become JSONObjects, Lists become JSONArrays and Maps become flat key-value JSONArrays.
 * deserialize reverses each conversion on a fresh instance built from a public no-arg constructor.
 * Both recurse into nested models, require ApiModel on every model class they touch, and throw
 * RuntimeException for missing required fields or unsupported types; the list methods apply the
 * single-object methods to each element.
 */
package com.soldarel.protectus.api;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * API serialization.
 */
public class ApiSerialization {

    /**
     * Maps each wrapper class to its primitive type. isPrimitive uses the keys to treat boxed
     * values as leaves, and checkType uses the values so that, for example, an Integer read from
     * JSON matches an int field.
     */
    private static Map<Class<?>, Class<?>> wrappers = new HashMap<>();

    static {
        wrappers.put(Boolean.class, boolean.class);
        wrappers.put(Byte.class, byte.class);
        wrappers.put(Character.class, char.class);
        wrappers.put(Double.class, double.class);
        wrappers.put(Float.class, float.class);
        wrappers.put(Integer.class, int.class);
        wrappers.put(Long.class, long.class);
        wrappers.put(Short.class, short.class);
        wrappers.put(Void.class, void.class);
    }

    /**
     * Serializes each element in iteration order; every element's class must carry ApiModel or
     * serialize throws.
     */
    public <T> JSONArray serializeList(List<T> obj) throws JSONException, IllegalAccessException {
        JSONArray result = new JSONArray();

        for (T item : obj) {
            result.put(serialize(item));
        }

        return result;
    }

    /**
     * Visits only fields declared on the object's own class, not inherited ones, and skips fields
     * without ApiModelProperty or marked readonly. Each kept value is converted by its declared
     * type and stored under its snake_case name.
     */
    public JSONObject serialize(Object obj) throws IllegalAccessException, JSONException {
        this.checkModelAnnotation(obj.getClass());

        JSONObject result = new JSONObject();

        for (Field field : obj.getClass().getDeclaredFields()) {
            ApiModelProperty fieldAnnotation = field.getAnnotation(ApiModelProperty.class);
            if (fieldAnnotation == null || fieldAnnotation.readonly()) {
                continue;
            }

            // Lets private model fields be read.
            field.setAccessible(true);

            String fieldName = toSnakeCase(field.getName());

            // Retrieve the actual value
            Object value = field.get(obj);

            // Serialize as a value of generic type or not
            if (value != null) {
                // Generic fields need their type argument to choose a per-element conversion. That
                // argument is cast to Class, so it must be a plain class; a List<List<X>> or
                // List<?> field throws ClassCastException.
                if (field.getGenericType() instanceof ParameterizedType) {
                    ParameterizedType type = (ParameterizedType) field.getGenericType();
                    // The raw type must be exactly List or Map; a field declared as ArrayList or
                    // Set reaches the exception below.
                    if (type.getRawType() == List.class) {
                        List<?> list = (List<?>) field.get(obj);
                        JSONArray serializedList = new JSONArray();

                        Class<?> itemType = (Class<?>) type.getActualTypeArguments()[0];

                        for (int index = 0; index < list.size(); index++) {
                            Object item = list.get(index);

                            // Per-element conversion mirrors the scalar branch: an enum becomes
                            // its toString, a Date becomes milliseconds, wrappers and String stay
                            // unchanged, and anything else is serialized as a nested model.
                            if (itemType.isEnum()) {

                                item = item.toString();

                            } else if (itemType == Date.class) {

                                item = ((Date) item).getTime();

                            } else if (!this.isPrimitive(itemType)) {

                                this.checkModelAnnotation(itemType);

                                item = this.serialize(item);

                            }

                            serializedList.put(item);
                        }

                        value = serializedList;
                    } else if (type.getRawType() == Map.class) {
                        Map<?, ?> map = (Map<?, ?>) field.get(obj);
                        JSONArray serializedList = new JSONArray();

                        // Type argument 1 is the value type; the key type is not consulted when
                        // writing.
                        Class<?> itemType = (Class<?>) type.getActualTypeArguments()[1];

                        for (Map.Entry<?, ?> item : map.entrySet()) {
                            Object itemValue = item.getValue();

                            if (itemType.isEnum()) {

                                itemValue = itemValue.toString();

                            } else if (itemType == Date.class) {

                                itemValue = ((Date) itemValue).getTime();

                            } else if (!this.isPrimitive(itemType)) {

                                this.checkModelAnnotation(itemType);

                                itemValue = this.serialize(itemValue);

                            }

                            serializedList.put(item.getKey());
                            serializedList.put(itemValue);
                        }

                        value = serializedList;

                    } else {
                        // Parameterized types other than List and Map are not supported.
                        throw new RuntimeException(String.format(
                                "Unsupported field type: field=%s type=%s",
                                obj.getClass().getSimpleName() + "." + field.getName(),
                                type.getRawType().getClass().getName()
                        ));
                    }
                } else {
                    // For a non-generic field, the declared type, not the runtime class of the
                    // value, chooses the conversion. A raw List field therefore falls to the
                    // nested-model branch and fails the ApiModel check.
                    Class<?> type = field.getType();

                    if (type.isEnum()) {

                        value = value.toString();

                    } else if (type == Date.class) {

                        value = ((Date) value).getTime();

                    } else if (!this.isPrimitive(type)) {

                        // Nested objects must themselves be models.
                        this.checkModelAnnotation(type);

                        value = this.serialize(value);

                    }
                }
            }

            // If the field is required and has null value then fail
            if (fieldAnnotation.required() && value == null) {
                throw new RuntimeException(
                        "Field " + obj.getClass().getSimpleName() + "." + field.getName() +
                                " is required"
                );
            }

            // org.json removes the key when the value is null, so optional null fields are simply
            // absent from the output.
            result.put(fieldName, value);
        }

        return result;
    }

    /**
     * Every array element must be a JSONObject, or getJSONObject throws JSONException; results
     * keep the array order.
     */
    public <T> List<T> deserializeList(Class<T> objClass, JSONArray array)
            throws JSONException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException, InstantiationException {
        List<T> items = new ArrayList<>();

        for (int index = 0; index < array.length(); index++) {
            items.add(this.deserialize(objClass, array.getJSONObject(index)));
        }

        return items;
    }

    /**
     * Builds the instance first and then fills it field by field. Keys missing from the JSON or
     * holding JSON null leave the field at whatever the constructor set. Unlike serialize, this
     * also reads fields marked readonly.
     */
    public <T> T deserialize(Class<T> objClass, JSONObject object)
            throws JSONException, IllegalAccessException, InvocationTargetException,
            InstantiationException {

        this.checkModelAnnotation(objClass);

        // Find the public default constructor
        Constructor<?> ctor = null;
        // getConstructors returns only public constructors, so a private or package-private no-arg
        // constructor is not found.
        for (Constructor<?> constructor : objClass.getConstructors()) {
            if (constructor.getParameterTypes().length == 0) {
                ctor = constructor;
                break;
            }
        }

        // Should have a public default constructor
        if (ctor == null) {
            throw new RuntimeException("Class " + objClass.getName() + " must have a no-arg constructor");
        }

        ctor.setAccessible(true);
        T result = (T) ctor.newInstance();

        // Covers only fields of the new instance's own class, matching the set serialize writes
        // apart from readonly ones.
        for (Field field : result.getClass().getDeclaredFields()) {
            ApiModelProperty fieldAnnotation = field.getAnnotation(ApiModelProperty.class);
            if (fieldAnnotation == null) {
                continue;
            }

            field.setAccessible(true);

            // Determine the name for the object property
            String fieldName = toSnakeCase(field.getName());

            // Retrieve its value or null if there is no property or it is null
            Object value = null;
            if (object.has(fieldName)) {
                value = object.get(fieldName);

                // isNull catches a key whose value is JSON null, so such keys keep value null and
                // skip conversion.
                if (value != null && !object.isNull(fieldName)) {
                    if (field.getGenericType() instanceof ParameterizedType) {
                        ParameterizedType type = (ParameterizedType) field.getGenericType();
                        // List values must arrive as a JSONArray; getJSONArray throws
                        // JSONException for any other JSON type.
                        if (type.getRawType() == List.class) {
                            List<Object> list = new ArrayList<>();
                            JSONArray array = object.getJSONArray(fieldName);

                            Class<?> itemType = (Class<?>) type.getActualTypeArguments()[0];

                            for (int index = 0; index < array.length(); index++) {
                                Object item = array.get(index);

                                // Each element is type-checked before conversion, so a mismatch
                                // fails with a message naming the field instead of a
                                // ClassCastException.
                                if (itemType.isEnum()) {

                                    this.checkType(
                                            result, field, item, String.class
                                    );
                                    // Enum.valueOf expects the constant name. It inverts
                                    // serialize's toString only where toString returns name(), and
                                    // an unknown name throws IllegalArgumentException.
                                    item = Enum.valueOf(
                                            (Class) itemType, array.getString(index)
                                    );

                                } else if (itemType == Date.class) {

                                    this.checkType(
                                            result, field, item, Long.class
                                    );
                                    // getLong also accepts an Integer element, which checkType
                                    // lets through for Long, so timestamps parsed as Integer still
                                    // convert.
                                    item = new Date(array.getLong(index));

                                } else if (!this.isPrimitive(itemType)) {

                                    this.checkModelAnnotation(itemType);
                                    this.checkType(
                                            result, field, item, JSONObject.class
                                    );

                                    item = this.deserialize(
                                            itemType, array.getJSONObject(index)
                                    );

                                } else {

                                    // Here itemType is a wrapper or String. convertNumber widens
                                    // an Integer to the wrapper type, so 3 in a List<Long> becomes
                                    // 3L.
                                    this.checkType(
                                            result, field, item, itemType
                                    );
                                    item = this.convertNumber(item, itemType);

                                }

                                list.add(item);

                            }

                            value = list;

                        } else if (type.getRawType() == Map.class) {
                            // The map arrives in the flat form serialize produces, for example
                            // ["a", 1, "b", 2]. With an odd-length array, the last get(index + 1)
                            // throws JSONException.
                            Map<Object, Object> map = new HashMap<>();
                            JSONArray array = object.getJSONArray(fieldName);

                            Class<?> itemType = (Class<?>) type.getActualTypeArguments()[1];

                            // Entries are stored as alternating key and value elements
                            for (int index = 0; index < array.length(); index += 2) {
                                Object itemKey = array.get(index);
                                Object itemValue = array.get(index + 1);

                                if (itemType.isEnum()) {

                                    this.checkType(
                                            result, field, itemValue, String.class
                                    );
                                    itemValue = Enum.valueOf(
                                            (Class) itemType, array.getString(index + 1)
                                    );

                                } else if (itemType == Date.class) {

                                    this.checkType(
                                            result, field, itemValue, Long.class
                                    );
                                    itemValue = new Date(array.getLong(index + 1));

                                } else if (!this.isPrimitive(itemType)) {

                                    this.checkModelAnnotation(itemType);
                                    this.checkType(
                                            result, field, itemValue, JSONObject.class
                                    );

                                    itemValue = this.deserialize(
                                            itemType, array.getJSONObject(index + 1)
                                    );

                                } else {

                                    this.checkType(
                                            result, field, itemValue, itemType
                                    );
                                    itemValue = this.convertNumber(itemValue, itemType);

                                }

                                // Each key is converted to the declared key type after its value.
                                // Keys from JSON strings stay Strings, and numeric keys are
                                // widened by convertKey.
                                map.put(this.convertKey(itemKey, (Class<?>) type.getActualTypeArguments()[0]), itemValue);
                            }

                            value = map;
                        } else {
                            // Parameterized types other than List and Map are not supported.
                            throw new RuntimeException(String.format(
                                    "Unsupported field type: field=%s type=%s",
                                    result.getClass().getSimpleName() + "." + field.getName(),
                                    type.getRawType().getClass().getName()
                            ));
                        }
                    } else {
                        // Verify its type against the field one
                        Class<?> type = field.getType();

                        // Scalar conversions mirror the list ones, with extra branches that widen
                        // an Integer into a Double, Float or Long wrapper field, because whole
                        // numbers that fit in an int can arrive as Integer. For example, 7 for a
                        // Double field becomes 7.0.
                        if (type.isEnum()) {

                            this.checkType(
                                    result, field, value, String.class
                            );
                            value = Enum.valueOf(
                                    (Class) type, object.getString(fieldName)
                            );

                        } else if (type == Date.class) {

                            this.checkType(
                                    result, field, value, Long.class
                            );
                            value = new Date(object.getLong(fieldName));

                        } else if (type == Double.class && value.getClass() == Integer.class) {

                            value = new Double((Integer) value);

                        } else if (type == Float.class && value.getClass() == Integer.class) {

                            value = new Float((Integer) value);

                        } else if (type == Long.class && value.getClass() == Integer.class) {

                            value = new Long((Integer) value);

                        } else if (!this.isPrimitive(type)) {

                            // A nested model field must be a JSON object; deserialize recurses
                            // with the field's declared type.
                            this.checkModelAnnotation(type);
                            this.checkType(
                                    result, field, value, JSONObject.class
                            );

                            value = this.deserialize(
                                    type, object.getJSONObject(fieldName)
                            );

                        } else {

                            // Handles primitive and wrapper fields. A primitive field such as long
                            // receives the Integer unchanged, and Field.set widens it when
                            // assigning.
                            this.checkType(
                                    result, field, value, type
                            );
                            value = this.convertNumber(value, type);

                        }
                    }
                }
            }

            // If the field is required and has null value then fail
            if (fieldAnnotation.required() && value == null) {
                throw new RuntimeException(
                        "Field " + result.getClass().getSimpleName() + "." + field.getName() +
                                " is required"
                );
            }

            // Assign the value if the object has a non-null value for the corresponding field
            if (!object.isNull(fieldName)) {
                // isNull is also true for an absent key, so only present, non-null values are
                // assigned; the required check above has already rejected a null for required
                // fields.
                field.set(result, value);
            }
        }

        return result;
    }

    /**
     * Every model class, top-level or nested, must carry ApiModel; otherwise a RuntimeException
     * names the class.
     */
    private void checkModelAnnotation(Class<?> objClass) {
        ApiModel modelAnnotation = objClass.getAnnotation(ApiModel.class);
        if (modelAnnotation == null) {
            throw new RuntimeException(objClass.getName() + " does not have @ApiModel annotation");
        }
    }

    /**
     * Accepts the value when its class equals requiredType, when it is the boxed form of a
     * primitive requiredType (Long for long), or when it is an Integer bound for one of the listed
     * numeric wrappers or for long, double or float. For example, 5 parsed as Integer passes for a
     * Long field, while 5.5 parsed as Double fails for an int field. The error reports both the
     * Java field and its JSON key.
     */
    private void checkType(Object obj, Field field, Object value, Class<?> requiredType) {
        Class<?> actualType = value.getClass();
        if (actualType == requiredType) {
            return;
        }

        Class<?> primitiveType = wrappers.get(actualType);
        if (primitiveType != null && primitiveType == requiredType) {
            return;
        }

        if (actualType == Integer.class && (
                requiredType == Double.class || requiredType == Long.class ||
                        requiredType == Short.class || requiredType == Byte.class ||
                        requiredType == Float.class || requiredType == long.class ||
                        requiredType == double.class || requiredType == float.class)) {
            return;
        }

        throw new RuntimeException(
                String.format(
                        "Field value is not of required type: field=%s (%s) actualType=%s requiredType=%s",
                        obj.getClass().getSimpleName() + "." + field.getName(),
                        toSnakeCase(field.getName()),
                        actualType, requiredType.getName()
                )
        );
    }


    /**
     * Converts only an Integer, and only to a wrapper target. For Short and Byte the cast narrows
     * silently, so 70000 becomes (short) 4464. Anything else is returned unchanged.
     */
    private Object convertNumber(Object value, Class<?> type) {
        if (!(value instanceof Integer)) {
            return value;
        }
        int number = (Integer) value;
        if (type == Double.class) {
            return (double) number;
        } else if (type == Float.class) {
            return (float) number;
        } else if (type == Long.class) {
            return (long) number;
        } else if (type == Short.class) {
            return (short) number;
        } else if (type == Byte.class) {
            return (byte) number;
        }
        return value;
    }

    /**
     * Map keys arrive as JSON strings or numbers. Enum keys are looked up by name from the key's
     * string form, numeric Date keys become milliseconds, and remaining keys go through
     * convertNumber.
     */
    private Object convertKey(Object key, Class<?> keyType) {
        if (keyType.isEnum()) {
            return Enum.valueOf((Class) keyType, key.toString());
        }
        if (keyType == Date.class && key instanceof Number) {
            return new Date(((Number) key).longValue());
        }
        return this.convertNumber(key, keyType);
    }

    /**
     * Inserts an underscore between a lowercase letter or digit and a following run of capitals or
     * digits, then lowercases in the root locale so keys do not depend on the device language. For
     * example, createdAt gives created_at, userID gives user_id and address2 gives address_2.
     */
    private String toSnakeCase(String value) {
        return value.replaceAll("([a-z]|[0-9])([A-Z]+|[0-9]+)", "$1_$2").toLowerCase(Locale.ROOT);
    }

    /**
     * Defines the leaf types that pass through without conversion or model checks: Java
     * primitives, their wrappers including Void, and String.
     */
    private boolean isPrimitive(Class<?> type) {
        return type.isPrimitive() || wrappers.get(type) != null || type.equals(String.class);
    }

}
