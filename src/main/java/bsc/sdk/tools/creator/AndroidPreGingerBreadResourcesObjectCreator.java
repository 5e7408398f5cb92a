package bsc.sdk.tools.creator;

import org.objenesis.instantiator.android.Android10Instantiator;

/**
 * The resource-list variant for Android SDK below 9, using the hidden ObjectInputStream.newInstance; class lookup falls back to the base allJavaSources scan.
 */
public class AndroidPreGingerBreadResourcesObjectCreator extends AObjectCreator {

    /**
     * Constructor, no args.
     */
    public AndroidPreGingerBreadResourcesObjectCreator() {
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        // Allocation goes through objenesis' Android10Instantiator. A new instantiator is built on
        // each call.
        return new Android10Instantiator<T>(type).newInstance();
    }
}
