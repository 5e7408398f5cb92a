package bsc.sdk.api.transceiver.state;

import bsc.sdk.api.application.server.transceiver.state.StateAuth;
import bsc.sdk.api.application.server.transceiver.state.StateDisconnect;
import bsc.sdk.api.application.server.transceiver.state.StateError;
import bsc.sdk.api.application.server.transceiver.state.StateInit;
import bsc.sdk.api.application.server.transceiver.state.StateTerminate;
import bsc.sdk.api.application.server.transceiver.state.StateWork;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory can be useful for defined Application Server Transceiver or Application Client Transceiver states.
 *
 */
public abstract class StateFactory {

	private static Logger logger = LoggerFactory.getLogger(StateFactory.class);

	/**
	 * Which network part is configuration for.
	 *
	 */
	public enum TYPE {
		SERVER,
		CLIENT
	}

	/**
	 * Instance of this configuration is relevance for state configuration will be switch on.
	 *
	 */
	public enum STATE {
		INIT,
		AUTH,
		WORK,
		ERROR,
		DISCONNECT,
		TERMINATE
	}

	/**
	 * Lazily created process-wide default, not synchronized.
	 */
	private static StateFactory defaultFactory = null;

	/**
	 * @return the current default singleton instance of this factory.
	 */
	public static StateFactory getDefaultFactory() {
		if (defaultFactory == null) {
			defaultFactory = createDefaultFactory();
		}
		return defaultFactory;
	}

	/**
	 * Set the default singleton instance of this factory.
	 */
	public static void setDefaultFactory(StateFactory factory) {
		defaultFactory = factory;
	}

	/**
	 * Create instance of factory with default setup. The Factory keap set of pairs implementation state and class. Factory is able create a new state
	 * according to mentioned parameters in StateConfiguration.java.
	 *
	 */
	public static StateFactory createDefaultFactory() {
		return new StateFactory() {

			// Maps network side and state to an implementation class; every class needs a public
			// constructor taking StateConfiguration.
			private Map<TYPE, Map<STATE, Class<? extends ITransceiverState>>> classMapping = new HashMap<>();
			{
				/**
				 * Server state implementations for each state.
				 */
				Map<STATE, Class<? extends ITransceiverState>> serverMap = new HashMap<>();
				serverMap.put(STATE.INIT, StateInit.class);
				serverMap.put(STATE.AUTH, StateAuth.class);
				serverMap.put(STATE.DISCONNECT, StateDisconnect.class);
				serverMap.put(STATE.ERROR, StateError.class);
				serverMap.put(STATE.TERMINATE, StateTerminate.class);
				serverMap.put(STATE.WORK, StateWork.class);
				classMapping.put(TYPE.SERVER, serverMap);

				/**
				 * Client state implementations for each state.
				 */

				Map<STATE, Class<? extends ITransceiverState>> clientMap = new HashMap<>();
				clientMap.put(STATE.INIT, bsc.sdk.api.application.client.transceiver.state.StateInit.class);
				clientMap.put(STATE.AUTH, bsc.sdk.api.application.client.transceiver.state.StateAuth.class);
				clientMap.put(STATE.DISCONNECT, bsc.sdk.api.application.client.transceiver.state.StateDisconnect.class);
				clientMap.put(STATE.ERROR, bsc.sdk.api.application.client.transceiver.state.StateError.class);
				clientMap.put(STATE.TERMINATE, bsc.sdk.api.application.client.transceiver.state.StateTerminate.class);
				clientMap.put(STATE.WORK, bsc.sdk.api.application.client.transceiver.state.StateWork.class);
				classMapping.put(TYPE.CLIENT, clientMap);
			}

			@Override
			public ITransceiverState createState(StateConfiguration settings) {
				// Both enums are fully mapped, so a lookup fails only when type or state is null,
				// which throws NullPointerException.
				Class<? extends ITransceiverState> clazz = classMapping.get(settings.getType()).get(settings.getState());

				try {
					// Each state is built reflectively through its StateConfiguration constructor.
					Constructor<? extends ITransceiverState> c = clazz.getConstructor(StateConfiguration.class);
					return c.newInstance(settings);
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
					// An exception thrown by the state's constructor arrives wrapped here and is
					// only logged.
					logger.error(e.getMessage(), e);
				}

				// Every reflection failure is logged and yields null, so callers must handle a
				// missing state.
				return null;
			}
		};
	}

	public abstract ITransceiverState createState(StateConfiguration settings);

}
