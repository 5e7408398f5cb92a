package connect.mjpeg.test.dritterVersuch;

import connect.mjpeg.MJPEGThread;

import java.io.InputStream;

import request.syno.helper.CAMERA_ID;

/**
 * Third attempt at reading the live stream; it reads and fires frames like MJPEGThread.
 */
public class MJPEGThread3 extends MJPEGThread {

	/**
	 * Adds nothing of its own; reading and stopping come from MJPEGThread.
	 */
	public MJPEGThread3(InputStream in, CAMERA_ID cameraID, String boundary) {
		super(in, cameraID, boundary);
	}
}
