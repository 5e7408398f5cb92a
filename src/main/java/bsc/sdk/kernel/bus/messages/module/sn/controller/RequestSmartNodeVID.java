package bsc.sdk.kernel.bus.messages.module.sn.controller;

/**
 * Request for the VID of the smart node; the vid stays null until an answer is adopted.
 */
public class RequestSmartNodeVID implements ControllerCommand<RequestSmartNodeVID>
{

	protected String vid = null;

	public RequestSmartNodeVID()
	{
		super();
	}

	@Override
	public void adoptValues(RequestSmartNodeVID object)
	{
		if (object != null)
		{
			// Copies even a null vid, so adopting an unanswered request clears this one's value.
			this.vid = object.vid;
		}
	}

	public String getVid()
	{
		return vid;
	}

	public void setVid(String vid)
	{
		this.vid = vid;
	}

	@Override
	public String toString()
	{
		return "RequestSmartNodeVID [vid=" + vid + "]";
	}
}
