/*
 * Server-side disconnect step: the constructor reports the DISCONNECT transceiver state, and one
 * execute call sends a DisconnectCommand to the peer and then moves to the TERMINATE state. Errors
 * and further disconnect requests while here do not change the outcome: error yields no next state
 * and disconnect keeps this same instance.
 */
package bsc.sdk.kernel.transceiver.state.server;

import bsc.api.transport.TransmissionObject;
import bsc.api.transport.commands.DisconnectCommand;
import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.kernel.bus.messages.kernel.io.TransceiverState;
import bsc.sdk.kernel.transceiver.ChannelWorker;
import bsc.sdk.kernel.transceiver.ITransceiverState;
import bsc.sdk.kernel.transceiver.state.AStateExit;
import bsc.sdk.kernel.transceiver.state.StateConfiguration;
import bsc.sdk.kernel.transceiver.state.StateFactory;

public class StateDisconnect extends AStateExit {
	private enum Stage {
		WAITING_FOR_ACKNOWLEDGE, EXITING, DONE,
	}

	private Stage currentStage = Stage.DONE;

	public StateDisconnect(StateConfiguration stateSettings) {
		super(stateSettings);
		this.currentStage = Stage.WAITING_FOR_ACKNOWLEDGE;
		this.connector.transceiverStateChanged(TransceiverState.STATE.DISCONNECT, null);
	}

	@Override
	public int getLevel() {
		return LEVEL_4;
	}

	@Override
	public ITransceiverState execute() {
		// A fresh transmission ID is used because this is a new outgoing message, not a reply that
		// must reuse an incoming ID.
		this.connector.getTransceiver().write(
				new TransmissionObject(this.getNewTransmissionId(),
						new DisconnectCommand()), false, new ChannelWorker.WriteMode[0]);
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.SERVER, StateFactory.STATE.TERMINATE, this.connector));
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
