/*
 * Video stream query response whose success key maps to a flag and whose data key maps to a
 * Format. setHttpResponse calls handleResponse to map the HTTP status to a StatusVideoStreaming
 * and to read the body only for STATUS_200. It reports the code and body through
 * Connection.fireIAPIMessage. Only after STATUS_200 does it fill the annotated fields through
 * fillResponseObjectString; any other status returns this unfilled.
 */
package response.syno.surveillancestation.videostream;

import com.fasterxml.jackson.annotation.JsonProperty;

import connect.Connection;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.surveillancestation.videostream.StatusVideoStreaming;
import response.syno.surveillancestation.videostream.answer.Format;

public class QueryResponse extends Response<StatusVideoStreaming, String>
{
	private static final long	serialVersionUID	= -1481341686460320189L;

	@JsonProperty("success")
	private boolean	success;
	@JsonProperty("data")
	private Format	format;

	public QueryResponse()
	{

	}
	
	@Override
	public ResponseContainer<StatusVideoStreaming, String> handleResponse(HttpResponse httpResponse)
	{
		int status = httpResponse.getStatusLine().getStatusCode();
		StatusVideoStreaming enumStatus = StatusVideoStreaming.getErrorCode(status);
		// Default body, kept when the status is not STATUS_200, when the entity is missing, or
		// when reading it fails.
		String content = "";

		if (enumStatus == StatusVideoStreaming.STATUS_200)
		{
			HttpEntity entity = httpResponse.getEntity();
			if (entity != null)
			{
				String temp = null;
				try
				{
					// Parse and I/O errors are swallowed, so a failed read looks like a STATUS_200
					// reply with an empty body.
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
			// Drains the unread body with errors ignored, so the entity's stream is not left open.
			EntityUtils.consumeQuietly(httpResponse.getEntity());
		}
		return new ResponseContainer<StatusVideoStreaming, String>(enumStatus, content);
	}

	@Override
	public Response<StatusVideoStreaming, String> setHttpResponse(HttpResponse httpResponse)
	{
		ResponseContainer<StatusVideoStreaming, String> responseContainer = this.handleResponse(httpResponse);
		// Notifies listeners of every reply, failures included, before the status is checked.
		Connection.fireIAPIMessage(responseContainer.getStatusCode().getStatusCode(),
				responseContainer.getAnswerValue());
		if (responseContainer.getStatusCode() == StatusVideoStreaming.STATUS_200)
		{
			// Only here does the body reach the format and success fields.
			return this.fillResponseObjectString(this, responseContainer.getAnswerValue());
		} else
		{
			return this;
		}
	}

	/**
	 * Always false; setValuesWithOwnParser returns null.
	 */
	@Override
	protected boolean useOwnParser()
	{
		return false;
	}

	@Override
	protected Response<StatusVideoStreaming, String> setValuesWithOwnParser(Response responseObject, String body)
	{
		return null;
	}
}
