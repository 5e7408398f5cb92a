package connect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import examples.recorder.RecorderExample;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.IntSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import request.syno.helper.externalRecording.ActionType;
import request.syno.helper.ptz.ControlPTZ;
import request.syno.helper.ptz.DirectionPTZ;
import request.syno.helper.ptz.MoveTypePTZ;

import response.syno.surveillancestation.camera.ListResponse;
import response.syno.surveillancestation.camera.answer.Camera_List_Object;

import server.ServerSurveillance;

import storage.APIStorage;
import storage.SettingStorage;

import stubs.nvr.RecorderStandIn;

/**
 * Recorder client jobs C2-C5 against the recorder stand-in. The client always calls port 5000 of
 * the stored address, so the stand-in listens on port 5000 of a random 127.x.y.z loopback address.
 */
public class SurveillanceConnectionTest {

	/**
	 * Started once before all tests and stopped once after them; every test talks to the same
	 * instance.
	 */
	private static RecorderStandIn standIn;
	private static String address;
	private final RecorderExample.HostListener listener = new RecorderExample.HostListener();

	@BeforeAll
	static void startStandIn() throws Exception {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		address = "127." + random.nextInt(1, 255) + "." + random.nextInt(1, 255) + "." + random.nextInt(2, 255);
		standIn = new RecorderStandIn("admin", "secret");
		standIn.addCamera(1, "Einfahrt", "127.0.0.11");
		standIn.addCamera(2, "Garten", "127.0.0.12");
		standIn.start(address, 5000);
		// Places the motion server on loopback; the tests read its real port back from
		// ServerSurveillance.getPort instead of fixing one.
		System.setProperty("surveillance.motion.host", "127.0.0.1");
		System.setProperty("surveillance.motion.port", "0");
		RecorderExample.saveSettings(address, "admin", "secret", "motion", "pw", 2);
	}

	@AfterAll
	static void stopStandIn() {
		standIn.stop();
		// Removes the settings files written by saveSettings so they do not outlive this class.
		new File(SettingStorage.getAbsoluteConfigPath(), "set.dat").delete();
		new File(SettingStorage.getAbsoluteConfigPath(), "cam.dat").delete();
		SettingStorage.clearSettingsConnection();
	}

	@BeforeEach
	void connect() throws Exception {
		Connection.initConnection("http://" + address + ":5000");
		Connection.addIMotionListener(listener);
		Connection.addIObjectListener(listener);
		Connection.initSynologyConnection();
	}

	@AfterEach
	void release() {
		Connection.releaseConnection();
	}

	/** C2: right after the cookie login the camera list is filled and the motion server runs; release stops it and empties the list. */
	@Test
	void initFetchesCamerasAndStartsMotionServerReleaseStopsIt() {
		// Both cameras added in startStandIn are expected; the map is keyed by camera id, so id 2
		// gives 127.0.0.12.
		assertEquals(2, APIStorage.getCameraMap().size());
		assertEquals("127.0.0.12", APIStorage.getCameraMap().get(2).getIP());
		assertTrue(ServerSurveillance.getPort() > 0);
		// Released here as well as in release, so the after-each step runs on an already released
		// connection.
		Connection.releaseConnection();
		assertEquals(-1, ServerSurveillance.getPort());
		assertTrue(APIStorage.getCameraMap().isEmpty());
	}

	/** C3: MJPEG frames and snapshots reach the object listener, and stop after the stop call. */
	@Test
	void mjpegAndSnapshotFramesReachListener() throws Exception {
		Connection.startMJPEGStreamWithCookieWithOwnId(101);
		awaitAtLeast(3, listener.mjpegFrames::get);
		Connection.stopMJPEGStreamWithCookieWithOwnId(101);
		Connection.startSnaphshotStreamWithCookieOwnId(102);
		awaitAtLeast(3, listener.snapshots::get);
		Connection.stopMJPEGStreamWithCookieWithOwnId(102);
		// Waits for frames already in flight, takes a count, then waits again; equal counts show
		// that both streams have stopped. Stream 102 is stopped with the MJPEG stop call, and the
		// test expects that to end the snapshot stream too.
		Thread.sleep(300);
		int frames = listener.mjpegFrames.get() + listener.snapshots.get();
		Thread.sleep(300);
		assertEquals(frames, listener.mjpegFrames.get() + listener.snapshots.get());
	}

