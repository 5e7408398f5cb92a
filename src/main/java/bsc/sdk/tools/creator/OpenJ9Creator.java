package bsc.sdk.tools.creator;

import org.objenesis.instantiator.sun.UnsafeFactoryInstantiator;

/**
 * OpenJ9 creator that uses Unsafe.allocateInstance, which creates objects without running any constructor.
 */
public class OpenJ9Creator extends AObjectCreator {

    /**
     * Constructor, no args.
     */
    public OpenJ9Creator() {
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        // Allocation goes through objenesis' UnsafeFactoryInstantiator. A new instantiator is
        // built on each call.
        return new UnsafeFactoryInstantiator<T>(type).newInstance();
    }
}
