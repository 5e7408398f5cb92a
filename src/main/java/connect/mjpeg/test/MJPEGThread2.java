/*
 * Runs an MJPEGParser on a single-thread executor over a buffered wrapper of the given stream. It
 * polls the three-slot queue once per second and keeps the latest image in buffer. Polling stops
 * when the parser finishes or stopThread clears running; a stopped thread cancels the parser with
 * interruption. The final state is read afterwards, and any state other than OK sets buffer to
 * null.
 */
package connect.mjpeg.test;

import connect.interfaces.IMotionThread;
import connect.mjpeg.MJPEGStream;
import connect.mjpeg.test.MJPEGParser.ConnectionStateEnum;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import request.syno.helper.CAMERA_ID;

import response.syno.surveillancestation.camera.GetSnapshotResponse;

public class MJPEGThread2 extends Thread implements IMotionThread {
	
	
	
	
	private MJPEGStream meg = null;
	private CAMERA_ID cameraID;
	private boolean running= false;
	private InputStream inputStream;
	private static final String BOUNDARY_MARKER_PREFIX = "--";
	private static final int MAX_IMAGE_SIZE = 5 * 1024 * 1024;
	private String boundaryItem;
	private byte[] buffer = new byte[0];
	
	public MJPEGThread2(String boundaryItem,InputStream in,CAMERA_ID cameraID) {
		this.boundaryItem = boundaryItem;

		inputStream = in;
		this.cameraID =cameraID;
		running = true;
	}
	
	
	
	
	@Override
	public void run() {


		BlockingQueue<byte[]> imageQueue = new LinkedBlockingQueue<>(3);
		ExecutorService service = Executors.newSingleThreadExecutor();
		ConnectionStateEnum connectionStateEnum = ConnectionStateEnum.OK;
		
		
		GetSnapshotResponse snapshot = new GetSnapshotResponse();
		snapshot.setCameraID(cameraID);
		
		// try-with-resources closes the buffered stream, and with it the wrapped input stream,
		// once parsing ends.
		try (BufferedInputStream bufIn = new BufferedInputStream(inputStream)) {

			Future<ConnectionStateEnum> future = service
					.submit(new MJPEGParser(bufIn, boundaryItem, imageQueue, MAX_IMAGE_SIZE));
			while (!future.isDone() && running) {
				try {
					// The one-second timeout lets the loop re-check running and future.isDone even
					// when no image arrives.
					byte[] image = imageQueue.poll(1, TimeUnit.SECONDS);
					if (image != null) {
						System.out.println("polled image " + new String(image));
						
						System.out.println("first:  " + MJPEGStream.toHexString(image[0]) + " " + MJPEGStream.toHexString(image[1]));
						System.out.println("last:  " + MJPEGStream.toHexString(image[image.length-2]) + " " + MJPEGStream.toHexString(image[image.length-1]));
						
						buffer=image;
					}

				} catch (InterruptedException e) {
				}
			}
			if(!running) {
			future.cancel(true);
			}
			try {
				// If cancel took effect, get throws CancellationException, which is mapped to
				// CANCELLED.
				connectionStateEnum = future.get();
			} catch (CancellationException | InterruptedException | ExecutionException e) {
				connectionStateEnum = ConnectionStateEnum.CANCELLED;
			}
		} catch (IOException e) {
		}

		// shutdown also runs after an IOException from closing the stream, since that exception is
		// caught silently above.
		service.shutdown();
		if (connectionStateEnum != ConnectionStateEnum.OK) {
			buffer = null;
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
