package bsc.sdk.api.transceiver.state;

import bsc.sdk.api.exception.TransceiverException;

/**
 * One step of the transceiver state machine; each call returns the state to continue with.
 */
public interface ITransceiverState {

	/**
	 * For trying to step to next state of transceiver state implementation.
	 */
	ITransceiverState execute();

	/**
	 * Use this method only in case that is transceiver in defined state. If was transceiver connected to distant host (the TCP connection exist) and
	 * wanted disconnect this transceiver. The state of TCP connections is not relevant on this state. TCP connections can exist but the state of
	 * transceiver was not defined.
	 * 
	 * @param force
	 *            Force disconnect distant host in the case of defined state.
	 */
	ITransceiverState disconnect(boolean force);

	/**
	 * If exist any problem in the control of transceiver state with incoming information, is necessary call this method for stop next work in defined
	 * state and step to the error state.
	 * 
	 * @param exception
	 *            Information about the problem which the causes this action will be stored to the exception.
	 */
	ITransceiverState error(TransceiverException exception);

	/**
	 * @return Defined numeric of the state specified by Constants of transceiver.
	 */
	int getLevel();
}