	/** C3 error path: a stream request without a valid session logs in again and retries once. */
	@Test
	void mjpegStreamLogsInAgainAfterSessionLoss() throws Exception {
		standIn.dropSessions();
		Connection.startMJPEGStreamWithCookie(1, false);
		// At least two frames within 5 s means the retry after the dropped session succeeded.
		awaitAtLeast(2, listener.mjpegFrames::get);
		Connection.stopMJPEGStreamWithCookie(1);
	}

	/** C4: PTZ and external recording change the recorder's camera state. */
	@Test
	void ptzAndRecordingReachRecorder() {
		RecorderStandIn.Camera camera = standIn.getCamera(1);
		Connection.moveToWithOwnId(101, DirectionPTZ.DIR_E, MoveTypePTZ.START);
		assertEquals(1, camera.pan);
		Connection.homeWithOwnId(101);
		assertEquals(0, camera.pan);
		int zoom = camera.zoom;
		Connection.zoomToWithOwnId(101, ControlPTZ.IN, MoveTypePTZ.START);
		assertEquals(zoom + 1, camera.zoom);
		int focus = camera.focus;
		Connection.focusWithOwnId(101, ControlPTZ.OUT, MoveTypePTZ.START);
		assertEquals(focus - 1, camera.focus);
		assertTrue(Connection.externalRecordingWithOwnId(101, ActionType.START));
		assertTrue(camera.recording);
		assertTrue(Connection.externalRecordingWithOwnId(101, ActionType.STOP));
		assertFalse(camera.recording);
	}

	/** C5: a motion report reaches the listener only with the right credentials and while on. */
	@Test
	void motionReportReachesListenerOnlyWhenAuthorizedAndSwitchedOn() throws Exception {
		// Points at the motion server's own port with entry point ep1; credentials are appended
		// per request.
		String report = "http://127.0.0.1:" + ServerSurveillance.getPort() + "/motion?entryPoint=ep1";
		assertTrue(Connection.startExternalMotionDetectionWithOwnId(101));
		assertEquals(200, get(report + "&user=motion&pwd=pw"));
		assertEquals(Collections.singletonList("ep1"), listener.motions);
		// A wrong password gets 401 and adds nothing to motions.
		assertEquals(401, get(report + "&user=motion&pwd=wrong"));
		assertTrue(Connection.stopExternalMotionDetectionWithOwnId(101));
		// While detection is off the report still gets 200 but is not delivered, so motions keeps
		// its single entry.
		assertEquals(200, get(report + "&user=motion&pwd=pw"));
		assertEquals(1, listener.motions.size());
	}

	/** The camera list maps the numeric status, video codec and audio codec to their enum values. */
	@Test
	void cameraListReadsStatusAndCodecs() throws Exception {
		// Unknown properties are ignored, so the JSON only needs the fields under test.
		ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		ListResponse list = mapper.readValue("{\"data\":{\"cameras\":[{\"id\":3,\"status\":5,\"videoCodec\":3,"
				+ "\"audioCodec\":4}]},\"success\":true}", ListResponse.class);
		Camera_List_Object camera = list.getListAnswerValue().getCameraList().get(0);
		// Per these asserts, numeric status 5 reads as READY, video codec 3 as H264 and audio
		// codec 4 as AAC; the fields are read by their declared names, including audioCode.
		assertEquals("READY", field(camera, "statusCam"));
		assertEquals("H264", field(camera, "videoCodec"));
		assertEquals("AAC", field(camera, "audioCode"));
	}

	/**
	 * getDeclaredField looks only at the object's own class, not its superclasses; a null value
	 * fails with the field name as the message.
	 */
	private static String field(Object object, String name) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		Object value = field.get(object);
		assertNotNull(value, name);
		return value.toString();
	}

	/**
	 * Returns only the status code; getResponseCode gives 4xx codes such as 401 without throwing,
	 * and disconnect runs in every case.
	 */
	private static int get(String url) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			return connection.getResponseCode();
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Polls every 20 ms for up to 5 s, then asserts; the failure message shows the last count
	 * seen.
	 */
	private static void awaitAtLeast(int count, IntSupplier value) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (value.getAsInt() < count && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertTrue(value.getAsInt() >= count, "only " + value.getAsInt() + " frames");
	}
}
