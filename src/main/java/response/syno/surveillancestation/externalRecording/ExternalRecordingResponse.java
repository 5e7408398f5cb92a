/*
 * Base for external-recording replies that turns an HTTP response into a status and body text.
 * handleResponse maps the HTTP status code to an ExternalRecordingStatus and reads the body only
 * for STATUS_200. setHttpResponse passes both to Connection.fireIAPIMessage, then fills this
 * object from the body through fillResponseObjectString on STATUS_200 and otherwise returns it
 * unchanged.
 */
package response.syno.surveillancestation.externalRecording;

import connect.Connection;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.surveillancestation.externalRecording.ExternalRecordingStatus;

public abstract class ExternalRecordingResponse extends Response<ExternalRecordingStatus, String> {

	private static final long serialVersionUID = 6867315414598812817L;
	
	public ExternalRecordingResponse() {}
	
	@Override
	public ResponseContainer<ExternalRecordingStatus, String> handleResponse(HttpResponse response) {

		int status = response.getStatusLine().getStatusCode();
		ExternalRecordingStatus enumStatus = ExternalRecordingStatus.getErrorCode(status);

		// Stays empty for any non-200 status, a missing entity or a failed read, so the
		// container's answer value is never null.
		String content = "";

		if (enumStatus == ExternalRecordingStatus.STATUS_200) {
			final HttpEntity entity = response.getEntity();
			if (entity != null) {
				String temp = null;
				try {
					// A ParseException or IOException is swallowed, which leaves temp null and
					// content empty.
					temp = EntityUtils.toString(entity);
				} catch (ParseException | IOException e) {}
				
				if (temp != null) {
					content = temp;
				}
			}
		}

		return new ResponseContainer<ExternalRecordingStatus, String>(enumStatus, content);
	}

	@Override
	public Response<ExternalRecordingStatus, String> setHttpResponse(HttpResponse httpResponse) {
		ResponseContainer<ExternalRecordingStatus, String> responseContainer = handleResponse(httpResponse);
		// Fired before the status check, so listeners receive failures as well as successes.
		Connection.fireIAPIMessage(responseContainer.getStatusCode().getStatusCode(), responseContainer.getAnswerValue());
		if (responseContainer.getStatusCode() == ExternalRecordingStatus.STATUS_200) {
			return fillResponseObjectString(this, responseContainer.getAnswerValue());
		}

		return this;
	}
}
