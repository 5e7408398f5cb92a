/*
 * Client state that closes a connection: it writes a disconnect command to the peer, reports
 * TERMINATE, and hands over to a client TERMINATE state from the default factory. Its error and
 * disconnect handlers return null instead of a next state.
 */
package bsc.sdk.kernel.transceiver.state.client;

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

	public StateDisconnect(StateConfiguration _stateSettings) {
		super(_stateSettings);
	}

	@Override
	public int getLevel() {
		return LEVEL_4;
	}

	@Override
	public ITransceiverState execute() {
		// The command is written before TERMINATE is reported, so the peer is told before
		// listeners see the state change.
		connector.getTransceiver().write(new TransmissionObject(this.getNewTransmissionId(), new DisconnectCommand()), false,
				new ChannelWorker.WriteMode[0]);
		connector.getTransceiver().transceiverStateChanged(TransceiverState.STATE.TERMINATE, null);
		return StateFactory.getDefaultFactory().createState(
				new StateConfiguration(StateFactory.TYPE.CLIENT, StateFactory.STATE.TERMINATE, this.connector));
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
