package bsc.sdk.tools.creator;

import bsc.sdk.tools.JarContentManifest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates objects without calling their constructors. THIS CLASS IS PLATFORM
 * SPECIFIC!
 */
@SuppressWarnings({"PMD.MoreThanOneLogger", "PMD.DoNotUseThreads"})
public abstract class AObjectCreator {
    /** logger */
    private static Logger logger = LoggerFactory.getLogger(AObjectCreator.class);

    /**
     * Java sources available in classloader
     * */
    protected List<String> allJavaSources = new ArrayList<String>();

    // Static and shared by all creators: sources added here reach only the instances built
    // afterwards, because each constructor copies them in.
    private static List<String> customJavaSources = new ArrayList<String>();

    protected final ClassLoader classLoader;

    // The class loader is captured before the source list is filled, so subclasses can load
    // classes from the list.
    protected AObjectCreator() {
        classLoader = Thread.currentThread().getContextClassLoader();
        assert classLoader != null;

        // A failure to read the resource list is logged and not rethrown, which leaves
        // allJavaSources empty or partly filled.
        try {
            fillJavaSources();
        } catch (Exception e) {
            logger.error("Error loading SDK resource list", e);
        }
    }

    /**
     * Adds a list of custom Java Sources with an overall fix path that will be
     * added to the Java Manifest Resources list at runtime
     *
     * @param javaSources
     * @return new overall count of Java Sources in the list
     */
    public static int addCustomJavaSources(List<String> javaSources) {
        // A null list adds nothing and just reports the current count.
        if (javaSources == null) {
            return customJavaSources.size();
        }

        // Duplicates are kept; the same source added twice appears twice and counts twice.
        for (String source : javaSources) {
            customJavaSources.add(source);
        }

        return customJavaSources.size();
    }

    /**
     * Creates a new instance of the specified class without calling the class' constructor.
     *
     * @param type Class to create
     * @return new object form specified type
     */
    public abstract <T> T newInstance(Class<T> type) throws Exception;

    /**
     * Helper method, same as Class.forName(), but can be used when Class is
     * in JAR but user don't gets the classAlloader from Thread.currentThread().
     *
     * @param name
     * @return Class for name
     * @throws ClassNotFoundException
     */
    public Class<?> getClassForName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    /**
     *
     * Used internally to create a deep clone of an object.
     * CAUTION: This method is public for now to be usable in other modules.
     * Will maybe move once, so try to find another solution...
     * @param object
     * @return a clone
     */
    public <T> T deepClone(T object){
        // Returns null for a null or non-Serializable object, and also when serialization fails.
        T result = null;

        // A serialize-then-deserialize round trip copies the whole reachable graph, so every
        // reachable field must be Serializable as well.
        if (object instanceof Serializable) {
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                ObjectOutputStream oos = new ObjectOutputStream(baos);

                oos.writeObject(object);

                ByteArrayInputStream bais = new ByteArrayInputStream (baos.toByteArray());
                ObjectInputStream ois = new ObjectInputStream(bais);
                result = (T) ois.readObject();

            } catch (Exception e) {
                e.printStackTrace();
                logger.error(e.getMessage(), e);
                logger.error("Deep clone crashed with " + object.getClass().getName());
            }
        }

