/*
 * Schedule response whose data key maps to a list of event schedule entries and whose success key
 * maps to a flag. Its HTTP status handling and body filling come from AScheduleResponse.
 */
package response.syno.surveillancestation.notification;

import com.fasterxml.jackson.annotation.JsonProperty;

import response.Response;
import response.statuscode.surveillancestation.notification.StatusSchedule;
import response.syno.surveillancestation.notification.answer.ListEventSchedObject;

@Deprecated
public class GetAccessControlControllerScheduleResponse extends AScheduleResponse
{
	private static final long serialVersionUID = 744330457455422733L;

	@JsonProperty("success")
	private boolean				success;
	@JsonProperty("data")
	private ListEventSchedObject	listEventSchedObject;

	public GetAccessControlControllerScheduleResponse()
	{

	}

	/**
	 * Always false; this class supplies no parsing of its own, and setValuesWithOwnParser below
	 * returns null.
	 */
	@Override
	protected boolean useOwnParser()
	{
		return false;
	}

	@Override
	protected Response<StatusSchedule, String> setValuesWithOwnParser(Response responseObject, String body)
	{
		return null;
	}
}
