package bsc.sdk.api.protocol.json;

import bsc.api.Enumerations;
import bsc.api.modules.core.model.common.Color;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.model.NotParsableObject;
import bsc.sdk.api.exception.protocol.ProtocolException;
import bsc.sdk.api.protocol.IProtocol;
import org.apache.commons.codec.binary.Base64;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.Primitives;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import bsc.sdk.tools.Tools;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serializes and deserializes objects and fields from and to JSON used for communication with native C# library(InTransmitter).
 * It is not thread safe. If it is used within multiple threads, then multiple objects of this class must be used!
 */
public class JSON implements IProtocol {
	private static Logger logger = LoggerFactory.getLogger(JSON.class);

	// --------- strings for json keys ------------------------------------------------------------------

	public static final String CLASSTYPE = "classType";
	public static final String ENUMTYPE = "enumType";

	public static final String CLASSNAME_MAP = "Map";
	public static final String CLASSNAME_COLLECTION = "List";
	public static final String CLASSNAME_COLOR = "Color";
	public static final String CLASSNAME_ENUM = "Enum";

	public static final String API = "bsc.api";

	public static final String DOTNETAPI = "cli.bsc.sdk";

	public static final String KEYTYPE = "keyType";
	public static final String VALUETYPE = "valueType";
	public static final String DATA = "data";
	public static final String NAME = "name";
	public static final String COLOR = "color";

	// --------- variables and data for objects ---------------------------------------------------------- 
	// mapping between Java class and JSON class 
	private static HashMap<String, String> objectToJSON = new HashMap<String, String>();

	// mapping between JSON classes and Java classes
	private static HashMap<String, String> jsonToObject = new HashMap<String, String>();

	static {
		objectToJSON.put("java.lang.Byte", "Byte");
		objectToJSON.put("java.lang.Short", "Short");
		objectToJSON.put("java.lang.Character", "Character");
		objectToJSON.put("java.lang.Integer", "Integer");
		objectToJSON.put("java.lang.Long", "Long");
		objectToJSON.put("java.lang.Float", "Float");
		objectToJSON.put("java.lang.Double", "Double");
		objectToJSON.put("java.lang.String", "String");
		objectToJSON.put("java.lang.Object", "Object");
		// bsc API classes
		objectToJSON.put("bsc.api.modules.core.model.common.Point", "Point");
		objectToJSON.put("bsc.api.modules.core.model.common.Color", "Color");
		objectToJSON.put("java.lang.StackTraceElement", "StackTraceElement");

		// Builds the reverse lookup. JSON names must stay unique: with a duplicate, which Java
		// class wins depends on HashMap iteration order.
		for (Map.Entry<String, String> entry: objectToJSON.entrySet()) {
			if (!entry.getKey().startsWith("cli.")) {
				jsonToObject.put(entry.getValue(), entry.getKey());
			}
		}
	}

	private Base64 base64 = new Base64();

	// ---------------------------------------------------------------------------------------------------

	/**
	 * Parses byte array to transmission object. Parsing is recursive.
	 * 
	 * @return parsed transmission object
	 */
	@Override
	public TransmissionObject readObject(byte[] data) throws ProtocolException {
		String string;
		try {
			string = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new ProtocolException(e);
		}

		BufferedReader bufferedReader = new BufferedReader(new StringReader(string));
		JsonReader jsonReader = new JsonReader(bufferedReader);
		// Lenient mode accepts input that strict JSON rejects, such as unquoted names or
		// single-quoted strings.
		jsonReader.setLenient(true);

		JsonElement element = new JsonParser().parse(jsonReader);
		if (!element.isJsonObject()) {
			throw new ProtocolException("First JSON element is not an object");
		}
		JsonObject object = element.getAsJsonObject();

		TransmissionObject transmissionObject = new TransmissionObject();
		try {
			element = object.get(CLASSTYPE);
			if (element == null) {
				throw new IOException("Property \"" + CLASSTYPE + "\" not set");
			}
			String className = element.getAsString();
			if (!className.equals(TransmissionObject.class.getName())) {
				throw new IOException("The first object must be a TransmissionObject");
			}
			// Removed so the type tag is not matched against a field of TransmissionObject.
			object.remove(CLASSTYPE);

			readFields(object, transmissionObject);
		} catch (Throwable t) {
			throw new ProtocolException(t);
		} finally {
			try {
				jsonReader.close();
			} catch (Throwable t) {
			}
		}

		return transmissionObject;
	}

