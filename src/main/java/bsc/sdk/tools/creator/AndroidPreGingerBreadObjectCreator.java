/*
 * Creates objects on older Android by reflectively calling a non-public static
 * ObjectInputStream.newInstance(Class, Class), and lists a package's classes from the entries of a
 * DexFile opened on the code path. All handles are looked up once in the constructor and reused by
 * every call. getClasses reads dex entries, not allJavaSources.
 */
package bsc.sdk.tools.creator;

import java.io.ObjectInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidPreGingerBreadObjectCreator extends AObjectCreator {

    private final Object dexFile;
    private final Method entries;
    private final Method newInstance;
    private static Logger logger = LoggerFactory.getLogger(AndroidPreGingerBreadObjectCreator.class);

    /**
     * Constructor
     * @param packageCodePath
     *
     * @throws SecurityException
     * @throws NoSuchMethodException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws InstantiationException
     * @throws ClassNotFoundException
     */
    public AndroidPreGingerBreadObjectCreator(String packageCodePath) throws NoSuchMethodException, SecurityException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException {
        // classLoader was set by the base constructor, which runs before this body.
        final Class<?> c = classLoader.loadClass("dalvik.system.DexFile");

        final Constructor<?> con = c.getConstructor(String.class);
        this.dexFile = con.newInstance(packageCodePath);
        this.entries = this.dexFile.getClass().getMethod("entries");
        // The lookup needs the exact parameter types (Class, Class); getDeclaredMethod can return
        // a non-public method, and setAccessible is what lets invoke call it.
        this.newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
        this.newInstance.setAccessible(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        // Object.class is the second argument for every type. Any exception thrown by the target
        // reaches the caller wrapped in InvocationTargetException.
        return (T) this.newInstance.invoke(null, new Object[]{type, Object.class});
    }

    @Override
    public Class<?>[] getClasses(String packageName, boolean subPackages) {

        final List<Class<?>> classes = new ArrayList<Class<?>>();
        try {

            @SuppressWarnings("unchecked")
            final Enumeration<String> enums = (Enumeration<String>) this.entries.invoke(this.dexFile);
            while (enums.hasMoreElements()) {
                final String className = enums.nextElement();
                // inner and anonymous classes are skipped
                if (className.contains("$")) {
                    continue;
                }

                // With subPackages, names in packageName or one of its subpackages are included.
                if (subPackages) {
                    // For "a.b", both "a.b.C" and "a.b.c.D" match while "a.bc.E" does not, thanks
                    // to the appended dot; an empty packageName takes every name.
                    if (packageName.isEmpty() || className.startsWith(packageName + ".")) {
                        final Class<?> clazz =  classLoader.loadClass(className);
                        classes.add(clazz);
                    }
                } else {
                    // "a.b.C" gives "a.b" and matches "a.b"; "a.b.c.D" gives "a.b.c" and does not.
                    // A dotless name throws here.
                    final String packagePath = className.substring(0,
                            className.lastIndexOf("."));

                    if (packagePath.equals(packageName)) {
                        final Class<?> clazz =  classLoader.loadClass(className);
                        classes.add(clazz);
                    }
                }
            }

        } catch (final Exception e) {
            // One failure ends the scan, and the partial list is returned.
            logger.error(e.getMessage(), e);
        }

        return classes.toArray(new Class<?>[classes.size()]);
    }
}
