/*
 * Reads decoded frames from an MJPEG stream on its own thread and publishes each one, tagged with
 * the camera ID, through Connection.fireIObject. The running flag is set by the constructor,
 * cleared by stopThread or by any exception, and checked once per loop pass. After the loop ends,
 * the stream is closed.
 */
package connect.mjpeg;

import connect.Connection;
import connect.interfaces.IMotionThread;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import request.syno.helper.CAMERA_ID;

import response.syno.surveillancestation.camera.MJPEGResponse;

public class MJPEGThread extends Thread implements IMotionThread {
	
	
	
	
	private MJPEGStream mjpegStream = null;
	private CAMERA_ID cameraID;
	private boolean running= false;
	private InputStream in;
	private String boundary;
	
	public MJPEGThread(InputStream in,CAMERA_ID cameraID,String boundary) {
		this.boundary = boundary;
		mjpegStream = new MJPEGStream(in);
		this.cameraID =cameraID;
		running = true;
	}
	
	
	
	
	@Override
	public void run() {
		
		while(running){
			BufferedImage image = null;
			try {
				// Short pause before each read. A frame that comes back null is skipped and the
				// loop simply tries again.
				Thread.sleep(10);
				image = mjpegStream.readFrame();
				if(image != null){
					MJPEGResponse snapshot = new MJPEGResponse();
					snapshot.setCameraID(cameraID);
					snapshot.setImage(image);
					Connection.fireIObject(snapshot);

					
				}
			} catch (Exception e) {
				running = false;
				e.printStackTrace();
			}
		}
		
		try {
			running = false;
			mjpegStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}




	@Override
	public boolean isRunning() {
		return running;
	}




	@Override
	public void stopThread() {
		running = false;
	}
	
}
