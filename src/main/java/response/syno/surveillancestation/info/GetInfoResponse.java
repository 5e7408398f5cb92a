/*
 * Handles the info request's reply by mapping the HTTP status to a StatusInfo and keeping the body
 * text only for STATUS_200. setHttpResponse reports status and body through
 * Connection.fireIAPIMessage, then on STATUS_200 fills the "data" and "success" fields from the
 * body through fillResponseObjectString.
 */
package response.syno.surveillancestation.info;

import com.fasterxml.jackson.annotation.JsonProperty;

import connect.Connection;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.surveillancestation.info.StatusInfo;
import response.syno.surveillancestation.info.answer.GetInfoAnswerValue;

public class GetInfoResponse extends Response<StatusInfo, String> {

	private static final long serialVersionUID = 8769807649167974904L;

	@JsonProperty("data")
	private GetInfoAnswerValue infoAnswerValue;

	@JsonProperty("success")
	private boolean success;

	public GetInfoResponse() {
	}

	@Override
	public String toString() {
		// Works only after a 200 reply has filled infoAnswerValue from "data"; otherwise
		// infoAnswerValue is null and this throws a NullPointerException.
		return infoAnswerValue.toString();
	}

	@Override
	protected boolean useOwnParser() {
		return false;
	}

	@Override
	protected Response<StatusInfo, String> setValuesWithOwnParser(Response responseObject, String body) {
		return null;
	}

	@Override
	public ResponseContainer<StatusInfo, String> handleResponse(HttpResponse response) {

		int status = response.getStatusLine().getStatusCode();
		StatusInfo enumStatus = StatusInfo.getErrorCode(status);

		String content = "";

		if (enumStatus == StatusInfo.STATUS_200) {
			final HttpEntity entity = response.getEntity();
			if (entity != null) {
				String temp = null;
				try {
					// A ParseException or IOException is swallowed here, so temp stays null and
					// content stays empty.
					temp = EntityUtils.toString(entity);
				} catch (ParseException | IOException e) {
				}

				if (temp != null) {
					content = temp;
				}
			}
		} else {
			// For non-200 statuses the body is read through and closed by consumeQuietly, which
			// ignores I/O errors, and content stays empty.
			EntityUtils.consumeQuietly(response.getEntity());
		}

		return new ResponseContainer<StatusInfo, String>(enumStatus, content);
	}

	@Override
	public Response<StatusInfo, String> setHttpResponse(HttpResponse httpResponse) {
		ResponseContainer<StatusInfo, String> responseContainer = handleResponse(httpResponse);
		// Fired for every status, before the 200 check, with an empty string as the answer on
		// failure.
		Connection.fireIAPIMessage(responseContainer.getStatusCode().getStatusCode(), responseContainer.getAnswerValue());
		if (responseContainer.getStatusCode() == StatusInfo.STATUS_200) {
			return fillResponseObjectString(this, responseContainer.getAnswerValue());
		}

		return this;
	}
}
