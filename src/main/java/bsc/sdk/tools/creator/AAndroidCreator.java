package bsc.sdk.tools.creator;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Picks an Android AObjectCreator by the running platform's SDK level, read reflectively so this
 * class loads on non-Android JVMs too.
 */
public class AAndroidCreator {

    private int sdk;

    /** If true AObjectCreator will use a RESOURCE FILE instead of JAR CONTENT
     * in order to thread all Java resources
     * */
    private static boolean useCreatedFilesList = true;

    private static Logger logger = LoggerFactory.getLogger(AAndroidCreator.class);

    @SuppressWarnings("PMD.SingularField")
    private AAndroidCreator() throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException,
            ClassNotFoundException {
        // The context class loader is used because android.os.Build may not be visible from this
        // class's own loader.
        final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        assert classLoader != null;

        // Loaded by name rather than referenced directly, so there is no compile-time dependency
        // on the Android API.
        final Class<?> version = classLoader.loadClass("android.os.Build$VERSION");
        final Field sdkInt = version.getField("SDK_INT");
        // SDK_INT is a static field, hence the null receiver; the boxed Integer is unwrapped to a
        // primitive.
        this.sdk = ((Integer) sdkInt.get(null)).intValue();
    }

    /**
     * Creates an appropriate AObjectCreator for the given Android instance
     * @param packageCodePath
     * @return
     * @throws IllegalArgumentException
     * @throws IllegalAccessException
     * @throws NoSuchFieldException
     * @throws SecurityException
     * @throws ClassNotFoundException
     * @throws NoSuchMethodException
     * @throws InstantiationException
     * @throws InvocationTargetException
     * @throws IOException
     */
    public static AObjectCreator createAndroid(String packageCodePath) throws IllegalArgumentException, IllegalAccessException, NoSuchFieldException, SecurityException, ClassNotFoundException, NoSuchMethodException, InstantiationException, InvocationTargetException, IOException {
        logger.debug("Create AndroidObjectCreator");

        // Each test builds a fresh instance and rereads SDK_INT; levels 9 to 23 fall through to
        // the Post Gingerbread branch.
        if (new AAndroidCreator().sdk < 9) { // smaller than 2.3.0 (Gingerbread)
            // When the flag is true, the resource-list creators are chosen and packageCodePath is
            // not used.
            if (useCreatedFilesList) {
                logger.debug("Using Pre Gingerbread (Resource List)") ;

                return new AndroidPreGingerBreadResourcesObjectCreator();
            } else { //old behaviour with whole JAR
                logger.debug("Using Pre Gingerbread (Original)") ;
                return new AndroidPreGingerBreadObjectCreator(packageCodePath);
            }
        }
        else if (new AAndroidCreator().sdk >= 24) { // Nougat and newer
            if (useCreatedFilesList) {
                logger.debug("Using Post Nougat (Resource List)") ;
                return new AndroidPostNougatResourcesObjectCreator();
            } else { //old behaviour with whole JAR
                logger.debug("Using Post Nougat (Original)") ;
                return new AndroidPostNougatObjectCreator(packageCodePath);
            }
        }
        else {
            if (useCreatedFilesList) {
                logger.debug("Using Post Gingerbread (Resource List)") ;
                return new AndroidPostGingerBreadResourcesObjectCreator();
            } else { //old behaviour with whole JAR
                logger.debug("Using Post Gingerbread (Original)") ;
                return new AndroidPostGingerBreadObjectCreator(packageCodePath);
            }
        }
    }
}
