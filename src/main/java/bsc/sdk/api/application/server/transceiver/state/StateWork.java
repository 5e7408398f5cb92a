/*
 * Serves a logged-in connection: each execute call takes one incoming transmission and stays in
 * this state. A Result answers a command that the server sent and goes to the controller. Any
 * other object gets a reply under the same ID, either from the handle manager or as an
 * ExceptionResult when the object is a ProtocolException or handling fails. disconnect picks the
 * terminate or disconnect state and sets inDisconnect, after which error returns null instead of
 * the error state.
 */
package bsc.sdk.api.application.server.transceiver.state;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.ExceptionResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.exception.protocol.ProtocolException;
import bsc.sdk.api.transceiver.state.ATransceiverState;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class StateWork.
 * 
 * 
 */
public class StateWork extends ATransceiverState
{

	/**
	 * Logger.
	 */
	private static Logger logger = LoggerFactory.getLogger(StateWork.class);

	/**
	 * Enum for tasks in work state.
	 * 
	 * 
	 */
	private enum Stage
	{

		/**
		 * Handle incoming messages.
		 */
		HANDLE_INCOMING,

		/** Done. */
		DONE
	};

	/**
	 * The current stage.
	 */
	private Stage currentStage = Stage.DONE;

	/**
	 * True, if disconnect is called.
	 */
	boolean inDisconnect = false;

	/**
	 * Creates an instance.
	 * 
	 * @param stateSettings
	 *            The state settings
	 */
	public StateWork(final StateConfiguration stateSettings)
	{
		super(stateSettings);
		// Starts at HANDLE_INCOMING, because the DONE default would make execute do nothing.
		currentStage = Stage.HANDLE_INCOMING;
	}

	@Override
	public int getLevel()
	{
		return LEVEL_2;
	}

	@Override
	public ITransceiverState execute()
	{
		TransmissionObject transmissionObject;
		switch (currentStage)
		{
			case HANDLE_INCOMING:
				transmissionObject = controller.nextIncomingTransmission();
				// A null transmission or one with an empty payload is only logged, and the state
				// stays in place for the next call.
				if(transmissionObject != null && transmissionObject.getObject() != null)
				{

					// Start time for the trace timings logged after handling and after sending.
					long startTimestamp = System.currentTimeMillis();
					logger.trace("HANDLE_INCOMING " + transmissionObject.getID() + "->" + transmissionObject.getObject().getClass().getName());

					if(transmissionObject.getObject() instanceof Result)
					{
						// the incoming object is a result of a command sent by the server
						controller.handleResult(transmissionObject);

						logger.trace("HANDLED after " + (System.currentTimeMillis() - startTimestamp) + " ms");
					}
					else
					{
						Result result = null;

						try
						{
							if(transmissionObject.getObject() instanceof ProtocolException){
								result = new ExceptionResult((ProtocolException) transmissionObject.getObject()); // special Exception is in object (from the ChannelHandler)
							} else{
								// default
								result = environment.getHandleManager().handle(identifier, transmissionObject);		
							}
						} catch (Exception e) {
							// Any exception from the handle manager becomes an ExceptionResult, so
							// the sender still gets a reply and the state stays in work.
							result = new ExceptionResult(e);
						}
						
						logger.trace("HANDLED after " + (System.currentTimeMillis() - startTimestamp) + " ms");

						// The reply reuses the incoming ID so the client can match it to its
						// request; unlike the handshake writes, no write mode is given here.
						controller.write(new TransmissionObject(transmissionObject.getID(), result));

						logger.trace("RESULT_SEND after " + (System.currentTimeMillis() - startTimestamp) + " ms for " + transmissionObject.getID() + "->"
								+ transmissionObject.getObject().getClass().getName());
					}
				} else {
					logger.trace("HANDLE_INCOMING: NULL Object received!");
				}

				// The stage stays HANDLE_INCOMING and execute returns this, so the connection
				// keeps being served until disconnect or error replaces the state.
				currentStage = Stage.HANDLE_INCOMING;
				break;
			default:
				break;
		}
		return this;
	}

	@Override
	public ITransceiverState error(TransceiverException e)
	{
		// Once disconnect has started, errors return null instead of an error state, so a failure
		// during teardown starts no error handling.
		if(!inDisconnect){
			StateConfiguration stateSettings = new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.ERROR, identifier, environment);
			stateSettings.setThrowable(e);
	
			return StateFactory.getDefaultFactory().createState(stateSettings);
		}
		return null;
	}

	@Override
	public ITransceiverState disconnect(boolean forceDisconnected)
	{
		// Set before the next state is built, so error ignores any failures raised while leaving.
		inDisconnect = true;
		// A forced disconnect goes straight to the terminate state; otherwise the next state is
		// the disconnect state.
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, forceDisconnected ? StateFactory.STATE.TERMINATE : StateFactory.STATE.DISCONNECT, identifier,
						environment));
	}
}
