package bsc.sdk.tools.creator;

import org.objenesis.instantiator.sun.SunReflectionFactoryInstantiator;

/**
 * HotSpot JVM creator: objects are allocated through the ReflectionFactory with Object's constructor, so no constructor of the type runs.
 */
public class JVMObjectCreator extends AObjectCreator {

    /**
     * Constructor, no args.
     */
    public JVMObjectCreator() {
    }

    @Override
    public <T> T newInstance(Class<T> type) throws Exception {
        // A new objenesis instantiator is built on every call, so nothing is cached between types.
        return new SunReflectionFactoryInstantiator<T>(type).newInstance();
    }
}
