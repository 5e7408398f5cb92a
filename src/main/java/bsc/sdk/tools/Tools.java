package bsc.sdk.tools;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import org.objenesis.Objenesis;
import org.objenesis.ObjenesisStd;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Static helpers of the SDK: byte and string encoding of the transport frames, hex output,
 * deep clones, class lookup and the package scan that finds extensions, handlers and executors
 * in the build's class folders as well as in jars on the class path.
 */
public class Tools {

	private static Logger logger = LoggerFactory.getLogger(Tools.class);

	/** marker of generated class names that carry their type arguments */
	private static final String TYPE_ARGUMENT_MARKER = "$$006";

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	/** creates objects without calling a constructor */
	private static final Objenesis objenesis = new ObjenesisStd(true);

	/** class names found on the class path */
	private static List<String> classNames;

	private Tools() {
	}

	/**
	 * Writes a string as 4-byte big-endian length of its UTF-8 bytes followed by the bytes; null is
	 * written as length -1.
	 */
	public static void writeString(DataOutputStream out, String value) throws IOException {
		if (value == null) {
			out.writeInt(-1);
			return;
		}
		byte[] data = value.getBytes(StandardCharsets.UTF_8);
		out.writeInt(data.length);
		out.write(data);
	}

	/**
	 * Reads a string written by {@link #writeString(DataOutputStream, String)}.
	 */
	public static String readString(DataInputStream in) throws IOException {
		int length = in.readInt();
		if (length < 0) {
			return null;
		}
		byte[] data = new byte[length];
		in.readFully(data);
		return new String(data, StandardCharsets.UTF_8);
	}

	/**
	 * @return the bytes as upper-case hex string, two digits per byte
	 */
	public static String toHexString(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
		}
		return sb.toString();
	}

	/**
	 * @return the 4 bytes of the value, big-endian (as DataOutputStream.writeInt)
	 */
	public static byte[] getBytes(int value) {
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
	}

	/**
	 * @return the big-endian int of the first 4 bytes, see {@link #getBytes(int)}
	 */
	public static int byteArrayToInt(byte[] data) {
		return ((data[0] & 0xFF) << 24) | ((data[1] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
	}

	/**
	 * @return the UTF-8 bytes of the string
	 */
	public static byte[] getBytes(String value) {
		return value.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Creates a deep clone by serializing and deserializing the object.
	 * 
	 * @return the clone, or null for null, a non-serializable object or a failed copy
	 */
	@SuppressWarnings("unchecked")
	public static <T> T deepClone(T object) {
		T result = null;
		if (object instanceof Serializable) {
			try {
				ByteArrayOutputStream bout = new ByteArrayOutputStream();
				ObjectOutputStream oout = new ObjectOutputStream(bout);
				oout.writeObject(object);
				oout.close();
				ObjectInputStream oin = new ObjectInputStream(new ByteArrayInputStream(bout.toByteArray()));
				result = (T) oin.readObject();
			} catch (IOException | ClassNotFoundException e) {
				logger.error("Deep clone failed for " + object.getClass().getName(), e);
			}
		}
		return result;
	}

	/**
	 * Returns all classes of the package (and its sub packages) that are assignable to the given
	 * type, abstract ones included.
	 */
	@SuppressWarnings("unchecked")
	public static <T> List<Class<T>> getClasses(String packageName, Class<T> type) {
		List<Class<T>> result = new ArrayList<>();
		for (Class<?> clazz : getClasses(packageName, true)) {
			if (type.isAssignableFrom(clazz)) {
				result.add((Class<T>) clazz);
			}
		}
		return result;
	}

	/**
	 * Returns the top level classes of the package found on the class path (class folders and
	 * jars).
	 * 
	 * @param packageName package to scan
	 * @param subPackages whether classes of sub packages are included
	 */
	public static Class<?>[] getClasses(String packageName, boolean subPackages) {
		List<Class<?>> classes = new ArrayList<>();
		String prefix = packageName + ".";
		for (String className : getClassNames()) {
			if (!className.startsWith(prefix) || (!subPackages && className.indexOf('.', prefix.length()) >= 0)) {
				continue;
			}
			try {
				classes.add(classForName(className));
			} catch (ClassNotFoundException | LinkageError e) {
				logger.error("Error during class loading: " + className, e);
			}
		}
		return classes.toArray(new Class<?>[classes.size()]);
	}

	/**
	 * Names of all top level classes on the class path, scanned once.
	 */
	private static synchronized List<String> getClassNames() {
		if (classNames == null) {
			List<String> names = new ArrayList<>();
			try (ScanResult scanResult = new ClassGraph().ignoreClassVisibility().scan()) {
				for (ClassInfo classInfo : scanResult.getAllClasses()) {
					if (!classInfo.isInnerClass()) {
						names.add(classInfo.getName());
					}
				}
			}
			classNames = names;
		}
		return classNames;
	}

	/**
	 * Loads a class through the context class loader, falling back to this class' loader.
	 */
	public static Class<?> classForName(String className) throws ClassNotFoundException {
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		if (classLoader != null) {
			try {
				return Class.forName(className, true, classLoader);
			} catch (ClassNotFoundException e) {
				// try the loader of the SDK
			}
		}
		return Class.forName(className);
	}

	/**
	 * Creates an instance without calling a constructor.
	 */
	public static <T> T getInstance(Class<T> clazz) {
		return objenesis.newInstance(clazz);
	}

	/**
	 * Reads the type arguments from the simple name of a generated class. The name carries each
	 * type argument after the marker <code>$$006</code> as fully qualified name with '_' in place of
	 * '.', e.g. <code>StateExecutor$$006bsc_api_modules_core_commands_StateCommand</code>.
	 */
	public static Class<?>[] getActualTypeArguments(String className) {
		String[] parts = className.split(java.util.regex.Pattern.quote(TYPE_ARGUMENT_MARKER));
		List<Class<?>> result = new ArrayList<>();
		for (int i = 1; i < parts.length; i++) {
			try {
				result.add(classForName(parts[i].replace('_', '.')));
			} catch (ClassNotFoundException e) {
				throw new IllegalArgumentException("Unable to resolve type argument of " + className, e);
			}
		}
		return result.toArray(new Class<?>[result.size()]);
	}

	/**
	 * @return random number from min to max, both included
	 */
	public static int getRandomNumberInRange(int min, int max) {
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}

	/**
	 * @return a copy of the map ordered by ascending value
	 */
	public static <K, V extends Comparable<? super V>> Map<K, V> sortByValue(Map<K, V> map) {
		Map<K, V> result = new LinkedHashMap<>();
		map.entrySet().stream().sorted(Map.Entry.comparingByValue()).forEachOrdered(e -> result.put(e.getKey(), e.getValue()));
		return result;
	}
}
