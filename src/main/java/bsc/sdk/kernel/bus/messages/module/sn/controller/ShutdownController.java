/*
 * Controller command with no payload, so adoptValues has nothing to copy.
 */
package bsc.sdk.kernel.bus.messages.module.sn.controller;

public class ShutdownController implements ControllerCommand<ShutdownController>
{

	public ShutdownController()
	{
		super();
	}

	@Override
	public void adoptValues(ShutdownController object)
	{

	}
}
