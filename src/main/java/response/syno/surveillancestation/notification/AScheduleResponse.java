/*
 * Turns an HTTP reply into a schedule response. setHttpResponse first calls handleResponse, which
 * maps the numeric HTTP status to a StatusSchedule and reads the body only for STATUS_200. Every
 * code and body pair is then passed to Connection.fireIAPIMessage. Only for STATUS_200 does it go
 * on to fillResponseObjectString, which writes into the subclass's annotated fields.
 */
package response.syno.surveillancestation.notification;

import connect.Connection;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.surveillancestation.notification.StatusSchedule;

public abstract class AScheduleResponse extends Response<StatusSchedule, String>
{
	private static final long serialVersionUID = -198073157450902685L;

	@Override
	public ResponseContainer<StatusSchedule, String> handleResponse(HttpResponse httpResponse)
	{
		int status = httpResponse.getStatusLine().getStatusCode();
		StatusSchedule enumStatus = StatusSchedule.getErrorCode(status);
		// The body stays empty when the status is not STATUS_200, when there is no entity, or when
		// reading fails.
		String content = "";

		if (enumStatus == StatusSchedule.STATUS_200)
		{
			HttpEntity entity = httpResponse.getEntity();
			if (entity != null)
			{
				String temp = null;
				try
				{
					// A ParseException or IOException is swallowed here, so temp stays null and
					// the caller gets an empty body with a STATUS_200 code.
					temp = EntityUtils.toString(entity);
				} catch (ParseException | IOException e)
				{

				}
				if (temp != null)
				{
					content = temp;
				}
			}
		}
		else
		{
			// The unread body is drained, with errors ignored, so the entity's stream is not left
			// open.
			EntityUtils.consumeQuietly(httpResponse.getEntity());
		}
		return new ResponseContainer<StatusSchedule, String>(enumStatus, content);
	}

	@Override
	public Response<StatusSchedule, String> setHttpResponse(HttpResponse httpResponse)
	{
		ResponseContainer<StatusSchedule, String> responseContainer = this.handleResponse(httpResponse);
		// This runs before the status check, so listeners also hear about failures, which arrive
		// with an empty body.
		Connection.fireIAPIMessage(responseContainer.getStatusCode().getStatusCode(), responseContainer.getAnswerValue());
		if (responseContainer.getStatusCode() == StatusSchedule.STATUS_200)
		{
			return this.fillResponseObjectString(this, responseContainer.getAnswerValue());
		} else
		{
			return this;
		}
	}
}
