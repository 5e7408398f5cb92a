package bsc.sdk.tools.creator;

import org.objenesis.instantiator.android.Android18Instantiator;

/**
 * The resource-list variant for Android SDK 24 and newer, using the hidden ObjectStreamClass.newInstance; class lookup falls back to the base allJavaSources scan.
 */
public class AndroidPostNougatResourcesObjectCreator extends AObjectCreator {

    /**
     * Constructor, no args.
     */
    public AndroidPostNougatResourcesObjectCreator() {
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        // Allocation goes through objenesis' Android18Instantiator. A new instantiator is built on
        // every call.
        return new Android18Instantiator<T>(type).newInstance();
    }
}
