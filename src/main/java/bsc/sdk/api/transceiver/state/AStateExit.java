/*
 * Abstract state base that only passes its configuration to ATransceiverState.
 */
package bsc.sdk.api.transceiver.state;

public abstract class AStateExit extends ATransceiverState {

	public AStateExit(StateConfiguration stateSettings) {
		super(stateSettings);
	}
}
