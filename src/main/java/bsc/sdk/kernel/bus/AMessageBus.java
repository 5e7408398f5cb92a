package bsc.sdk.kernel.bus;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.engio.mbassy.bus.MBassador;
import net.engio.mbassy.bus.MessagePublication;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;
import net.engio.mbassy.bus.error.IPublicationErrorHandler;
import net.engio.mbassy.listener.MetadataReader;
import net.engio.mbassy.subscription.SubscriptionFactory;
import net.engio.mbassy.subscription.SubscriptionManagerProvider;

/**
 * Message bus handling message delivery containing objects of type T.
 * 
 * <p>Specific implementations are derived from this abstract class. Messages are delivered via this bus.</p>
 * 
 *
 * @param <T> the component type of the messages transferred with this bus
 */
public abstract class AMessageBus<T> extends MBassador<T> {

	/**
	 * Resolved lazily from the generic supertype by getMessageClass().
	 */
	private Class<T> messageClass;

	/**
	 * Constructs the message bus with the given name and a error handler to trace issues during the dispatch and publication process.
	 * 
	 * @param name the name of this message bus
	 * @param errorHandler the error handler
	 */
	protected AMessageBus(String name, IPublicationErrorHandler errorHandler) {
		// Synchronous publication together with asynchronous handler invocation and dispatch; the
		// name is stored as the bus.id property.
		super(new BusConfiguration()
				.addFeature(new Feature.SyncPubSub()
						.setMetadataReader(new MetadataReader())
						.setPublicationFactory(new MessagePublication.Factory())
						.setSubscriptionFactory(new SubscriptionFactory())
						.setSubscriptionManagerProvider(new SubscriptionManagerProvider()))
				.addFeature(Feature.AsynchronousHandlerInvocation.Default())
				.addFeature(Feature.AsynchronousMessageDispatch.Default())
				.addPublicationErrorHandler(errorHandler)
				.setProperty("bus.id", name));
		// The error handler is also subscribed as a listener, so it can receive messages published
		// on this bus, not only error callbacks.
		this.subscribe(errorHandler);
	}

	/**
	 * Constructs the wrapper with a provided {@link BusConfiguration}.
	 *
	 * @param configuration the bus configuration
	 */
	protected AMessageBus(BusConfiguration configuration) {
		super(configuration);
	}

	/**
	 * Search for the parameterized supertype AMessageBus&lt;T&gt; of the given message bus class.
	 * @param cls the class of the message bus
	 * @return the parameterized type
	 */
	private static ParameterizedType searchForSuperParameterizedType(Class<?> cls) {
		Type type = cls.getGenericSuperclass();
		// Walks up the hierarchy until it reaches AMessageBus with type arguments. If a class
		// extends AMessageBus raw, the walk passes Object and reaches null, which ends in a
		// NullPointerException.
		while (!(type instanceof ParameterizedType) || ((ParameterizedType)type).getRawType() != AMessageBus.class) {
			if (type instanceof ParameterizedType) type = ((Class<?>)((ParameterizedType) type).getRawType()).getGenericSuperclass();
			else type = ((Class<?>)type).getGenericSuperclass();
		}
		return (ParameterizedType) type;
	}

	/**
	 * Searches for the generic message class type T.
	 * 
	 * @param cls the class of the message bus
	 * @return the message class
	 */
	private static Class<?> searchGenericMessageClass(Class<?> cls) {
		ParameterizedType type = searchForSuperParameterizedType(cls);
		// This cast works only if T is bound to a concrete class such as Foo. A type variable or a
		// parameterized type like List<X> throws ClassCastException.
		return (Class<?>) type.getActualTypeArguments()[0];
	}

	/**
	 * Returns the type of the messages this message bus contains.
	 * 
	 * @return the class of messages handled by this message bus
	 */
	@SuppressWarnings("unchecked")
	protected Class<T> getMessageClass() {
		// Cached after the first reflective lookup. Without synchronization, concurrent callers
		// may each compute it, but they get the same result.
		if (this.messageClass == null) this.messageClass = (Class<T>) searchGenericMessageClass(getClass());
		return this.messageClass;
	}

	/**
	 * Static method to create a new message bus of the given type.
	 * 
	 * <p>The given class must declare a constructor taking an {@link IPublicationErrorHandler}; it is made accessible before invocation.</p>
	 * 
	 * @param <B> the type of the message bus class
	 * @param <M> the message type of the bus
	 * @param cls the class of the message bus
	 * @param errorHandler the error handler
	 * @return a new message bus
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException 
	 * @throws IllegalArgumentException 
	 * @throws IllegalAccessException 
	 * @throws SecurityException 
	 * @throws InstantiationException 
	 */
	@SuppressWarnings("unchecked")
	public static <B, M> AMessageBus<M> createMessageBus(Class<B> cls, IPublicationErrorHandler errorHandler) throws NoSuchMethodException, SecurityException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		// Needs a constructor taking exactly an IPublicationErrorHandler, which may be non-public.
		// B is not checked to be an AMessageBus, so a wrong class fails with ClassCastException at
		// the caller.
		Constructor<B> constructor = cls.getDeclaredConstructor(IPublicationErrorHandler.class);
		constructor.setAccessible(true);
		return (AMessageBus<M>) constructor.newInstance(errorHandler);
	}

}
