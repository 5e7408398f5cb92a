/*
 * Base for camera responses whose body is text. setHttpResponse passes the HTTP reply to
 * handleResponse, which maps the HTTP status code to a StatusCamera value and, only for
 * STATUS_200, reads the entity into a string. The status and text are then reported through
 * Connection.fireIAPIMessage, and on STATUS_200 fillResponseObjectString fills this object's
 * fields from the text.
 */
package response.syno.surveillancestation.camera;

import connect.Connection;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.surveillancestation.camera.StatusCamera;

/**
 * Abstrakte Klasse für allen Camera Response Objekte
 *
 */
public abstract class ACameraResponse extends Response<StatusCamera, String> {
	private static final long serialVersionUID = -5965009159245709817L;

	@Override
	public ResponseContainer<StatusCamera, String> handleResponse(HttpResponse httpResponse) {
		int status = httpResponse.getStatusLine().getStatusCode();
		StatusCamera enumStatus = StatusCamera.getErrorCode(status);
		// content stays the empty string when the entity is missing, cannot be read, or the status
		// is not STATUS_200, so the container never holds null text.
		String content = "";

		if (enumStatus == StatusCamera.STATUS_200) {
			HttpEntity entity = httpResponse.getEntity();

			if (entity != null) {
				String temp = null;
				
				try {
					temp = EntityUtils.toString(entity);
				} catch (ParseException | IOException e) {
				}

				if (temp != null) {
					content = temp;
				}
			}
		} else {
			// On a non-200 status the body is consumed and dropped without being read as text.
			EntityUtils.consumeQuietly(httpResponse.getEntity());
		}

		return new ResponseContainer<>(enumStatus, content);
	}
	
	
	@Override
	public Response<StatusCamera, String> setHttpResponse (HttpResponse httpResponse) {
		ResponseContainer<StatusCamera, String> responseContainer = handleResponse (httpResponse);
		
		// Alle Antworten der Kamera vom HTTP Server werden mit ihrem Statuscode und der Antwort als String gemeldet
		Connection.fireIAPIMessage (responseContainer.getStatusCode().getStatusCode (), responseContainer.getAnswerValue ());
		
		// Any other status returns this object with its fields left as they were.
		if (responseContainer.getStatusCode () == StatusCamera.STATUS_200) {
			return fillResponseObjectString (this, responseContainer.getAnswerValue ());
		}
		
		return this;
	}
}
