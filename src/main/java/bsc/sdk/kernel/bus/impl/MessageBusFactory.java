package bsc.sdk.kernel.bus.impl;

import net.engio.mbassy.bus.MessagePublication;
import net.engio.mbassy.bus.config.BusConfiguration;
import net.engio.mbassy.bus.config.Feature;
import net.engio.mbassy.bus.error.IPublicationErrorHandler;
import net.engio.mbassy.bus.error.PublicationError;
import net.engio.mbassy.listener.MetadataReader;
import net.engio.mbassy.subscription.SubscriptionFactory;
import net.engio.mbassy.subscription.SubscriptionManagerProvider;

import org.slf4j.Logger;

/**
 * Creates the message buses of a kernel with the configuration of {@link bsc.sdk.kernel.bus.AMessageBus}.
 */
public class MessageBusFactory
{
	/**
	 * Creates a {@link DefaultMessageBus} with synchronous publication, asynchronous handler invocation and dispatch. Publication errors are
	 * written to the given logger.
	 * 
	 * @param name the name of the bus (stored as bus.id)
	 * @param logger the logger for publication errors
	 * @return the new message bus
	 */
	public static DefaultMessageBus createDefaultMessageBus(String name, final Logger logger)
	{
		// Same features as the AMessageBus(String, IPublicationErrorHandler) constructor. Here the
		// error handler only logs and is not subscribed as a listener.
		return new DefaultMessageBus(new BusConfiguration()
				.addFeature(new Feature.SyncPubSub()
						.setMetadataReader(new MetadataReader())
						.setPublicationFactory(new MessagePublication.Factory())
						.setSubscriptionFactory(new SubscriptionFactory())
						.setSubscriptionManagerProvider(new SubscriptionManagerProvider()))
				.addFeature(Feature.AsynchronousHandlerInvocation.Default())
				.addFeature(Feature.AsynchronousMessageDispatch.Default())
				.addPublicationErrorHandler(new IPublicationErrorHandler()
				{
					@Override
					public void handleError(PublicationError error)
					{
						// The cause is passed as the throwable, so the stack trace is logged when
						// there is one.
						logger.error(name + " | " + error, error.getCause());
					}
				})
				.setProperty("bus.id", name));
	}
}