        return result;
    }

    /**
     * Get a collection of Java classes that are in the given package
     *
     * @param packageName Package to traverse
     * @param subPackages whether to include sub packages
     * @return an array of classes
     */
    public Class<?>[] getClasses(final String packageName, boolean subPackages) {
        // Entries are slash-separated paths, so the package name is turned into a path prefix
        // first: "a.b" becomes "a/b".
        final String        path    = packageName.replace('.', '/');
        final ArrayList<Class<?>> classes = new ArrayList<Class<?>>();

        for (final String line : allJavaSources) {
            if (path.isEmpty() || line.startsWith(path + "/")) {
                // rest is the part after the package prefix; a remaining "/" means the entry lives
                // in a subpackage. For example, "a/b/c/D.class" with path "a/b" gives rest
                // "c/D.class".
                String rest = line.substring(line.indexOf(path) + path.length());
                if (rest.startsWith("/")) {
                    rest = rest.substring(1);
                }

                String className = "";

                try {
                    // Strips the file extension and turns slashes into dots: "a/b/C.class" becomes
                    // "a.b.C".
                    className = line.replace('/', '.').substring(0,
                            line.lastIndexOf("."));

                    // inner and anonymous classes are skipped
                    if (className.contains("$")) {
                        continue;
                    }

                    // Subpackage entries are loaded only when subPackages is true; direct members
                    // are always loaded by the check below.
                    if (rest.contains("/")) {
                        if (subPackages) {
                            final Class<?> clazz = classLoader.loadClass(className);
                            classes.add(clazz);
                            System.out.println("Class added sucessfully: " + className);
                        }
                    }

                    if (!rest.contains("/")){
                        final Class<?> clazz = classLoader.loadClass(className);
                        classes.add(clazz);
                        System.out.println("Class added successfully: " + className);
                    }

                } catch (Exception e) {
                    System.out.println("Error during class loading: " + className + ", " + e.getClass().getName());
                    logger.error(e.getMessage(), e);
                }
            }
        }

        System.out.println("returning " + classes.size() + " built classes");
        return classes.toArray(new Class[classes.size()]);
    }

    /**
     * Helps getting all entries for mobile platforms,
     * retrieves a String List with all java sources Path/Class.java and loads it from classloader
     * <p>
     *     both from a resource list and from the JAR itself as well as custom definded Java Sources
     * </p>
     * @throws IOException
     */
    private final void fillJavaSources() throws IOException {
        // The manifest content is taken first, then custom sources are appended, so both end up in
        // one list.
        allJavaSources = JarContentManifest.getJarContent();
        System.out.println("JarManifest: " + allJavaSources.size() + " classes found.") ;

        for (String customSource : customJavaSources) {
            allJavaSources.add(customSource);
        }
        System.out.println("Expanded JarManifest with: " + customJavaSources.size() + " classes.") ;
        System.out.println("JarManifest now has: " + allJavaSources.size() + " classes") ;
    }

    /**
     * Creates an appropriate AObjectCreator for the current platform
     * @param packageCodePath
     * @return
     */
    public static AObjectCreator create(final String packageCodePath) {
        try {
            if (packageCodePath != null) {
                System.out.println("packageCodePath<" + packageCodePath + ">" );

                // Despite its name, the argument is matched on vendor or runtime text; the first
                // matching substring wins, so the order of these tests matters.
                if(packageCodePath.contains("Oracle") || packageCodePath.contains("Private Build")) {
                    return new JVMObjectCreator();
                } else if(packageCodePath.contains("Eclipse OpenJ9") || packageCodePath.contains("AdoptOpenJDK")){
                    return new OpenJ9Creator();
                }  else if(packageCodePath.contains("RoboVM")){
                    return new IOSObjectCreator();
                } else if(packageCodePath.contains("apk")){
                    return AAndroidCreator.createAndroid(packageCodePath);
                }

            }
        } catch (final ClassNotFoundException e) {
            e.printStackTrace();
        } catch (final NoSuchFieldException e) {
            e.printStackTrace();
        } catch (final SecurityException e) {
            e.printStackTrace();
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
        } catch (final NoSuchMethodException e) {
            e.printStackTrace();
        } catch (final InstantiationException e) {
            e.printStackTrace();
        } catch (final InvocationTargetException e) {
            e.printStackTrace();
        } catch (final IOException e) {
            e.printStackTrace();
        }

        // The fallback when nothing matches or creation fails: it refuses newInstance and
        // getClasses instead of returning null.
        return new AObjectCreator() {
            @Override
            public <T> T newInstance(Class<T> type) {
                throw new UnsupportedOperationException("Unable to create an object of class " + type);
            }

            @Override
            public Class<?>[] getClasses(String packageName, boolean subPackages) {
                throw new IllegalArgumentException("Unable to get classes of UNKNOWN platform.");
            }
        };
    }
}
