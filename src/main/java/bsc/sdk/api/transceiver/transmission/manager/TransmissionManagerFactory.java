/*
 * Supplies transmission managers through a replaceable static default factory. When no factory has
 * been set, a factory that creates DefaultTransmissionManager instances is built on first use.
 */
package bsc.sdk.api.transceiver.transmission.manager;

import bsc.sdk.api.transceiver.transmission.manager.impl.DefaultTransmissionManager;

public abstract class TransmissionManagerFactory {

	private static TransmissionManagerFactory defaultFactory = null;

	public static TransmissionManagerFactory getDefaultFactory() {

		// After setDefaultFactory(null), the next call builds the default factory again.
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}

		return defaultFactory;

	}

	public static void setDefaultFactory(TransmissionManagerFactory factory) {
		defaultFactory = factory;
	}

	public static TransmissionManagerFactory createDefaultFactory() {
		return new TransmissionManagerFactory() {

			@Override
			public ITransmissionManager createInstance() {
				return new DefaultTransmissionManager();
			}
		};
	}

	/**
	 * Each call returns a new manager from the current default factory.
	 */
	public static ITransmissionManager createNewInstance() {

		return getDefaultFactory().createInstance();

	}

	public abstract ITransmissionManager createInstance();

}
