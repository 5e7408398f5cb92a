package bsc.sdk.tools.creator;

import java.io.IOException;
import java.io.ObjectStreamClass;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The resource-list variant for Android SDK 9 to 23; class lookup falls back to the base
 * allJavaSources scan.
 */
@SuppressWarnings("PMD.MoreThanOneLogger")
public class AndroidPostGingerBreadResourcesObjectCreator extends AObjectCreator {

    private final Method newInstance;
    private final long   constructorId;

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
    public AndroidPostGingerBreadResourcesObjectCreator() throws IOException, NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        // Find the method ObjectStreamClass.getConstructorId(...)
        final Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", new Class[]{Class.class});

        // The method is hidden, so access is opened before invoking; failures propagate from the
        // constructor.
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
        // Object's constructor ID means no constructor of the type itself runs.
        return (T) this.newInstance.invoke(null, new Object[]{type, this.constructorId});
    }
}
