/*
 * Creates transceiver state objects by reflection. A two-level map leads from side (SERVER or
 * CLIENT) and state kind to a class, which is built through its public constructor that takes a
 * StateConfiguration. A process-wide default factory is built lazily on first request and can be
 * replaced with setDefaultFactory. Creation failures are logged and turn into a null return, not
 * an exception.
 */
package bsc.sdk.kernel.transceiver.state;

import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.server.StateAuth;
import bsc.sdk.kernel.transceiver.state.server.StateDisconnect;
import bsc.sdk.kernel.transceiver.state.server.StateError;
import bsc.sdk.kernel.transceiver.state.server.StateInit;
import bsc.sdk.kernel.transceiver.state.server.StateTerminate;
import bsc.sdk.kernel.transceiver.state.server.StateWork;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class StateFactory {

	private static Logger logger = LoggerFactory.getLogger(StateFactory.class);

	public enum TYPE {
		SERVER, CLIENT;
	}

	public enum STATE {
		INIT, AUTH, WORK, ERROR, DISCONNECT, TERMINATE
	}

	/**
	 * Returns a ITransceiverState created from the given StateConfiguration
	 * 
	 * @param settings StateConfiguration
	 * @return ITransceiverState
	 */
	public abstract ITransceiverState createState(StateConfiguration settings);

	/**
	 * Null until the first getDefaultFactory call or a setDefaultFactory call.
	 */
	private static StateFactory defaultFactory = null;

	public static StateFactory getDefaultFactory() {
		// After setDefaultFactory(null), the next call builds a fresh default again.
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	public static void setDefaultFactory(StateFactory factory) {
		defaultFactory = factory;
	}

	/**
	 * Returns a new factory on each call, separate from the stored default.
	 */
	public static StateFactory createDefaultFactory() {
		return new StateFactory() {

			// The outer key is the side and the inner key the state kind; both sides map all six
			// STATE values.
			private Map<TYPE, Map<STATE, Class<? extends ITransceiverState>>> classMapping = new HashMap<>();
			{// Add default State implementations.
				
				Map<STATE, Class<? extends ITransceiverState>> serverMap = new HashMap<>();
				serverMap.put(STATE.INIT, StateInit.class);
				serverMap.put(STATE.AUTH, StateAuth.class);
				serverMap.put(STATE.DISCONNECT, StateDisconnect.class);
				serverMap.put(STATE.ERROR, StateError.class);
				serverMap.put(STATE.TERMINATE, StateTerminate.class);
				serverMap.put(STATE.WORK, StateWork.class);
				classMapping.put(TYPE.SERVER, serverMap);
				
				Map<STATE, Class<? extends ITransceiverState>> clientMap = new HashMap<>();
				clientMap.put(STATE.INIT, bsc.sdk.kernel.transceiver.state.client.StateInit.class);
				clientMap.put(STATE.AUTH, bsc.sdk.kernel.transceiver.state.client.StateAuth.class);
				clientMap.put(STATE.DISCONNECT, bsc.sdk.kernel.transceiver.state.client.StateDisconnect.class);
				clientMap.put(STATE.ERROR, bsc.sdk.kernel.transceiver.state.client.StateError.class);
				clientMap.put(STATE.TERMINATE, bsc.sdk.kernel.transceiver.state.client.StateTerminate.class);
				clientMap.put(STATE.WORK, bsc.sdk.kernel.transceiver.state.client.StateWork.class);
				classMapping.put(TYPE.CLIENT, clientMap);
			}

			@Override
			public ITransceiverState createState(StateConfiguration settings) {

				// With a null type the outer get returns null and this line throws
				// NullPointerException; with a null state the class is null and getConstructor
				// below throws NullPointerException, which none of the catches handle.
				Class<? extends ITransceiverState> clazz = classMapping.get(settings.getType()).get(settings.getState());

				try {
					// getConstructor finds only public constructors, so each mapped class needs a
					// public one taking StateConfiguration, or NoSuchMethodException is logged.
					Constructor<? extends ITransceiverState> constructor = clazz.getConstructor(StateConfiguration.class);
					// An exception thrown inside the state's constructor arrives here wrapped in
					// InvocationTargetException.
					return constructor.newInstance(settings);
				} catch (NoSuchMethodException e) {
					logger.error(e.getMessage(), e);
				} catch (SecurityException e) {
					logger.error(e.getMessage(), e);
				} catch (InstantiationException e) {
					logger.error(e.getMessage(), e);
				} catch (IllegalAccessException e) {
					logger.error(e.getMessage(), e);
				} catch (IllegalArgumentException e) {
					logger.error(e.getMessage(), e);
				} catch (InvocationTargetException e) {
					logger.error(e.getMessage(), e);
				}

				// Every caught reflection failure falls through to here, so callers get null and
				// have to check for it.
				return null;
			}
		};
	}
}
