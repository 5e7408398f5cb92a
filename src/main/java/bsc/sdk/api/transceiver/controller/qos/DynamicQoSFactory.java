package bsc.sdk.api.transceiver.controller.qos;

import bsc.sdk.api.transceiver.controller.ATransceiverController;
import bsc.sdk.api.transceiver.controller.impl.DynamicQoS;

/**
 * A {@link DynamicQoSFactory} can be used to define the class to use for a {@link ATransceiverController}
 * object in case this {@link TransceiverController} has enabled {@link DynamicQoS}.
 * This allows to add common specialization of the {@link DynamicQoS}-features in a simple way,
 * which is then used in your custom implementation of {@link TransceiverController}
 * or the {@link ATransceiverController}.
 */
public abstract class DynamicQoSFactory {

    /**
     * Returns the default factory in case this factory is required anywhere in the code but the factory is not explicitly referenced.
     * <p>
     * Note: Return the default factory for {@link DynamicQoS} if none is provided using {@link #setDefaultFactory(DynamicQoSFactory)}
     * or {@link #createDefaultFactory()} returns a {@link DynamicQoSFactory} with
     * a default implementation that uses a default instance of {@link DynamicQoS}.
     * Returns never null.
     */
    public static DynamicQoSFactory getDefaultFactory() {

        // The default is created lazily on first use, so a factory set earlier through
        // setDefaultFactory is never replaced. This check is not synchronized, so two threads
        // arriving first at the same time may each create a factory.
        if (defaultFactory == null) {

            defaultFactory = createDefaultFactory();

        }

        return defaultFactory;

    }

    /**
     * Sets the default factory that is used to generate all instances of {@link IDynamicQoS} that do not require an explicit instance.
     * If set to null, the factory from {@link #createDefaultFactory()} is used on the next request.
     *
     * @param factory The replacement for the default factory.
     */
    public static void setDefaultFactory(DynamicQoSFactory factory) {

        // Passing null is allowed; the next getDefaultFactory call then builds a fresh factory
        // from createDefaultFactory.
        defaultFactory = factory;

    }


    /**
     * Creates and returns the default factory to use in case no further factory was set via {@link #setDefaultFactory(DynamicQoSFactory)}.
     * The returned factory creates instances of {@link DynamicQoS}.
     */
    public static DynamicQoSFactory createDefaultFactory() {

        // An anonymous subclass whose createInstance always returns a new DynamicQoS for the given
        // controller.
        return new DynamicQoSFactory() {
            @Override
            public IDynamicQoS createInstance(ATransceiverController transceiverController) {
                return new DynamicQoS(transceiverController);
            }
        };

    }

    /**
     * Creates and returns a new instance of {@link IDynamicQoS}.
     *
     * @param transceiverController The controller to attach the {@link IDynamicQoS} to.
     * @return the created {@link IDynamicQoS}
     */
    public static IDynamicQoS createNewInstance(ATransceiverController transceiverController) {

        // Always goes through the current default factory, so any factory set with
        // setDefaultFactory affects every instance created after that call.
        return getDefaultFactory().createInstance(transceiverController);

    }

    /**
     * Starts as null and is filled on demand by getDefaultFactory.
     */
    private static DynamicQoSFactory defaultFactory = null;

    /**
     * The 'virtual constructor'.
     * Implement this to define what {@link IDynamicQoS} instance should be used.
     *
     * @param transceiverController The controller to attach the {@link IDynamicQoS} to.
     * @return the created {@link IDynamicQoS}
     */
    public abstract IDynamicQoS createInstance(ATransceiverController transceiverController);

}
