/*
 * Abstract base for exit states, adding nothing beyond ATransceiverState's constructor.
 */
package bsc.sdk.kernel.transceiver.state;

public abstract class AStateExit extends ATransceiverState{

	public AStateExit(StateConfiguration stateSettings) {
		super(stateSettings);
	}

}
