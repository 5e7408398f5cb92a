/*
 * Creates objects through sun.misc.Unsafe.allocateInstance, which allocates an instance without
 * running a constructor. getClasses filters the slash-separated paths in allJavaSources that the
 * base constructor filled. It resolves each class with getClassForName, which is Class.forName,
 * not the stored classLoader.
 */
package bsc.sdk.tools.creator;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class IOSObjectCreator extends AObjectCreator {

    private final Object unsafe;

    private final Method allocateInstance;

    /**
     * Constructor, no args.
     *
     * @throws ClassNotFoundException
     * @throws NoSuchFieldException
     * @throws SecurityException
     * @throws IllegalAccessException
     * @throws IllegalArgumentException
     * @throws NoSuchMethodException
     * @throws IOException
     */
    public IOSObjectCreator() throws ClassNotFoundException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException, NoSuchMethodException, IOException {
        final Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");

        // theUnsafe is a private static field, so setAccessible must come before get; get(null)
        // works because the field is static.
        final Field f = unsafeClass.getDeclaredField("theUnsafe");

        f.setAccessible(true);
        this.unsafe = f.get(null);
        this.allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        return (T) this.allocateInstance.invoke(this.unsafe, type);
    }

    @Override
    public Class<?>[] getClasses(String packageName, boolean subPackages) {
        final String        path    = packageName.replace('.', '/');
        final ArrayList<Class<?>> classes = new ArrayList<Class<?>>();

        for (final String line : this.allJavaSources) {
            if (path.isEmpty() || line.startsWith(path + "/")) {
                // For "a.b" the path is "a/b", and the line "a/b/c/D.class" leaves rest
                // "/c/D.class", trimmed to "c/D.class". An empty path matches every line and
                // leaves rest as the whole line.
                String rest = line.substring(line.indexOf(path) + path.length());
                if (rest.startsWith("/")) {
                    rest = rest.substring(1);
                }

                String className = "";

                try {
                    // Cutting at the line's last dot drops the extension, so "a/b/c/D.class"
                    // becomes "a.b.c.D". A line with no dot throws here and is only logged.
                    className = line.replace('/', '.').substring(0,
                            line.lastIndexOf("."));

                    // inner and anonymous classes are skipped
                    if (className.contains("$")) {
                        continue;
                    }

                    // A slash in rest marks a subpackage entry, taken only with subPackages. This
                    // condition and the next exclude each other, so a line adds at most one class.
                    if (rest.contains("/")) {
                        if (subPackages) {
                            classes.add(getClassForName(className));
                            System.out.println("iOS-Class added sucessfully: " + className);
                        }
                    }

                    if (!rest.contains("/")){
                        classes.add(getClassForName(className));
                        System.out.println("iOS-Class added successfully: " + className);

                    }

                } catch (Exception e) {
                    // Errors are caught per line, so a failed load skips only that entry and the
                    // scan goes on.
                    System.out.println("Error during iOS-class loading: " + className + ", " + e.getClass().getName());
                    e.printStackTrace();
                }
            }
        }

        System.out.println("returning " + classes.size() + " built classes");
        return classes.toArray(new Class<?>[classes.size()]);
    }
}
