/*
 * Schedule response that maps only the success key. It inherits status mapping, listener
 * notification and body filling from AScheduleResponse, and it opts out of its own parser.
 */
package response.syno.surveillancestation.notification;

import com.fasterxml.jackson.annotation.JsonProperty;

import response.Response;
import response.statuscode.surveillancestation.notification.StatusSchedule;

public class GetCameraScheduleResponse extends AScheduleResponse
{
	private static final long serialVersionUID = 7807968415791337234L;

	@JsonProperty("success")
	private boolean	success;

	public GetCameraScheduleResponse()
	{
	}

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
