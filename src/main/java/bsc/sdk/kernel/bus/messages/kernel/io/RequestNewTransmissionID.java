package bsc.sdk.kernel.bus.messages.kernel.io;

import bsc.sdk.kernel.bus.messages.KernelMessage;

/**
 * Eine message welche von plugins geschickt werden koennen um eine neue transmissionID generieren zu lassen welche
 * idealerweise an das darauffolgende command welches per {@link SendCommand} als message verschickt wird per
 * setTransmissionID gesetzt werden um einfacher auf {@link ReceivedResult} oder {@link Result} Messages reagieren zu
 * koennen. Wichtig ist dass die id einzigartig ist!
 */
public class RequestNewTransmissionID implements KernelMessage
{
	/**
	 * Null until a handler answers; the requester reads the generated id after publishing.
	 */
	private String transmissionID = null;

	public String getTransmissionID()
	{
		return transmissionID;
	}

	public void setTransmissionID(String transmissionID)
	{
		this.transmissionID = transmissionID;
	}
}
