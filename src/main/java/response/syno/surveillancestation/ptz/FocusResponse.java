/*
 * PTZ response whose data key maps to a VoidContainer. All HTTP handling comes from APTZResponse,
 * and it answers false to useOwnParser.
 */
package response.syno.surveillancestation.ptz;

import com.fasterxml.jackson.annotation.JsonProperty;

import response.Response;
import response.helper.VoidContainer;
import response.statuscode.surveillancestation.ptz.StatusPTZ;

public class FocusResponse extends APTZResponse
{
	private static final long serialVersionUID = 4296876575717653429L;

	@JsonProperty("data")
	private VoidContainer	voidContainer;

	public FocusResponse()
	{

	}

	/**
	 * Always false; the own-parser hook below returns null.
	 */
	@Override
	protected boolean useOwnParser()
	{
		return false;
	}

	@Override
	protected Response<StatusPTZ, String> setValuesWithOwnParser(Response responseObject, String body)
	{
		return null;
	}
}
