/*
 * Final server transceiver state: execute calls exit on the controller when one is set and returns
 * no following state, error also returns null, and disconnect keeps this state.
 */
package bsc.sdk.api.application.server.transceiver.state;

import bsc.sdk.api.exception.TransceiverException;
import bsc.sdk.api.transceiver.state.AStateExit;
import bsc.sdk.api.transceiver.state.ITransceiverState;
import bsc.sdk.api.transceiver.state.StateConfiguration;

public class StateTerminate extends AStateExit
{
	/**
	 * Create an instance.
	 * 
	 * @param stateSettings
	 *            The settings for state.
	 */
	public StateTerminate(final StateConfiguration stateSettings)
	{
		super(stateSettings);
	}

	@Override
	public int getLevel()
	{
		return LEVEL_5;
	}

	@Override
	public ITransceiverState execute()
	{
		// The controller may be absent here, so exit is called only when one is set.
		if(controller != null)
		{
			controller.exit();
		}
		return null;
	}

	@Override
	public ITransceiverState error(TransceiverException e)
	{
		return null;
	}

	@Override
	public ITransceiverState disconnect(boolean forceDisconnect)
	{
		return this;
	}
}
