package de.zalderen.bapfinder.plugins;

import de.zalderen.bapfinder.IBAPFinder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;

import org.apache.commons.lang3.ClassUtils;

import javax.imageio.ImageIO;

/**
 * This class is a plugin super class<br>
 * An BAPFinderGUI plugin extends this class and implements its methods
 */
public abstract class Plugin {

	private String imagePath;

	/**
	 * Default constructor
	 */
	public Plugin() {
		// The image folder is derived from the concrete subclass's package, not from this class,
		// so each plugin finds images beside its own classes.
		String className = getClass().getName();
		// Cutting at ".SimpleName" keeps only the package part. For example, "a.b.MyPlugin" gives
		// "a.b".
		String path = className.substring(0, className.lastIndexOf("."
				+ getClass().getSimpleName()));
		// Packages become directories, so "a.b" becomes "a/b/images/" on Unix-like systems. The
		// trailing separator lets loadImage append a bare file name.
		this.imagePath = path.replace('.', File.separatorChar) + File.separator
				+ "images" + File.separatorChar;
	}

	/**
	 * Loads an image file into memory<br>
	 * Note that the path and the path of the plugin class are combined
	 * 
	 * @param path
	 *            the local image path to load from
	 * @return a buffered image or null on error
	 */
	public BufferedImage loadImage(String path) {
		BufferedImage memoryImage = null;
		InputStream in = null;
		// The caller's path is always relative to the plugin's images folder.
		path = this.imagePath + path;
		try {
			// Try to load from jar file
			in = getClass().getClassLoader().getResourceAsStream(
					path.replace('\\', '/'));
			// A missing resource is turned into an exception so that control falls through to the
			// file-system attempt below.
			if (in == null) {
				throw new Exception();
			}
			memoryImage = ImageIO.read(in);
		} catch (Exception e) {
			try {
				// Try to load from normal file
				in = new FileInputStream(new File(path));
				memoryImage = ImageIO.read(in);
			} catch (Exception e1) {
				// The message reports the first failure (the class path attempt), not the
				// file-system one.
				System.err.println("BAPFinder.loadImage() --> "
						+ "Error while loading image: " + e.getMessage());
				// Callers must handle null. No exception leaves this method.
				return null;
			}
		} finally {
			try {
				// Closing happens on every path, including the early return above. Close errors
				// are swallowed so they cannot replace the result.
				in.close();
			} catch (Exception e1) {
				// Ignore
			}
		}
		return memoryImage;
	}

	/**
	 * This functions returns a method from this class if it matches the
	 * "required" signature
	 * 
	 * @param name
	 *            The methods name
	 * @param returnType
	 *            The return type, which stands for the return type, the
	 *            specified class or interface type this function must match<br>
	 *            Note that just the class name is used here, for example
	 *            Integer.class, ...
	 * @param params
	 *            The parameter list. That defines how many parameters the
	 *            method have to have<br>
	 *            <b>The parameters may be given as null (or an empty list) if
	 *            you don't care about parameter list</b>
	 * @return The method class of the reflection lib or null if the method
	 *         isn't exists
	 */
	public <T> Method getMethod(String name, Class<T> returnType,
			Object... params) {
		// Only methods declared directly on the runtime class are searched. Inherited methods are
		// not, including the ones declared in this class.
		Class methodClass = getClass();
		Method[] allMethods = methodClass.getDeclaredMethods();
		Method methodToFind = null;
		methods: for (Method m : allMethods) {
			if (!m.getName().equals(name)) {
				continue;
			}
			// The return type must be the exact Class given. A subtype or a boxed/primitive
			// counterpart does not match, so int.class and Integer.class are different.
			if (m.getReturnType() != returnType) {
				continue;
			}
			// With no arguments given, the first method with a matching name and return type wins,
			// whatever its parameters are.
			if (params == null || params.length == 0) {
				methodToFind = m;
				break;
			}
			Class<?> pTypes[] = m.getParameterTypes();
			// Overloads are told apart here by argument count, then by argument types (a boxed
			// argument matches its primitive parameter).
			if (pTypes.length != params.length) {
				continue;
			}
			for (int i = 0; i < params.length; i++) {
				if (!ClassUtils.primitiveToWrapper(pTypes[i]).isInstance(params[i]))
					continue methods;
			}
			methodToFind = m;
			break;
		}
		if (methodToFind != null) {
			// Private and protected plugin methods can be invoked through call().
			methodToFind.setAccessible(true);
		}
		return methodToFind;
	}

