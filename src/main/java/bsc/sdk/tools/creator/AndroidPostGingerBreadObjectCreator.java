/*
 * Creates objects on Android through two non-public ObjectStreamClass methods reached by
 * reflection, and lists a package's classes by enumerating the entries of a DexFile opened on the
 * given code path. The constructor resolves every reflective handle once into final fields, so a
 * lookup failure surfaces there rather than on later calls. getClasses reads names from the dex
 * file and ignores allJavaSources.
 */
package bsc.sdk.tools.creator;

import java.io.ObjectStreamClass;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AndroidPostGingerBreadObjectCreator extends AObjectCreator {

    private final Method newInstance;
    /**
     * Obtained once for Object.class and passed with every requested type, so each newInstance
     * call uses the same id.
     */
    private final long   constructorId;

    private final Object dexFile;
    private final Method entries;
    private static Logger logger = LoggerFactory.getLogger(AndroidPostGingerBreadObjectCreator.class);

    /**
     * Constructor
     *
     * @throws SecurityException
     * @throws NoSuchMethodException
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws InstantiationException
     * @throws ClassNotFoundException
     */
    public AndroidPostGingerBreadObjectCreator(String packageCodePath) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        // classLoader was already set by the base constructor, which also ran fillJavaSources
        // before this body starts.
        final Class<?> c = classLoader.loadClass("dalvik.system.DexFile");

        final Constructor<?> con = c.getConstructor(String.class);
        this.dexFile = con.newInstance(packageCodePath);
        this.entries = this.dexFile.getClass().getMethod("entries");

        // Find the method ObjectStreamClass.getConstructorId(...)
        final Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});

        // Lifts the access check so the invoke below can reach a declared method that need not be
        // public.
        getConstructorId.setAccessible(true);

        // This value is known to be constant for the Object.class
        this.constructorId = ((Long) getConstructorId.invoke(null, new Object[]{Object.class})).longValue();

        // Find the method ObjectStreamClass.newInstance(...)
        this.newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", new Class[]{Class.class, long.class});

        this.newInstance.setAccessible(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        return (T) this.newInstance.invoke(null, new Object[]{type, this.constructorId});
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

                // With subPackages set, any name in packageName or one of its subpackages matches.
                if (subPackages) {
                    // The trailing dot keeps sibling packages out: for "a.b", both "a.b.C" and
                    // "a.b.c.D" match but "a.bc.E" does not. An empty packageName matches every
                    // name.
                    if (packageName.isEmpty() || className.startsWith(packageName + ".")) {
                        final Class<?> clazz =  this.classLoader.loadClass(className);
                        classes.add(clazz);
                    }
                } else {
                    // Only the exact package counts here: "a.b.C" yields "a.b" and matches, while
                    // "a.b.c.D" yields "a.b.c" and does not. A name with no dot makes lastIndexOf
                    // return -1 and substring throw.
                    final String packagePath = className.substring(0,
                            className.lastIndexOf("."));

                    if (packagePath.equals(packageName)) {
                        final Class<?> clazz =  this.classLoader.loadClass(className);
                        classes.add(clazz);
                    }
                }
            }

        } catch (final Exception e) {
            // Any failure, including a single class that will not load, ends the whole
            // enumeration; the classes collected up to that point are still returned.
            logger.error(e.getMessage(), e);
        }

        return classes.toArray(new Class<?>[classes.size()]);
    }
}
