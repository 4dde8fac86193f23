/*
 * JSON helpers built around one shared Gson with date adapters. They cover converting between
 * objects and JSON, turning a JsonObject into a map of strings, and flattening any object graph
 * into a map whose keys are dotted and bracketed paths. They also build string keys from an API
 * name plus its command serialized as JSON. toStringMap recurses through the graph, uses joinKey
 * to build each path, and fills a map the caller owns.
 */
package com.taltevo.android.volley.vendor.tools;

import com.taltevo.util.GsonJacksonDateAdapter;
import com.taltevo.util.GsonJacksonSqlDateAdapter;
import com.taltevo.util.GsonJacksonTimestampAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GsonHelper {
	public static Gson gson = newGson();

    /**
     * A null key means top level, so the field stands alone: ("items","[0]",false) gives
     * "items[0]", ("user","name",true) gives "user.name", and (null,"name",true) gives "name".
     */
    public static String joinKey(String key, String field, boolean addDot) {
        if (key != null) {
            if (addDot) {
                field = key + "." + field;
            } else {
                field = key + field;
            }
        }
        return field;
    }

    public static void toStringMap(String key, Object object, Map<String, String> output) {
        // Null values add nothing, so an absent value leaves no key rather than a null entry.
        if (object == null) {
            return;
        }

        Class cls = object.getClass();
        if (cls.isPrimitive() || Number.class.isAssignableFrom(cls)
                || String.class == cls || Boolean.class == cls || Character.class == cls
                || Date.class.isAssignableFrom(cls)
                || Timestamp.class == cls || cls.isEnum()) {
            // Dates are stored as epoch milliseconds, so new Date(0) becomes "0"; enums and other
            // scalars use toString.
            if (Date.class.isAssignableFrom(cls)) {
                output.put(key, String.valueOf(((Date)object).getTime()));
            } else if (Timestamp.class == cls) {
                output.put(key, String.valueOf(((Timestamp)object).getTime()));
            } else {
                output.put(key, object.toString());
            }
        } else if (List.class.isAssignableFrom(cls)) {
            // List elements get index suffixes with no dot: under key "tags" the elements become
            // "tags[0]" and "tags[1]".
            for (int i = 0; i < ((List)object).size(); i++) {
                Object value = ((List) object).get(i);
                toStringMap(joinKey(key, String.format("[%d]", i), false), value, output);
            }
        } else if (Map.class.isAssignableFrom(cls)) {
            Map map = (Map) object;
            // Map entries use the map key's toString in brackets, such as "opts[color]", in the
            // map's own iteration order.
            for (Object mapKey : map.keySet()) {
                Object value = map.get(mapKey);
                toStringMap(joinKey(key, String.format("[%s]", mapKey.toString()), false), value, output);
            }
        } else if (cls.isArray()) {
            for (int i = 0; i < ((Object[])object).length; i++) {
                Object value = ((Object[])object)[i];
                toStringMap(joinKey(key, String.format("[%d]", i), false), value, output);
            }
        } else {
            // Any other object is walked field by field: static fields are skipped, null values
            // are dropped, and names are joined with a dot. For example, field id = 5 under key
            // "user" yields "user.id" -> "5".
            Field[] fields = ReflectionHelper.getFlattenFields(object.getClass());
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                if ((field.getModifiers() & Modifier.STATIC) != 0) {
                    continue;
                }

                Object value = null;

                try {
                    field.setAccessible(true);
                    value = field.get(object);
                } catch (Exception e) {
                    throw new RuntimeException( "Unexpected exception", e);
                }

                if (value != null) {
                    toStringMap(joinKey(key, field.getName(), true), value, output);
                }
            }
        }
    }

	/**
	 * A null input gives an empty map rather than null. Otherwise the JSON text is read back with
	 * a new default Gson, without the date adapters.
	 */
	public static HashMap<String, String> convert2Map(JsonObject jsonObject) {
    	if(jsonObject == null){
    		return new HashMap<String, String>();
    	}
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();

		HashMap<String, String> myMap = new Gson().fromJson(jsonObject.toString(), type);
		return myMap;
	}

	public static JsonObject convert2gson(Object restRequestBase) {
		String gsonString = GsonHelper.toJson(restRequestBase);
		JsonParser jsonParser = new JsonParser();
		JsonElement t1 = jsonParser.parse(gsonString);
		
		// The cast requires the object to serialize to a JSON object; an array or a primitive
		// fails here.
		return (JsonObject) t1;
	}

	public static <T> T fromJson(String jsonString, Class<T> clz) {
		return gson.fromJson(jsonString, clz);
	}

	/**
	 * This builder does no pretty printing, so output is compact. It backs the shared field and is
	 * also created anew on every apiKey call.
	 */
	public static Gson newGson() {
		GsonBuilder builder = new GsonBuilder();

		builder.registerTypeAdapter(java.sql.Date.class, new GsonJacksonSqlDateAdapter()).registerTypeAdapter(Date.class, new GsonJacksonDateAdapter())
				.registerTypeAdapter(Timestamp.class, new GsonJacksonTimestampAdapter());
		return builder.create();
	}

	public static <T> T fromJson(String jsonString, Type typeOfT) {
		return gson.fromJson(jsonString, typeOfT);
	}
	
	public static String toJson(Object object) {
		return gson.toJson(object);
	}

	/**
	 * Gives api alone when command is null, otherwise "api:" followed by the command's JSON. With
	 * excludedField set, that top-level property is removed first: ("list", {"a":1,"b":2}, "b")
	 * gives list:{"a":1}.
	 */
	public static String apiKey(String api, Object command, String excludedField) {
		StringBuilder builder = new StringBuilder(api);
		if (command != null) {
			builder.append(":");
			if (excludedField != null) {
				JsonObject jsonObject = newGson().toJsonTree(command).getAsJsonObject();
				jsonObject.remove(excludedField);
				builder.append(jsonObject.toString());
			} else {
				builder.append(toJson(command));
			}
		}
		return builder.toString();
	}

	// Paging fields are left out so that every page shares one key
	public static final String apiKey(String api, Object command) {
		StringBuilder builder = new StringBuilder(api);
		if (command != null) {
			builder.append(":");
			// Removing a property that is not there changes nothing, so a command without paging
			// fields gets the same key as from apiKey(api, command, null).
			JsonObject jsonObject = newGson().toJsonTree(command).getAsJsonObject();
			jsonObject.remove("pageAnchor");
			jsonObject.remove("nextPageAnchor");
			jsonObject.remove("pageOffset");
			jsonObject.remove("nextPageOffset");
			jsonObject.remove("pageSize");
			builder.append(jsonObject.toString());
		}
		return builder.toString();
	}
}
