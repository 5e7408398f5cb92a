/*
 * Turns an HTTP reply into a PTZ response. setHttpResponse calls handleResponse, which maps the
 * HTTP status to a StatusPTZ and reads the body only for STATUS_200. The code and body then go to
 * Connection.fireIAPIMessage. Only a STATUS_200 reply is then filled into the subclass fields
 * through fillResponseObjectString.
 */
package response.syno.surveillancestation.ptz;

import connect.Connection;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.surveillancestation.ptz.StatusPTZ;

public abstract class APTZResponse extends Response<StatusPTZ, String>
{
	private static final long serialVersionUID = -2336166461856199901L;

	@Override
	public ResponseContainer<StatusPTZ, String> handleResponse(HttpResponse httpResponse)
	{
		int status = httpResponse.getStatusLine().getStatusCode();
		StatusPTZ enumStatus = StatusPTZ.getErrorCode(status);
		// Stays empty for a status other than STATUS_200, for a missing entity, or when reading
		// fails.
		String content = "";

		if (enumStatus == StatusPTZ.STATUS_200)
		{
			HttpEntity entity = httpResponse.getEntity();
			if (entity != null)
			{
				String temp = null;
				try
				{
					// Read errors are swallowed, which leaves content empty while the status
					// remains STATUS_200.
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
		return new ResponseContainer<StatusPTZ, String>(enumStatus, content);
	}

	@Override
	public Response<StatusPTZ, String> setHttpResponse(HttpResponse httpResponse)
	{
		ResponseContainer<StatusPTZ, String> responseContainer = this.handleResponse(httpResponse);
		// Called for every reply, whatever the status, before the result is filled.
		Connection.fireIAPIMessage(responseContainer.getStatusCode().getStatusCode(),
				responseContainer.getAnswerValue());
		if (responseContainer.getStatusCode() == StatusPTZ.STATUS_200)
		{
			return this.fillResponseObjectString(this, responseContainer.getAnswerValue());
		} else
		{
			return this;
		}
	}
}
