/*
 * Supplies transceivers through a replaceable process-wide default factory: createNewInstance
 * delegates to getDefaultFactory, which builds the built-in factory on first use unless
 * setDefaultFactory installed another. The built-in factory creates an ATransceiver for the given
 * channel worker, environment and state.
 */
package bsc.sdk.api.transceiver;

import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.transceiver.state.ITransceiverState;

import java.net.SocketException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Transceiver factory... provides methods to create new Transceiver instances.
 * 
 *
 */
public abstract class TransceiverFactory {
	
	private static Logger logger = LoggerFactory.getLogger(TransceiverFactory.class);
	/**
	 * Null until first requested or set; setting null makes the next request build a fresh
	 * built-in factory.
	 */
	private static TransceiverFactory defaultFactory = null;
	
	public static TransceiverFactory getDefaultFactory() {
		if (defaultFactory == null) defaultFactory = createDefaultFactory();
		return defaultFactory;
	}
	
	public static void setDefaultFactory(TransceiverFactory factory) {
		defaultFactory = factory;
	}
	
	public static TransceiverFactory createDefaultFactory() {
		return new TransceiverFactory() {
			@Override
			public ITransceiver createInstance(ChannelWorker channel, Environment environment, ITransceiverState state) {
				ATransceiver transceiver = null;
				try {
					transceiver = new ATransceiver(channel, environment, state);
				} catch (SocketException e) {
					logger.error(e.getMessage(), e);
				}
				return transceiver;
			}
		};
	}
	
	/**
	 * Creates a new default Transceiver instance.
	 *
	 */
	public static ITransceiver createNewInstance(ChannelWorker channel, Environment environment, ITransceiverState state) {
		return getDefaultFactory().createInstance(channel, environment, state);
	}
	
	public abstract ITransceiver createInstance(ChannelWorker channel, Environment environment, ITransceiverState state);
}
