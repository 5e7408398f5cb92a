package bsc.sdk.api.transceiver.manager;

import bsc.sdk.api.transceiver.manager.impl.DefaultTransceiverManager;

/**
 * Applications may use this factory to create custom {@link ITransceiverManager}.
 *
 */
public abstract class TransceiverManagerFactory {

	/**
	 * Lazily created process-wide default; access is not synchronized.
	 */
	private static TransceiverManagerFactory defaultFactory = null;

	/**
	 * @return the default singleton instance of this factory. Create a default instance.
	 * @see #createDefaultFactory()
	 */
	public static TransceiverManagerFactory getDefaultFactory() {
		// The first call builds the default factory unless setDefaultFactory installed one
		// earlier.
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * Set the default singleton instance of this factory.
	 * 
	 * @param factory
	 */
	public static void setDefaultFactory(TransceiverManagerFactory factory) {
		// Replaces the default for all later createNewInstance calls; passing null makes the next
		// get rebuild the default.
		defaultFactory = factory;
	}

	/**
	 * Creates an implementation of {@link ITransceiverManager}.
	 * 
	 * @see DefaultTransceiverManager
	 */
	public static TransceiverManagerFactory createDefaultFactory() {
		return new TransceiverManagerFactory() {
			@Override
			public ITransceiverManager createInstance() {
				return new DefaultTransceiverManager();
			}
		};
	}

	/**
	 * @return a new instance of {@link ITransceiverManager} created from default factory instance.
	 * @see #createInstance()
	 * @see #getDefaultFactory()
	 */
	public static ITransceiverManager createNewInstance() {
		// Each call returns a new manager from whichever factory is current.
		return getDefaultFactory().createInstance();
	}

	/**
	 * Create an instance of {@link ITransceiverManager}.
	 * 
	 * @return a new instance of {@link ITransceiverManager}.
	 */
	public abstract ITransceiverManager createInstance();
}