	/**
	 * Converts JSON to object
	 * 
	 * @param jsonObject
	 * @return 
	 * @throws IOException 
	 */
	private Object readObject(JsonObject jsonObject) throws IOException {
		Object object = null;
		JsonElement element = jsonObject.get(CLASSTYPE);
		if (element == null) {
			throw new IOException("Property \"" + CLASSTYPE + "\" not set");
		}

		String className = element.getAsString();
		// Removed before dispatch so the readers below, and readFields, see only data members.
		jsonObject.remove(CLASSTYPE);
		if (className.equals(CLASSNAME_COLLECTION)) { // Collection
			object = readCollection(jsonObject);
		} else if (className.equals(CLASSNAME_MAP)) { // Map
			object = readMap(jsonObject);
		} else if (className.equals(CLASSNAME_COLOR)) { // Color
			object = readColor(jsonObject);
		} else if (className.equals(CLASSNAME_ENUM)) { // Enum
			object = readEnum(jsonObject);
		} else { // Other objects
			// If it is an API class, then use it directly into Java reflection.
			// If not, convert JSON class into appropriate Java class
			if (!className.startsWith("bsc.api") && !className.startsWith(DOTNETAPI)) {
				// Map JSON class into Java class
				String newClassName = jsonToObject.get(className);
				// Names outside the API prefixes must be one of the mapped basic types such as
				// Integer or Point.
				if (newClassName == null) {
					throw new IOException("Unsupported object: " + className);
				}
				className = newClassName;
			}

			// Use Java reflections
			Class<?> clazz;
			try {
				clazz = Tools.classForName(className);
			} catch (ClassNotFoundException e) {
				clazz = null;
			}

			if (clazz != null) {
				try {
					// Use the parameter-less constructor
					Constructor<?> constr = clazz.getDeclaredConstructor();

					// Lets private parameter-less constructors be used as well.
					constr.setAccessible(true);
					object = constr.newInstance();
				} catch (Exception e) {
					// If it has no usable parameter-less constructor, let Tools create the instance
					object = Tools.getInstance(clazz);
				}

				// Read all fields
				readFields(jsonObject, object);

				// The class may contain an _initAfterJSON() method
				try {
					// getDeclaredMethod looks only at the class itself, so an _initAfterJSON
					// declared only on a superclass is not called. It runs after every field is
					// set, and any exception it throws is swallowed.
					Method method = clazz.getDeclaredMethod("_initAfterJSON");
					method.setAccessible(true);
					method.invoke(object);
				} catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e1) {
				}
			} else { // Class not found, keep the name only
				// An API name that does not resolve to a Java class is kept as a NotParsableObject
				// holding only the name. Its JSON members are ignored.
				object = new NotParsableObject(className);
			}
		}

