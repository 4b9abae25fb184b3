package com.evravex.common.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Beans to and from JSON, by the names of their public fields. Lists of beans or values follow
 * the field's element type; nested beans are read and written the same way.
 */
public final class JsonUtils {

	/**
	 * The bean read from a JSON object, or null when the text is not one.
	 */
	public static Object fromJson(String json, Class<?> type) {
		try {
			return toBean(new JSONObject(json), type);
		} catch (JSONException e) {
			return null;
		}
	}

	/**
	 * A bean as a JSON object (null fields left out), a list as a JSON array.
	 */
	public static String toJson(Object value) {
		return String.valueOf(toJsonValue(value));
	}

	private static Object toBean(JSONObject json, Class<?> type) {
		Object bean = newInstance(type);
		for (Field field : type.getFields()) {
			String name = field.getName();
			if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
					|| json.isNull(name)) {
				continue;
			}
			try {
				field.set(bean, convert(json.opt(name), field.getType(), field.getGenericType()));
			} catch (Exception e) {
				// a value of another kind (text in a number field) leaves the field as it was
			}
		}
		return bean;
	}

	private static Object convert(Object value, Class<?> type, Type genericType) throws JSONException {
		if (type == String.class) {
			return value.toString();
		} else if (type == int.class || type == Integer.class) {
			return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString().trim());
		} else if (type == long.class || type == Long.class) {
			return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString().trim());
		} else if (type == double.class || type == Double.class) {
			return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString().trim());
		} else if (type == float.class || type == Float.class) {
			return value instanceof Number ? ((Number) value).floatValue() : Float.valueOf(value.toString().trim());
		} else if (type == boolean.class || type == Boolean.class) {
			return value instanceof Boolean ? value : Boolean.valueOf(value.toString().trim());
		} else if (List.class.isAssignableFrom(type)) {
			JSONArray array = value instanceof JSONArray ? (JSONArray) value : new JSONArray(value.toString());
			Type itemType = genericType instanceof ParameterizedType
					? ((ParameterizedType) genericType).getActualTypeArguments()[0] : Object.class;
			Class<?> itemClass = itemType instanceof Class ? (Class<?>) itemType : Object.class;
			List<Object> list = new ArrayList<Object>();
			for (int i = 0; i < array.length(); i++) {
				list.add(array.isNull(i) ? null : convert(array.get(i), itemClass, itemClass));
			}
			return list;
		} else if (value instanceof JSONObject && type != Object.class) {
			return toBean((JSONObject) value, type);
		}
		return value;
	}

	/**
	 * Beans without a no-argument constructor are allocated without running one, as their
	 * constructors need values the JSON gives field by field.
	 */
	private static Object newInstance(Class<?> type) {
		try {
			Constructor<?> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (NoSuchMethodException e) {
			try {
				Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
				Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
				theUnsafe.setAccessible(true);
				return unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type);
			} catch (Exception e2) {
				throw new IllegalArgumentException("Cannot create " + type.getName(), e2);
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot create " + type.getName(), e);
		}
	}

	private static Object toJsonValue(Object value) {
		if (value == null) {
			return JSONObject.NULL;
		} else if (value instanceof String || value instanceof Number || value instanceof Boolean
				|| value instanceof JSONObject || value instanceof JSONArray) {
			return value;
		} else if (value instanceof Collection) {
			JSONArray array = new JSONArray();
			for (Object item : (Collection<?>) value) {
				array.put(toJsonValue(item));
			}
			return array;
		}
		JSONObject json = new JSONObject();
		try {
			if (value instanceof Map) {
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
					json.put(String.valueOf(entry.getKey()), toJsonValue(entry.getValue()));
				}
				return json;
			}
			for (Field field : value.getClass().getFields()) {
				Object fieldValue = Modifier.isStatic(field.getModifiers()) ? null : field.get(value);
				if (fieldValue != null) {
					json.put(field.getName(), toJsonValue(fieldValue));
				}
			}
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(e);
		}
		return json;
	}
}
