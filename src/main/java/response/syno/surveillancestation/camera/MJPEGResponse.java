/*
 * Turns the HTTP reply to an MJPEG request into one image. handleResponse maps the status to
 * StatusCamera and, on STATUS_200, decodes the entity stream with ImageIO. setHttpResponse reports
 * the status with a fixed text instead of the body, then keeps the image only on STATUS_200. The
 * camera id is set separately through setCameraID.
 */
package response.syno.surveillancestation.camera;

import connect.Connection;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;

import request.syno.helper.CAMERA_ID;

import response.Response;
import response.helper.ResponseContainer;
import response.statuscode.surveillancestation.camera.StatusCamera;

/**
 * MJPEGResponse mit den erhaltene Wert (Bild der Kamera) der von der Synology DiskStation geschickt wird.
 *
 */
public class MJPEGResponse extends Response<StatusCamera, BufferedImage> {
	private static final long serialVersionUID = 1435636762833444721L;
	
	private BufferedImage responseImage = null;
	private CAMERA_ID cameraID;

	/**
	 * 
	 * Implementation wie von der Superklasse angefordert. Wir bekommen keinen String als Antwort,
	 * sondern ein Byte Array, aus den Daten lesen wir ein Bild.
	 * 
	 */
	@Override
	public ResponseContainer<StatusCamera, BufferedImage> handleResponse(HttpResponse httpResponse) {
		int status = httpResponse.getStatusLine().getStatusCode();
		StatusCamera enumStatus = StatusCamera.getErrorCode(status);
		// bi stays null when the entity is absent, reading throws, or ImageIO has no reader for
		// the bytes.
		BufferedImage bi = null;

		// A non-200 body is neither read nor consumed here.
		if (enumStatus == StatusCamera.STATUS_200) {
			HttpEntity entity = httpResponse.getEntity();

			if (entity != null) {
				try {
					// Bild wird aus dem InputStream in ein BufferedImage eingelesen und zurückgegeben.
					InputStream is = entity.getContent();
					bi = ImageIO.read(is);
				} catch (ParseException | IOException e) {
				}
			}
		}

		return new ResponseContainer<>(enumStatus, bi);
	}

	@Override
	public Response<StatusCamera, BufferedImage> setHttpResponse(HttpResponse httpResponse) {
		ResponseContainer<StatusCamera, BufferedImage> responseContainer = handleResponse(httpResponse);

		Connection.fireIAPIMessage (responseContainer.getStatusCode().getStatusCode (), "Image Anforderung");

		// A non-200 status leaves responseImage at its earlier value.
		if (responseContainer.getStatusCode() == StatusCamera.STATUS_200) {
			this.responseImage = responseContainer.getAnswerValue();
		}
		
		return this;
	}

	@Override
	protected Response<StatusCamera, BufferedImage> setValuesWithOwnParser(Response responseObject, String body) {
		return null;
	}
	
	@Override
	protected boolean useOwnParser() {
		return false;
	}

	public BufferedImage getImage () {
		return responseImage;
	}
	
	
	public void setImage (BufferedImage bufferedImage) {
		this.responseImage = bufferedImage;
	}


	public void setCameraID (CAMERA_ID cameraID) {
		this.cameraID = cameraID;
	}
	
	/**
	 * 0 is returned when no camera id has been set.
	 */
	public int getRawCameraId () {
		if (cameraID != null) {
			return cameraID.getRawCameraId ();
		} else {
			return 0;
		}
	}
}
