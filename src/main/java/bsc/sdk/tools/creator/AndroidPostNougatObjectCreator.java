package bsc.sdk.tools.creator;

import java.lang.reflect.InvocationTargetException;

import org.objenesis.instantiator.android.Android18Instantiator;

/**
 * Android creator for SDK 24 and newer: classes are listed from the app's DexFile as for Post
 * Gingerbread, objects are created through objenesis' instantiator for SDK 18 and newer.
 */
public class AndroidPostNougatObjectCreator extends AndroidPostGingerBreadObjectCreator {

    /**
     * Constructor
     * @param packageCodePath path of the app's package
     */
    public AndroidPostNougatObjectCreator(String packageCodePath) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        // The superclass still opens the DexFile, which getClasses uses. Only allocation is
        // overridden here.
        super(packageCodePath);
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        // A new instantiator is built on every call, not cached per type.
        return new Android18Instantiator<T>(type).newInstance();
    }
}
