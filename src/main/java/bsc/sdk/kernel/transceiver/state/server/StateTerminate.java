/*
 * Final server state: the constructor announces TERMINATE, and execute tells the transceiver to
 * exit, announces TERMINATED and returns no next state. While here, error yields no next state and
 * disconnect keeps this same instance.
 */
package bsc.sdk.kernel.transceiver.state.server;

import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.AStateExit;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;

public class StateTerminate extends AStateExit {

	public StateTerminate(StateConfiguration stateSettings) {
		super(stateSettings);
		this.connector.transceiverStateChanged(TransceiverState.STATE.TERMINATE, null);
	}

	@Override
	public int getLevel() {
		return LEVEL_5;
	}

	@Override
	public ITransceiverState execute() {
		// The exit call runs before the TERMINATED report, so observers see TERMINATED only after
		// the transceiver has been told to exit.
		if (this.connector != null)
			this.connector.getTransceiver().exit();
		this.connector.transceiverStateChanged(TransceiverState.STATE.TERMINATED, null);
		return null;
	}

	@Override
	public ITransceiverState error(TransceiverException exception) {
		return null;
	}

	@Override
	public ITransceiverState disconnect(boolean terminate) {
		return this;
	}

}
