package examples.recorder;

import connect.Connection;
import connect.listener.IMotionListener;
import connect.listener.IObjectListener;

import database.CameraObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import request.syno.helper.CAMERA_ID;
import request.syno.helper.externalRecording.ActionType;
import request.syno.helper.ptz.ControlPTZ;
import request.syno.helper.ptz.DirectionPTZ;
import request.syno.helper.ptz.MoveTypePTZ;

import response.Response;
import response.syno.surveillancestation.camera.GetSnapshotResponse;
import response.syno.surveillancestation.camera.MJPEGResponse;
import response.syno.surveillancestation.camera.answer.Camera_List_Object;

import server.ServerSurveillance;

import storage.APIStorage;
import storage.SettingStorage;

/**
 * Host program of the recorder client: saves the connection settings and the cameras, starts the
 * connection, runs the MJPEG and snapshot streams of camera 101 for a listener, moves it by PTZ,
 * starts and stops an external recording, takes motion reports for a while and releases the
 * connection.
 * <p>
 * Arguments: [recorder ip] [account] [password] [motion user] [motion password] [cameras] [motion
 * seconds] (defaults 127.0.0.1 admin secret motion pw 2 30). The client calls port 5000 of the
 * recorder ip. The cameras get the raw ids 1..cameras, the software ids 101.. and the motion entry
 * points ep1..; SettingStorage keeps settings and cameras in set.dat and cam.dat of data/ beside
 * the compiled classes (target/classes/data). The motion server listens on
 * -Dsurveillance.motion.host / -Dsurveillance.motion.port.
 */
public class RecorderExample {

	/** The host's listener: counts the frames of each stream and prints and keeps the motion reports. */
	public static class HostListener implements IObjectListener, IMotionListener {
		/**
		 * Written by the callbacks and read by main; atomic and synchronized types keep this
		 * consistent if the callbacks run on other threads.
		 */
		public final AtomicInteger mjpegFrames = new AtomicInteger();
		public final AtomicInteger snapshots = new AtomicInteger();
		public final List<String> motions = Collections.synchronizedList(new ArrayList<String>());

		@Override
		public void setIObjectChange(Response<?, ?> response) {
			// Answers without an image are not counted.
			if (response instanceof MJPEGResponse && ((MJPEGResponse) response).getImage() != null)
				mjpegFrames.incrementAndGet();
			if (response instanceof GetSnapshotResponse && ((GetSnapshotResponse) response).getImage() != null)
				snapshots.incrementAndGet();
		}

		@Override
		public void setMotionDetect(String entryPoint) {
			System.out.println("C5 motion reported at entry point " + entryPoint);
			motions.add(entryPoint);
		}
	}

	/** Saves the settings and the cameras 1..cameras with software id 100 + raw id and entry point "ep" + raw id. */
	public static void saveSettings(String ip, String account, String password, String motionUser, String motionPassword, int cameras) {
		// Saved before initSynologyConnection in main, which comes later.
		SettingStorage.saveSettings(account, password, ip, motionUser, motionPassword);
		List<CameraObject> list = new ArrayList<CameraObject>();
		// Raw id n gets software id 100 + n and entry point "ep" + n, e.g. 2 gives 102 and ep2. A
		// count of zero or less saves an empty list.
		for (int id = 1; id <= cameras; id++) {
			CameraObject camera = new CameraObject();
			camera.setKameraid_software(100 + id);
			camera.setKameraid(new CAMERA_ID(id));
			camera.setEntryPointMotionDetection("ep" + id);
			list.add(camera);
		}
		SettingStorage.saveCameraObjectList(list);
	}

	public static void main(String[] args) throws Exception {
		String ip = args.length > 0 ? args[0] : "127.0.0.1";
		String motionUser = args.length > 3 ? args[3] : "motion";
		String motionPassword = args.length > 4 ? args[4] : "pw";
		int cameras = args.length > 5 ? Integer.parseInt(args[5]) : 2;
		int seconds = args.length > 6 ? Integer.parseInt(args[6]) : 30;
		saveSettings(ip, args.length > 1 ? args[1] : "admin", args.length > 2 ? args[2] : "secret", motionUser, motionPassword, cameras);
		for (CameraObject camera : SettingStorage.readCameraObjectList())
			System.out.println("saved " + camera + "entry point " + camera.getEntryPointMotionDetection());

		// C2 info, login, camera list, motion server
		Connection.initSynologyConnection();
		// Registered for both object and motion callbacks after the connection is started.
		HostListener listener = new HostListener();
		Connection.addIObjectListener(listener);
		Connection.addIMotionListener(listener);
		for (Camera_List_Object camera : APIStorage.getCameraMap().values())
			System.out.println("C2 camera map: raw id " + camera.getCameraId().getRawCameraId() + " ip " + camera.getIP());
		System.out.println("C2 motion server port " + ServerSurveillance.getPort());

		// C3 one second of each stream of camera 101
		Connection.startMJPEGStreamWithCookieWithOwnId(101);
		// Fixed one-second window. Each stream has its own counter, so the two printed counts do
		// not mix.
		Thread.sleep(1000);
		Connection.stopMJPEGStreamWithCookieWithOwnId(101);
		System.out.println("C3 MJPEG frames in 1 s: " + listener.mjpegFrames.get());
		Connection.startSnaphshotStreamWithCookieOwnId(101);
		Thread.sleep(1000);
		Connection.stopMJPEGStreamWithCookieWithOwnId(101);
		System.out.println("C3 snapshots in 1 s: " + listener.snapshots.get());

		// C4 PTZ (answers only change the recorder's camera) and external recording
		Connection.moveToWithOwnId(101, DirectionPTZ.DIR_E, MoveTypePTZ.START);
		Connection.homeWithOwnId(101);
		Connection.zoomToWithOwnId(101, ControlPTZ.IN, MoveTypePTZ.START);
		Connection.focusWithOwnId(101, ControlPTZ.OUT, MoveTypePTZ.START);
		System.out.println("C4 PTZ move right, home, zoom in, focus out sent for camera 101");
		// Recording is started and stopped right away; each call's return value is printed.
		System.out.println("C4 recording start: " + Connection.externalRecordingWithOwnId(101, ActionType.START));
		System.out.println("C4 recording stop: " + Connection.externalRecordingWithOwnId(101, ActionType.STOP));

		// C5 motion reports for camera 101 during the given time
		System.out.println("C5 motion detection on for camera 101: " + Connection.startExternalMotionDetectionWithOwnId(101) + "; send GET /motion?user="
				+ motionUser + "&pwd=...&entryPoint=ep1 to port " + ServerSurveillance.getPort() + " within " + seconds + " s");
		// Multiplying by 1000L keeps the product a long; with int, seconds above about 2.1 million
		// would overflow.
		Thread.sleep(seconds * 1000L);
		System.out.println("C5 motion detection off: " + Connection.stopExternalMotionDetectionWithOwnId(101) + ", reports " + listener.motions);

		Connection.releaseConnection();
		System.out.println("released, motion server port " + ServerSurveillance.getPort());
	}
}
