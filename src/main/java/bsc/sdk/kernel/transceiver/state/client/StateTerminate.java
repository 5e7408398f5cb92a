/*
 * Last client state: execute tells the transceiver to exit, reports TERMINATED and returns null
 * instead of a next state. Its error and disconnect handlers also return null.
 */
package bsc.sdk.kernel.transceiver.state.client;

import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.AStateExit;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;

public class StateTerminate extends AStateExit {

	public StateTerminate(StateConfiguration _stateSettings) {
		super(_stateSettings);
	}

	@Override
	public int getLevel() {
		return LEVEL_5;
	}

	@Override
	public ITransceiverState execute() {
		// start termination
		connector.getTransceiver().exit();
		// TERMINATED is reported only after exit has been called.
		connector.getTransceiver().transceiverStateChanged(TransceiverState.STATE.TERMINATED, null);
		return null;
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		return null;
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		return null;
	}

}