		return object;
	}

	/**
	 * Extract color from JSON
	 *                          
	 * @throws IOException 
	 */
	private Color readColor(JsonObject jsonObject) throws IOException {
		JsonElement element = jsonObject.get(COLOR);
		if (element == null) {
			throw new IOException("Property \"" + COLOR + "\" not set");
		}
		// The color arrives as one int, as writeColor wrote it from getArgp().
		int argb = element.getAsInt();
		return new Color(argb);
	}

	/**
	 * Read enumeration from JSON
	 * 
	 * @throws IOException 
	 */
	private Object readEnum(JsonObject jsonObject) throws IOException {
		JsonElement element = jsonObject.get(ENUMTYPE);
		if (element == null) {
			throw new IOException("Property \"" + ENUMTYPE + "\" not set");
		}
		String type = element.getAsString();
		// Only enum types under the API package are accepted, matching what writeEnum emits.
		if (!type.startsWith(API)) {
			throw new IOException("Unsupported enum");
		}

		// --- name --------------------------------------------------------
		element = jsonObject.get(NAME);
		if (element == null) {
			throw new IOException("Property \"" + NAME + "\" not set");
		}
		String name = element.getAsString();
		//-------------------------------------------------------------------

		try {
			Class<?> enumClass = Tools.classForName(type);
			// valueOf is static, so invoke gets null as its target. A name not in the enum throws
			// and is rethrown as IOException.
			Method method = enumClass.getMethod("valueOf", Class.class, String.class);
			return method.invoke(null, enumClass, name);
		} catch (Throwable t) {
			throw new IOException(t);
		}
	}

	/**
	 * Read collection from JSON
	 * 
	 * @throws IOException 
	 */
	private Object readCollection(JsonObject jsonObject) throws IOException {
		JsonElement element;
		// value type
		element = jsonObject.get(VALUETYPE);
		if (element == null) {
			throw new IOException("Property \"" + VALUETYPE + "\" not set");
		}
		String typeName = element.getAsString(); // api class
		jsonObject.remove(VALUETYPE);

		if (!typeName.startsWith(API)) {
			String newTypeName = jsonToObject.get(typeName);
			if (newTypeName == null) {
				throw new IOException("Unsupported object: " + typeName);
			}
			typeName = newTypeName;
		}
		Class<?> valueClass;
		try {
			valueClass = Tools.classForName(typeName);
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}

		// Data
		element = jsonObject.get(DATA);
		if (element == null) {
			throw new IOException("Property \"" + DATA + "\" not set");
		}

		Collection<Object> collection = new ArrayList<Object>();
		JsonArray jsonArray = element.getAsJsonArray();
		for (JsonElement tmpElement: jsonArray) {
			// JSON null elements read as null and are dropped, so [1, null, 2] yields a
			// two-element list. The result is always an ArrayList, whatever the declared type.
			Object value = readValue(tmpElement, valueClass);
			if (value != null) {
				collection.add(value);
			}
		}

		return collection;
	}

	/**
	 * Read map from JSON
	 * 
	 * @throws IOException 
	 */
	private Object readMap(JsonObject jsonObject) throws IOException {
		JsonElement element;
		// key type
		element = jsonObject.get(KEYTYPE);
		if (element == null) {
			throw new IOException("Property \"" + KEYTYPE + "\" not set");
		}
		String keyType = element.getAsString();
		// Unlike readCollection, a name missing from jsonToObject is passed to classForName
		// unchanged, so full class names work as key and value types.
		if (jsonToObject.containsKey(keyType)) {
			keyType = jsonToObject.get(keyType);
		}
		jsonObject.remove(KEYTYPE);

		Class<?> keyClass;
		try {
			keyClass = Tools.classForName(keyType);
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}

		// value type
		element = jsonObject.get(VALUETYPE);
		if (element == null) {
			throw new IOException("Property \"" + VALUETYPE + "\" not set");
		}
		String valueType = element.getAsString();
		if (jsonToObject.containsKey(valueType)) {
			valueType = jsonToObject.get(valueType);
		}
		jsonObject.remove(VALUETYPE);

		Class<?> valueClass;
		try {
			valueClass = Tools.classForName(valueType);
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}

		// Data
		element = jsonObject.get(DATA);
		if (element == null) {
			throw new IOException("Property \"" + DATA + "\" not set");
		}

		Map<Object, Object> map = new LinkedHashMap<Object, Object>();
		JsonArray jsonArray = element.getAsJsonArray();
		for (JsonElement tmpElement: jsonArray) {
			JsonArray tmpArray = null;
			try {
				tmpArray = tmpElement.getAsJsonArray();
			} catch (Exception e) {
				throw new IOException(e);
			}

			// Each entry must be an array of key then value. An entry whose key or value reads as
			// null is dropped, and the LinkedHashMap keeps the wire order.
			Object key = readValue(tmpArray.get(0), keyClass);
			if (key != null) {
				Object value = readValue(tmpArray.get(1), valueClass);
				if (value != null) {
					map.put(key, value);
				}
			}
		}

		return map;
	}

	/**
	 * Write fields of C# objects to Java object. 
	 *
	 * @param jsonObject
	 * @param object
	 * @throws IOException
	 */
	private void readFields(JsonObject jsonObject, Object object) throws IOException {
		Set<Map.Entry<String, JsonElement>> members = jsonObject.entrySet();
		Class<?> clazz = object.getClass();
		for (Map.Entry<String, JsonElement> entry: members) {
			String fieldName = entry.getKey();
			Field field;
			try {
				// May not exist on Java side, simply skip them
				field = getInheritedField(clazz, fieldName, false);
			} catch (Exception e) {
				continue;
			}

			field.setAccessible(true);
			Class<?> fieldType = field.getType();
			Object value = null;
			try {
				value = readValue(entry.getValue(), fieldType);
			} catch (IOException e) { // Problem with transmission object
				// Only the "object" field of a TransmissionObject tolerates a parse failure. It
				// receives a ProtocolException in place of its value so the remaining fields still
				// arrive. Any other failure aborts the whole read.
				if (!(object instanceof TransmissionObject) || !fieldName.equals("object")) {
					// On error and no class name => cannot go ahead
					throw e;
				}
				// If cannot parse, the rest of the message still needs to be passed.
				// Replace with an exception.
				value = new ProtocolException(e);
			}

			try {
				field.set(object, value);
			} catch (Throwable t) {
				throw new IOException(t);
			}
		}
	}

	/**
	 * Parse JSON as element Java object
	 * 
	 * @param jsonElement
	 * @param clazz 
	 * @return 
	 * @throws IOException 
	 */
	private Object readValue(JsonElement jsonElement, Class<?> clazz) throws IOException {
		if (jsonElement.isJsonObject()) {
			JsonObject jsonObject = jsonElement.getAsJsonObject();
			return readObject(jsonObject);
		} else if (jsonElement.isJsonArray()) {
			JsonArray jsonArray = jsonElement.getAsJsonArray();
			return readArray(jsonArray, clazz);
		} else if (jsonElement.isJsonPrimitive()) {
			JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
			// A bare string aimed at an enum field is resolved by name through the static
			// Enum.valueOf(Class, String), which getMethod finds on the enum class.
			if (jsonPrimitive.isString() && clazz != null && clazz.isEnum()) {
				String value = jsonPrimitive.getAsString();
				// -----------------------------------------------------------------
				Method method;
				try {
					method = clazz.getMethod("valueOf", Class.class, String.class);
				} catch (Throwable t) {
					throw new IOException(t);
				}

				try {
					return method.invoke(null, clazz, value);
				} catch (Throwable t) {
					// Unknown Enumerations.DeviceType values fall back to UNKNOWN
					if (clazz == Enumerations.DeviceType.class) {
						// An unrecognised name for DeviceType maps to UNKNOWN instead of failing.
						// Every other enum throws.
						return Enumerations.DeviceType.UNKNOWN;
					}
					throw new IOException(t);
				}
				// -----------------------------------------------------------------
			} else {
				return readPrimitive(jsonPrimitive, clazz);
			}
		}

		return null;
	}

	// ---------------------------------------------------------------------------------------------------

	private LinkedList<Object> readList(JsonArray jsonArray, Class<?> clazz) throws IOException {
		LinkedList<Object> list = new LinkedList<Object>();
		for (JsonElement tmpElement: jsonArray) {
			Class<?> componentType = clazz.getComponentType();
			Object value = readValue(tmpElement, componentType);
			if (value != null) {
				list.add(value);
			}
		}
		return list;
	}

	// ---------------------------------------------------------------------------------------------------

	private Object readArray(JsonArray jsonArray, Class<?> clazz) throws IOException {
		// Nulls are dropped while reading the list, so the array length is the count of non-null
		// elements: [1, null, 3] read into an int[] gives {1, 3}.
		LinkedList<Object> list = readList(jsonArray, clazz);
		Object object = Array.newInstance(clazz.getComponentType(), list.size());
		int length = Array.getLength(object);
		for (int i = 0; i < length; i++) {
			Array.set(object, i, list.get(i));
		}

		return object;
	}

	/**
	 * Return a list of the component types. Mainly used for
	 * Collections, Maps and arrays.
	 * 
	 * @param field
	 * @return
	 */
	private List<Class<?>> getComponentTypes(Field field) {
		List<Class<?>> genericTypes = new ArrayList<Class<?>>();

		Type genericType = field.getGenericType();
		if (genericType instanceof WildcardType) {
			Type[] types = ((WildcardType) genericType).getUpperBounds();
			for (Type type: types) {
				genericTypes.add((Class<?>) type);
			}
		} else if (genericType instanceof ParameterizedType) {
			Type[] types = ((ParameterizedType) genericType).getActualTypeArguments();
			for (Type type: types) {
				// Type variables and nested parameterized arguments, such as the inner List of
				// List<List<X>>, collapse to Object.
				if (type instanceof Class<?>) {
					genericTypes.add((Class<?>) type);
				} else {
					genericTypes.add(Object.class);
				}
			}
		} else {
			// A raw, non-generic field yields a single Object entry.
			genericTypes.add(Object.class);
		}
		return genericTypes;
	}

	// ---------------------------------------------------------------------------------------------------

	/**
	 * Read primitive data (numbers, strings)
	 * 
	 * @param jsonPrimitive
	 * @param clazz describes primitive type (byte, short, integer, etc.)
	 * @return
	 * @throws IOException 
	 */
	private Object readPrimitive(JsonPrimitive jsonPrimitive, Class<?> clazz) throws IOException {
		if (clazz == null) {
			throw new IOException("Given class argument is null");
		}

		// For Object, pick a concrete type when the JSON value is a boolean or a string
		if (clazz == Object.class) {
			// When the target is Object, a JSON string or boolean picks its own type. Numbers stay
			// Object and go to the guessing branch in readNumber.
			if (jsonPrimitive.isBoolean()) {
				clazz = Boolean.TYPE;
			} else if (jsonPrimitive.isString()) {
				clazz = String.class;
			}
		}

		// Maps primitive targets such as int to Integer, so one set of branches serves both.
		clazz = Primitives.wrap(clazz);
		if (clazz == String.class) { // String
			return jsonPrimitive.getAsString();
		} else if (Character.class.isAssignableFrom(clazz)) { // Character
			String value = jsonPrimitive.getAsString();
			return value.charAt(0);
		} else if (clazz == Boolean.class) { //Boolean
			return jsonPrimitive.getAsBoolean();
		} else { // Number
			return readNumber(jsonPrimitive, clazz);
		}		
	}

	/**
	 * Read data number from JsonPrimitive
	 * 
	 * @param jsonPrimitive 
	 * @param clazz 
	 * @return data number 
	 * @throws IOException 
	 */
	private Object readNumber(JsonPrimitive jsonPrimitive, Class<?> clazz) throws IOException {
		if (clazz == Byte.class || clazz == Short.class || clazz == Integer.class || clazz == Long.class) { // Byte, short, integer, long
			// Narrowing is silent: the JSON value 300 read into a Byte field gives 44.
			Number number = jsonPrimitive.getAsLong();
			if (clazz == Byte.class) {
				return number.byteValue();
			}
			if (clazz == Short.class) {
				return number.shortValue();
			}
			if (clazz == Integer.class) {
				return number.intValue();
			}
			return number.longValue();
		} else if (clazz == Void.TYPE) { // void
			return null;
		} else if (clazz == Float.class || clazz == Double.class) { // float, double
			Number number = jsonPrimitive.getAsDouble();
			if (clazz == Float.class) {
				return number.floatValue();
			}
			return number.doubleValue();
		} else if (clazz == Object.class || clazz == Number.class) { // if no class define, then make it from string
			String string = jsonPrimitive.getAsString();
			// Integral text is tried from Byte up to Long, so "100" becomes Byte, "300" Short,
			// "70000" Integer and "5000000000" Long. A fraction or exponent fails all four and
			// falls through to the double parse.
			try {
				return Byte.parseByte(string);
			} catch (NumberFormatException e) {
				try {
					return Short.parseShort(string);
				} catch (NumberFormatException e1) {
					try {
						return Integer.parseInt(string);
					} catch (NumberFormatException e2) {
						try {
							return Long.parseLong(string);
						} catch (NumberFormatException e3) {
							try {
								double value = Double.parseDouble(string);
								// Picks the narrowest floating type that holds the value exactly.
								// For example "1.5" becomes Float 1.5, but "0.1" stays Double
								// because (float) 0.1 differs from 0.1.
								if ((float) value == value) {
									return (float) value;
								}
								return value;
							} catch (NumberFormatException e4) {
								throw new IOException("Unable to parse a number from  " + string);
							}
						}
					}
				}
			}
		} else if (clazz == byte[].class) {
			String string = jsonPrimitive.getAsString();
			return base64.decode(string);
		} else {
			throw new IOException("Unable to read number for class " + clazz);
		}
	}

	// ---------------------------------------------------------------------------------------------------

	/**
	 * Converts object to byte array. Writing is recursive.
	 * 
	 * @param transmissionObject
	 * @return converted object
	 */
	@Override
	public byte[] writeObject(TransmissionObject transmissionObject) throws ProtocolException {
		StringWriter stringWriter = new StringWriter();
		BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);
		JsonWriter jsonWriter = new JsonWriter(bufferedWriter);
		jsonWriter.setHtmlSafe(false);
		// With nulls not serialized, a name followed by nullValue() is dropped as a pair. Null
		// fields, and fields whose value failed to write, are therefore left out of the output.
		// Null elements inside arrays have no name and are still written as null.
		jsonWriter.setSerializeNulls(false);
		jsonWriter.setIndent(" ");

		try {
			writeObject(jsonWriter, transmissionObject);
			jsonWriter.flush();
		} catch (Throwable t) {
			System.out.println("transmissionObject " + transmissionObject.getClass().toString());
			try {
				jsonWriter.close();
			} catch (Throwable tmp) {
			}
			throw new ProtocolException(t);
		}

		String string = stringWriter.toString();
		byte[] data;
		try {
			data = string.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new ProtocolException(e);
		} finally {
			try {
				jsonWriter.close();
			} catch (Throwable t) {

			}
		}

		return data;
	}

	/**
	 * Converts an object to JSON
	 * 
	 * @param jsonWriter - JSON writer
	 * @param object - object to convert
	 * @throws IOException
	 */
	protected void writeObject(JsonWriter jsonWriter, Object object) throws IOException {
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}

		Class<?> clazz = object.getClass();

		String className = clazz.getName();

		if (!isAPIClass(className)) {
			// Map Java class into JSON class
			String newClassName = objectToJSON.get(className);
			if (newClassName != null) {
				className = newClassName;
			} else {
				Class<?> newClazz = getAPIClass(clazz);
				if (newClazz == null) {
					throw new IOException("Unsupported object: " + className);
				}

				// Fields are then taken from the nearest API superclass, so fields added by a
				// non-API subclass are not written and the receiver sees only the API type.
				clazz = newClazz;
				className = newClazz.getName();
			}
		}

		jsonWriter.beginObject();
		jsonWriter.name(CLASSTYPE);
		jsonWriter.value(className);

		writeFields(jsonWriter, object, clazz);

		jsonWriter.endObject();
	}

	private boolean isAPIClass(String className) {
		return className.startsWith("bsc.api") || className.startsWith(DOTNETAPI);
	}

	/**
	 * Returns the first class in the hierarchy that is an API class.
	 * 
	 * @param clazz
	 * @return
	 */
	private Class<?> getAPIClass(Class<?> clazz) {
		Class<?> result = null;
		// The walk stops before Object, so a hierarchy without an API class returns null.
		while (clazz != Object.class) {
			String name = clazz.getName();
			if (isAPIClass(name)) {
				result = clazz;
				break;
			}

			clazz = clazz.getSuperclass();
		}

		return result;
	}

	/**
	 * Write USER fields to JSON
	 * 
	 * @param jsonWriter - JSON writer
	 * @param object - object which values are saving
	 * @param clazz - classType of the object
	 * @throws IOException if fails write object
	 */
	private void writeFields(JsonWriter jsonWriter, Object object, Class<?> clazz) throws IOException {
		List<Field> fields = getInheritedFields(clazz, false);
		for (Field field: fields) {
			field.setAccessible(true);
			Object fieldValue;
			try {
				fieldValue = field.get(object);
			} catch (Throwable t) {
				throw new IOException(t);
			}

			// write null field
			if (fieldValue == null) {
				jsonWriter.name(field.getName());
				jsonWriter.nullValue();
				continue;
			}

			// Fields whose names end like C# auto-property backing fields are not written. A null
			// one was already handled above, and the writer drops it because nulls are not
			// serialized.
			if (field.getName().endsWith("k__BackingField")) {
				continue;
			}

			Class<?> fieldClazz = fieldValue.getClass();
			if (shouldSkipClass(fieldClazz)) {
				continue;
			}

			jsonWriter.name(field.getName());
			try {
				writeValue(jsonWriter, fieldClazz, field, fieldValue);
			} catch (Exception e) {
				// The name is already written, so a value must follow. This null is dropped
				// together with the name, because nulls are not serialized.
				logger.warn("Unable to write field value for field '" + field.getName() + "'", e);
				jsonWriter.nullValue();
			}
		}
	}

	// ---------------------------------------------------------------------------------------------------

	/**
	 * Parse single Java element as a JSON string
	 * 
	 * @param jsonWriter - JSON writer
	 * @param valueType - class type of the given value
	 * @param field - field where to store value
	 * @param object - java object which will be converted
	 * @throws IOException if fails to write object
	 */
	private void writeValue(JsonWriter jsonWriter, Class<?> valueType, Field field, Object object) throws IOException {
		// The branches depend on their order: enums and Color must be matched before the final
		// Object branch, which would otherwise write them as plain objects with a classType and
		// their fields.
		if (Primitives.isPrimitive(valueType) || Primitives.isWrapperType(valueType) || String.class.isAssignableFrom(valueType) || Number.class.isAssignableFrom(valueType)) { // boolean, byte, short, integer, long, float, double, string 
			writePrimitive(jsonWriter, valueType, object);
		} else if (valueType.isArray()) { // Arrays
			writeArray(jsonWriter, valueType, field, object);
		} else if (Collection.class.isAssignableFrom(valueType)) { // Collections
			writeCollection(jsonWriter, field, (Collection<?>) object);
		} else if (Map.class.isAssignableFrom(valueType)) { // Map
			writeMap(jsonWriter, field, (Map<?, ?>) object);
		} else if (valueType.isEnum()) {
			writeEnum(jsonWriter, field, (Enum<?>) object);
		} else if (Color.class.isAssignableFrom(valueType)) {
			writeColor(jsonWriter, (Color) object);
		} else if (Object.class.isAssignableFrom(valueType)) {//objects
			writeObject(jsonWriter, object);
		} else {
			jsonWriter.value(valueType.toString());
		}
	}

	/**
	 * Converts color to JSON data
	 * 
	 * @param jsonWriter - JSON writer
	 * @param color 
	 * @throws IOException if fails to write object
	 */
	private void writeColor(JsonWriter jsonWriter, Color color) throws IOException {
		jsonWriter.beginObject();
		jsonWriter.name(CLASSTYPE);
		jsonWriter.value(CLASSNAME_COLOR);

		jsonWriter.name(COLOR);
		jsonWriter.value(color.getArgp());

		jsonWriter.endObject();
	}

	/**
	 * Converts enumeration to JSON data
	 * 
	 * @param jsonWriter - JSON writer
	 * @param field - Java field about the annotations if there are any
	 * @param value - value of the enum as Enum object
	 * @throws IOException if fails to write object
	 */
	private void writeEnum(JsonWriter jsonWriter, Field field, Enum<?> value) throws IOException {
		jsonWriter.beginObject();

		String className = value.getClass().getName();
		if (!className.startsWith(API)) {
			throw new IOException("Unsupported enum");
		}

		jsonWriter.name(CLASSTYPE);
		jsonWriter.value(CLASSNAME_ENUM);

		jsonWriter.name(ENUMTYPE);
		jsonWriter.value(className);

		jsonWriter.name(NAME);
		jsonWriter.value(value.name());

		jsonWriter.endObject();
	}

	/**
	 * Converts map to JSON data and write it in the format:
	 * <br>
	 * [ classType, keyclassType, valueclassType, data[key1, value1, ... ] ]
	 * <br>
	 * Data is array of arrays, where every entry contain key-value data.
	 * In other words Data:[...[key1, value], ...[key2, value2], ...]
	 * 
	 * 
	 * @param jsonWriter - JSON writer
	 * @param field - Java field about the annotations if there are any
	 * @param map - map of the Java objects
	 * @throws IOException if fails to write object
	 */
	private void writeMap(JsonWriter jsonWriter, Field field, Map<?, ?> map) throws IOException {
		// A null field means the map sits inside a collection, map or array, where there is no
		// declared generic type to name its key and value types.
		if (field == null) {
			throw new IOException("Maps in collections, maps or arrays are not allowed");
		}

		jsonWriter.beginObject();

		jsonWriter.name(CLASSTYPE);
		jsonWriter.value(CLASSNAME_MAP);

		List<Class<?>> types = getComponentTypes(field);

		// Key and value type names come from the field's declared generic arguments, not from the
		// entries. A type outside the API must have an objectToJSON name.
		String className = types.get(0).getName(); // key		
		if (!className.startsWith(API)) {
			String newClassName = objectToJSON.get(className);
			if (newClassName == null) {
				throw new IOException("Unsupported object: " + className);
			}
			className = newClassName;
		}

		jsonWriter.name(KEYTYPE);
		jsonWriter.value(className);

		className = types.get(1).getName(); // value		
		if (!className.startsWith(API)) {
			String newClassName = objectToJSON.get(className);
			if (newClassName == null) {
				throw new IOException("Unsupported object: " + className);
			}
			className = newClassName;
		}

		jsonWriter.name(VALUETYPE);
		jsonWriter.value(className);

		jsonWriter.name(DATA);

		jsonWriter.beginArray();

		// Keys and values are paired by index, which relies on keySet() and values() iterating the
		// map in the same order.
		Object[] keys = map.keySet().toArray();
		Object[] values = map.values().toArray();
		for (int i = 0; i < keys.length; i++) {
			jsonWriter.beginArray(); // [0]

			Object key = keys[i];
			Object value = values[i];
			if (key == null) {
				jsonWriter.nullValue();
			} else {
				writeValue(jsonWriter, key.getClass(), null, key);
			}

			if (value == null) {
				jsonWriter.nullValue();
			} else {
				writeValue(jsonWriter, value.getClass(), null, value);
			}

			jsonWriter.endArray(); // [0]
		}

		jsonWriter.endArray();

		jsonWriter.endObject();
	}

	/**
	 * Write Java collection as a JSON data in the form:
	 * <br>
	 * [ classType, valueclassType, data[...] ]
	 
	 * @param jsonWriter - JSON writer
	 * @param field - Java field which value was collection
	 * @param collection - collection to parse 
	 * @throws IOException if fails to write object
	 */
	private void writeCollection(JsonWriter jsonWriter, Field field, Collection<?> collection) throws IOException {
		// A null field means the collection sits inside another container, where no declared
		// generic type gives the element type.
		if (field == null) {
			throw new IOException("Collections in collections, arrays or maps are not allowed");
		}

		jsonWriter.beginObject();

		jsonWriter.name(CLASSTYPE);
		jsonWriter.value(CLASSNAME_COLLECTION);

		List<Class<?>> types = getComponentTypes(field);

		String className = types.get(0).getName();
		if (!className.startsWith(API)) {
			String newClassName = objectToJSON.get(className);
			if (newClassName == null) {
				throw new IOException("Unsupported object: " + className);
			}
			className = newClassName;
		}

		jsonWriter.name(VALUETYPE);
		jsonWriter.value(className);

		jsonWriter.name(DATA);

		jsonWriter.beginArray();

		for (Object value: collection) {
			if (value == null) {
				jsonWriter.nullValue();
			} else {
				writeValue(jsonWriter, value.getClass(), null, value);
			}
		}

		jsonWriter.endArray();

		jsonWriter.endObject();
	}

	// -----------------------------------------------------------------------------------------------------------

	/**
	 * Write single primitive value as JSON data
	 * 
	 * @param jsonWriter - JSON writer
	 * @param clazz describes type of the Java object (primitive)
	 * @param object - object which will be parsed
	 * @throws IOException if fails to write object
	 */
	private void writePrimitive(JsonWriter jsonWriter, Class<?> clazz, Object object) throws IOException {
		clazz = Primitives.wrap(clazz);
		if (clazz == String.class) { // String
			jsonWriter.value((String) object);
		} else if (Character.class.isAssignableFrom(object.getClass())) { // Character
			jsonWriter.value(((Character) object).toString());
		} else if (clazz == Boolean.class) { // Boolean
			jsonWriter.value(((Boolean) object).booleanValue());
		} else {
			writeNumber(jsonWriter, clazz, object);
		}
	}

	/**
	 * Simple write single number value (byte, short, integer, long, float, double)
	 * 
	 * @param jsonWriter - JSON writer
	 * @param clazz - value Class value
	 * @param object - value to be parsed
	 * @throws IOException if fails to write object
	 */
	private void writeNumber(JsonWriter jsonWriter, Class<?> clazz, Object object) throws IOException {
		if (clazz == Byte.class || clazz == Short.class || clazz == Integer.class || clazz == Long.class) {
			Number number = (Number) object;
			// Integral types go out as a JSON integer and floats as a double, so 0.1f is written
			// as 0.10000000149011612. Reading it into a Float field narrows it back to 0.1f.
			jsonWriter.value(number.longValue());
		} else if (clazz == Void.TYPE) { // void
			jsonWriter.nullValue();
		} else if (clazz == Float.class || clazz == Double.class) {
			Number number = (Number) object;
			jsonWriter.value(number.doubleValue());
		} else if (Number.class.isAssignableFrom(clazz)) {
			// Other number types are written as double
			Number number = (Number) object;
			jsonWriter.value(number.doubleValue());
		} else {
			throw new IOException("Unable to write number for class " + clazz);
		}
	}

	// ---------------------------------------------------------------------------------------------------

	private void writeArray(JsonWriter jsonWriter, Class<?> valueType, Field field, Object object) throws IOException {
		if (field == null) {
			throw new IOException("Arrays in collections or maps are not allowed");
		}

		if (object == null) {
			jsonWriter.nullValue();
			return;
		}

		// byte[] is sent as one Base64 string, and readNumber decodes it back when the target type
		// is byte[].
		if (valueType == byte[].class) {
			String encoded = base64.encodeAsString((byte[]) object);
			jsonWriter.value(encoded);
		} else {
			jsonWriter.beginArray();

			int length = Array.getLength(object);
			for (int i = 0; i < length; i++) {
				Object value = Array.get(object, i);
				if (value == null) {
					jsonWriter.nullValue();
					continue;
				}
				// Nested arrays keep the field so the inner call passes the null-field check. Any
				// other element gets null, so collections and maps inside arrays are rejected.
				if (!value.getClass().isArray()) {
					field = null;
				}

				writeValue(jsonWriter, value.getClass(), field, value);
			}

			jsonWriter.endArray();
		}
	}

	// -----------------------------------------------------------------------------------------------------------

	public static List<Field> getInheritedFields(Class<?> type, boolean transientFields) {
		List<Field> fields = new ArrayList<Field>();

		Class<?> clazz = type;
		// Subclass fields come first. Static fields are always skipped, and transient ones unless
		// transientFields is true.
		while (clazz != null) {
			Field[] tmpFields = clazz.getDeclaredFields();
			for (Field field: tmpFields) {
				int modifiers = field.getModifiers();
				if (transientFields == false && Modifier.isTransient(modifiers)) {
					continue;
				}
				if (Modifier.isStatic(modifiers)) {
					continue;
				}
				fields.add(field);
			}
			clazz = clazz.getSuperclass();
		}

		return fields;
	}

	public static Field getInheritedField(Class<?> type, String name, boolean transientFields) throws NoSuchFieldException {
		Class<?> clazz = type;
		// Searches from the class upward, so a field shadowed by a subclass resolves to the
		// subclass's declaration.
		while (clazz != null) {
			Field[] tmpFields = clazz.getDeclaredFields();
			for (Field field: tmpFields) {
				int modifiers = field.getModifiers();
				if (transientFields == false && Modifier.isTransient(modifiers)) {
					continue;
				}
				if (Modifier.isStatic(modifiers)) {
					continue;
				}
				if (field.getName().equals(name)) {
					return field;
				}
			}
			clazz = clazz.getSuperclass();
		}

		// readFields treats this as an unknown member and skips it.
		throw new NoSuchFieldException();
	}

	private boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}
	// -----------------------------------------------------------------------------------------------------------


}