	/**
	 * Checks if a method is supported
	 * 
	 * @param name
	 *            The methods name
	 * @param returnType
	 *            The return type, which stands for the return type, the
	 *            specified class or interface type this function must match<br>
	 *            Note that just the class name is used here, for example
	 *            Integer.class, ...
	 * @param params
	 *            The parameter list. That defines how many parameters the
	 *            method have to have<br>
	 *            <b>The parameters may be given as null (or an empty list) if
	 *            you don't care about parameter list</b>
	 * @return True if the method matches the "required" signatures, false if
	 *         not
	 */
	public <T> boolean hasMethod(String name, Class<T> returnType,
			Object... params) {
		// This performs the same lookup as call(), so a true result means call() will find a
		// method with these arguments.
		return getMethod(name, returnType, params) != null;
	}

	/**
	 * Calls a method inside the current plugin. Note that the method signature
	 * is formed by its name, return type and parameter number
	 * 
	 * @param name
	 *            The methods name
	 * @param returnType
	 *            The return type, which stands for the return type, the
	 *            specified class or interface type this function must match<br>
	 *            Note that just the class name is used here, for example
	 *            Integer.class, ...
	 * @param parameters
	 *            The parameter list as an object list, for example (Integer, 2,
	 *            "blub")
	 * @return The return value of the method
	 * @throws PluginException
	 *             If the method was not found or its invocation failed
	 */
	public <T> T call(String name, Class<T> returnType, Object... parameters)
			throws PluginException {
		Method methodToCall = getMethod(name, returnType, parameters);
		if (methodToCall == null) {
			// A missing method is reported as a checked PluginException, never as null.
			throw new PluginException(String.format("Method %s not found",
					name));
		}
		T result = null;
		try {
			// The arguments are passed exactly as received. The cast is unchecked, but the lookup
			// already required the return type to equal returnType.
			result = (T) methodToCall.invoke(this, parameters);
		} catch (Exception e) {
			// Reflection failures and exceptions thrown by the plugin method itself are both
			// wrapped, so callers only deal with PluginException.
			throw new PluginException(e);
		}
		return result;
	}

	/*
	 * PLUGIN FUNCTIONS/METHODS
	 */

	/**
	 * Initialize the plugin and perform its work
	 * 
	 * @param bapFinder
	 *            The main gui interface instance
	 * @throws PluginException
	 *             If any error occurred
	 */
	public abstract void initialize(IBAPFinder bapFinder)
			throws PluginException;

	/**
	 * The name of the plugin
	 * 
	 * @return The plugins name
	 */
	public abstract String getName();

	/**
	 * Called by the main program if the selected device has changed
	 * 
	 * @param device
	 *            The device the user selected or null if the user disconnected
	 *            a device
	 */
	public abstract void selectedDeviceChanged(IBAPFinder.IDevice device);

	/**
	 * Returns the current plugin version
	 * 
	 * @return The plugin version
	 */
	public abstract PluginVersion getVersion();

	/**
	 * Returns the API version the plugin needs<br>
	 * If this function returns null that means that the plugin was not
	 * programmed for the current API version the program user uses and
	 * therefore itsn't supported
	 * 
	 * @return The API version, the plugin was made for or null if the plugin
	 *         doesn't support the API version of the current program
	 */
	public abstract PluginVersion neededAPIVersion();

	/*
	 * END OF PLUGIN FUNCTIONS/METHODS
	 */
}
