/*
 * Server-side exit state that sends a DisconnectCommand through the controller, when one is set,
 * and then hands over to the TERMINATE state. The next state is built by the default factory with
 * the same identifier and environment. A further disconnect request keeps this state, and error
 * returns null.
 */
package bsc.sdk.api.application.server.transceiver.state;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.commands.DisconnectCommand;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.transceiver.state.AStateExit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;
import bsc.sdk.api.transceiver.state.StateFactory;

public class StateDisconnect extends AStateExit {

	private enum Stage {
		WAITING_FOR_ACKNOWLEDGE, EXITING, DONE
	}

	private Stage currentStage = Stage.DONE;

	public StateDisconnect(final StateConfiguration stateSettings) {
		super(stateSettings);
		
		this.currentStage = Stage.WAITING_FOR_ACKNOWLEDGE;
	}

	@Override
	public int getLevel() {
		return LEVEL_4;
	}

	@Override
	public ITransceiverState execute() {				
		// Without a controller nothing is sent, but the move to TERMINATE still happens.
		if (controller != null) {
	        controller.write(new TransmissionObject(getNewTransmissionId(),
	                new DisconnectCommand()), false);
		}
        
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.TERMINATE,
						this.identifier, this.environment));
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		// not available ...
		return null;
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		// Returning this keeps the machine in this state, so the pending execute still sends the
		// command and terminates.
		return this;
	}
}
