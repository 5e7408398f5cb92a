/*
 * State contract whose execute, disconnect and error each return the state that comes next.
 */
package bsc.sdk.kernel.transceiver;

import bsc.sdk.api.exception.TransceiverException;

public interface ITransceiverState {

	public ITransceiverState execute();
	public ITransceiverState disconnect(boolean force);
	public ITransceiverState error(TransceiverException e);
	public int getLevel();
	
	
}
