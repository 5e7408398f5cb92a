/*
 * Polls one camera for snapshots in a loop, using the HTTP client and context from Connection, and
 * publishes each response through Connection.fireIObject. The loop ends when stopThread clears the
 * running flag or when any exception occurs. The request object is built once and reused on every
 * pass.
 */
package connect.singlemotion;

import connect.Connection;
import connect.interfaces.IMotionThread;

import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.protocol.HttpClientContext;

import request.syno.helper.CAMERA_ID;
import request.syno.surveillancestation.camera.GetSnapshot;

import response.Response;
import response.syno.surveillancestation.camera.GetSnapshotResponse;

public class MotionServiceThread extends Thread implements IMotionThread{

	/**
	 * Set true in the constructor, so isRunning reports true even before start.
	 */
	private boolean running=false;
	private CAMERA_ID cameraID;
	
	public MotionServiceThread(CAMERA_ID cameraID) {
		this.cameraID=cameraID;
		running=true;
	}

	
	@Override
	public void run() {
		final GetSnapshot gs=new GetSnapshot();
		gs.setCameraId(cameraID);
		// The cast assumes the snapshot request's response class is GetSnapshotResponse; otherwise
		// it throws ClassCastException.
		Response response=Response.getResponesObject(gs.getResponseClass());
		((GetSnapshotResponse)response).setCameraID(cameraID);
		HttpClient httpClient=Connection.getHttpClient();
		HttpClientContext httpClientContext=Connection.getContext();
		final int pauseMillis=10;
		while(running) {
			try {
				// The start time is taken before the pause, so each printed duration includes the
				// 10 ms sleep.
				long startTime = System.currentTimeMillis();
				TimeUnit.MILLISECONDS.sleep(pauseMillis);
				HttpResponse httpResponse=httpClient.execute(gs.getRequest(),httpClientContext);
				
				// The object returned by setHttpResponse replaces the response used on the next
				// pass.
				response=response.setHttpResponse(httpResponse);
				Connection.fireIObject(response);
				long endTime = System.currentTimeMillis();
				System.out.println("Dauer Bild Abholung in ms " + (endTime-startTime));
			}catch(Exception e) {
				e.printStackTrace();
				running=false;
			}
		}
		
	}
	
	
	
	/**
	 * The flag is checked only at the top of the loop, so a request already in flight finishes
	 * first.
	 */
	public void stopThread() {
		this.running=false;
	}



	public boolean isRunning() {
		return running;
	}
}
