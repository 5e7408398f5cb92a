/*
 * Stand-in for the network video recorder's web API (the surveillance station on port 5000) that
 * the camera client (package connect) talks to. It answers on loopback from its own state: API info,
 * login/logout (cookie "id" and sid), camera list/info/live view path, snapshots (JPEG drawn with
 * ImageIO), MJPEG streams (multipart), PTZ move/home/zoom/focus, external recording, camera
 * schedule and recorder info. Written from the client's callers only.
 */
package stubs.nvr;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class RecorderStandIn {

	/** Boundary of the MJPEG answer; the client only takes streams whose boundary holds it. */
	public static final String BOUNDARY = "--myboundary";

	/** One camera of the recorder with its PTZ and recording state. */
	public static class Camera {
		public final int id;
		public final String name;
		public final String ip;
		public int pan;
		public int tilt;
		public int zoom = 1;
		public int focus;
		public boolean moving;
		public boolean recording;
		public int framesSent;
		public String schedule;

		Camera(int id, String name, String ip) {
			this.id = id;
			this.name = name;
			this.ip = ip;
			this.schedule = String.join("", Collections.nCopies(7 * 48, "1"));
		}
	}

	private static final String[][] APIS = {
			{ "SYNO.API.Auth", "auth.cgi", "1", "6" }, { "SYNO.API.Info", "query.cgi", "1", "1" },
			{ "SYNO.SurveillanceStation.Camera", "entry.cgi", "1", "9" },
			{ "SYNO.SurveillanceStation.ExternalRecording", "entry.cgi", "1", "3" },
			{ "SYNO.SurveillanceStation.Info", "entry.cgi", "1", "8" },
			{ "SYNO.SurveillanceStation.Notification.Schedule", "entry.cgi", "1", "4" },
			{ "SYNO.SurveillanceStation.PTZ", "entry.cgi", "1", "5" },
			{ "SYNO.SurveillanceStation.Streaming", "entry.cgi", "1", "2" },
			{ "SYNO.SurveillanceStation.VideoStream", "entry.cgi", "1", "1" } };

	private final String account;
	private final String password;
	private final Map<Integer, Camera> cameras = new LinkedHashMap<Integer, Camera>();
	private final Map<String, String> sessions = new ConcurrentHashMap<String, String>();
	private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	private HttpServer server;
	private volatile boolean running;

	public RecorderStandIn(String account, String password) {
		this.account = account;
		this.password = password;
	}

	public synchronized Camera addCamera(int id, String name, String ip) {
		Camera camera = new Camera(id, name, ip);
		cameras.put(id, camera);
		return camera;
	}

	public synchronized Camera getCamera(int id) {
		return cameras.get(id);
	}

	/** "api method" of every call received, in order. */
	public List<String> getCalls() {
		synchronized (calls) {
			return new ArrayList<String>(calls);
		}
	}

	/** Ends all sessions, as a recorder restart would. */
	public void dropSessions() {
		sessions.clear();
	}

	/** Starts on the given loopback address and port (0: a free port) and returns the port. */
	public int start(String host, int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(host, port), 0);
		server.createContext("/webapi/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		running = true;
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		running = false;
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			Map<String, String> p = parameters(exchange.getRequestURI().getRawQuery());
			String api = p.getOrDefault("api", "");
			String method = p.getOrDefault("method", "");
			calls.add(api + " " + method);
			String path = exchange.getRequestURI().getPath();
			// Any version parameter is accepted here because this stub never reads it, whereas the
			// real API answers an unsupported version with error 104.
			if (path.endsWith("/query.cgi") && api.equals("SYNO.API.Info") && method.equals("Query")) {
				json(exchange, apiInfo());
			} else if (path.endsWith("/auth.cgi") && api.equals("SYNO.API.Auth")) {
				auth(exchange, method, p);
			} else if (path.endsWith("/entry.cgi")) {
				// Sessions in this stub never time out; only Logout or dropSessions ends them,
				// while the real recorder also ends idle sessions and then answers with error 106.
				if (session(exchange, p) == null)
					json(exchange, "{\"error\":{\"code\":105},\"success\":false}");
				else
					entry(exchange, api, method, p);
			} else {
				json(exchange, "{\"error\":{\"code\":102},\"success\":false}");
			}
		} catch (Exception e) {
			if (running)
				e.printStackTrace();
		} finally {
			exchange.close();
		}
	}

	private String apiInfo() {
		StringBuilder sb = new StringBuilder("{\"data\":{");
		for (int i = 0; i < APIS.length; i++) {
			sb.append(i > 0 ? "," : "").append('"').append(APIS[i][0]).append("\":{\"path\":\"").append(APIS[i][1])
					.append("\",\"minVersion\":").append(APIS[i][2]).append(",\"maxVersion\":").append(APIS[i][3]).append('}');
		}
		return sb.append("},\"success\":true}").toString();
	}

	private void auth(HttpExchange exchange, String method, Map<String, String> p) throws IOException {
		if (method.equals("Login")) {
			if (!account.equals(p.get("account")) || !password.equals(p.get("passwd"))) {
				json(exchange, "{\"error\":{\"code\":400},\"success\":false}");
				return;
			}
			String sid = UUID.randomUUID().toString().replace("-", "");
			sessions.put(sid, account);
			exchange.getResponseHeaders().add("Set-Cookie", "id=" + sid + "; path=/");
			json(exchange, "{\"data\":{\"sid\":\"" + sid + "\"},\"success\":true}");
		} else if (method.equals("Logout")) {
			String sid = session(exchange, p);
			if (sid != null)
				sessions.remove(sid);
			json(exchange, "{\"success\":" + (sid != null) + "}");
		} else {
			json(exchange, "{\"error\":{\"code\":103},\"success\":false}");
		}
	}

	/** The session id of the call (cookie "id" or parameter "_sid") if it is logged in. */
	private String session(HttpExchange exchange, Map<String, String> p) {
		List<String> sids = new ArrayList<String>();
		if (p.get("_sid") != null)
			sids.add(p.get("_sid"));
		for (String cookieHeader : exchange.getRequestHeaders().getOrDefault("Cookie", Collections.<String>emptyList())) {
			for (String cookie : cookieHeader.split(";")) {
				String[] pair = cookie.trim().split("=", 2);
				if (pair.length == 2 && pair[0].equals("id"))
					sids.add(pair[1]);
			}
		}
		for (String sid : sids) {
			if (sessions.containsKey(sid))
				return sid;
		}
		return null;
	}

	private void entry(HttpExchange exchange, String api, String method, Map<String, String> p) throws IOException, InterruptedException {
		String call = api.replace("SYNO.SurveillanceStation.", "") + "." + method;
		// Both calls return the full camera list and ignore any id or paging parameters, unlike
		// the real API, where GetInfo reports only the cameras asked for.
		if (call.equals("Camera.List") || call.equals("Camera.GetInfo")) {
			json(exchange, cameraList());
			return;
		}
		if (call.equals("Info.GetInfo")) {
			json(exchange, info());
			return;
		}
		if (call.equals("Camera.GetLiveViewPath")) {
			json(exchange, liveViewPaths(p.getOrDefault("idList", "")));
			return;
		}
		// This call always returns an empty list in this stub.
		if (call.equals("Notification.Schedule.GetAccessControlControllerSchedule")) {
			json(exchange, "{\"data\":{\"list\":[]},\"success\":true}");
			return;
		}
		Camera camera;
		synchronized (this) {
			camera = cameras.get(toInt(p.get("cameraId"), -1));
		}
		if (camera == null) {
			json(exchange, "{\"error\":{\"code\":400},\"success\":false}");
			return;
		}
		switch (call) {
		case "Camera.GetSnapshot":
			// The snapshot is a 320×240 picture showing the stub's own state text, not an image
			// from a camera.
			byte[] jpeg = frame(camera);
			exchange.getResponseHeaders().add("Content-Type", "image/jpeg");
			exchange.sendResponseHeaders(200, jpeg.length);
			exchange.getResponseBody().write(jpeg);
			return;
		case "VideoStream.Stream":
		case "Streaming.LiveStream":
			if (!"mjpeg".equals(p.getOrDefault("format", "mjpeg"))) {
				json(exchange, "{\"error\":{\"code\":401},\"success\":false}");
				return;
			}
			mjpeg(exchange, camera);
			return;
		case "VideoStream.Query":
			json(exchange, "{\"data\":{\"format\":\"mjpeg\"},\"success\":true}");
			return;
		case "Notification.Schedule.GetCameraSchedule":
			json(exchange, "{\"data\":{\"list\":[{\"eventType\":1,\"schedule\":\"" + camera.schedule + "\"}]},\"success\":true}");
			return;
		default:
			json(exchange, "{\"success\":" + control(camera, call, p) + "}");
		}
	}

	/** Applies a PTZ or recording call to the camera's state; false for an unknown call or value. */
	private synchronized boolean control(Camera camera, String call, Map<String, String> p) {
		boolean start = "Start".equals(p.get("moveType"));
		switch (call) {
		case "PTZ.Move":
			int speed = toInt(p.get("speed"), 1);
			String direction = p.getOrDefault("direction", "");
			camera.moving = start;
			if (!start)
				return true;
			if (direction.equals("up"))
				camera.tilt += speed;
			else if (direction.equals("down"))
				camera.tilt -= speed;
			else if (direction.equals("right"))
				camera.pan += speed;
			else if (direction.equals("left"))
				camera.pan -= speed;
			else
				return false;
			return true;
		case "PTZ.Home":
			camera.pan = 0;
			camera.tilt = 0;
			return true;
		case "PTZ.Zoom":
			if (start)
				camera.zoom = Math.max(1, camera.zoom + ("in".equals(p.get("control")) ? 1 : -1));
			return true;
		case "PTZ.Focus":
			if (start)
				camera.focus += "in".equals(p.get("control")) ? 1 : -1;
			return true;
		case "ExternalRecording.Record":
			String action = p.get("action");
			if (!"start".equals(action) && !"stop".equals(action))
				return false;
			camera.recording = action.equals("start");
			return true;
		default:
			return false;
		}
	}

	private synchronized String cameraList() {
		StringBuilder sb = new StringBuilder("{\"data\":{\"cameras\":[");
		int i = 0;
		for (Camera c : cameras.values()) {
			sb.append(i++ > 0 ? "," : "").append("{\"id\":").append(c.id).append(",\"newName\":\"").append(c.name)
					.append("\",\"ip\":\"").append(c.ip).append("\",\"port\":80,\"status\":").append(c.recording ? 1 : 5)
					.append(",\"videoCodec\":1,\"audioCodec\":0,\"model\":\"StandIn\",\"vendor\":\"StandIn\"}");
		}
		return sb.append("],\"total\":").append(cameras.size()).append("},\"success\":true}").toString();
	}

	private synchronized String info() {
		int recording = 0;
		for (Camera c : cameras.values())
			recording += c.recording ? 1 : 0;
		// The build number is the count of calls received so far, so it changes from one call to
		// the next, unlike a real recorder's fixed build.
		return "{\"data\":{\"version\":{\"major\":\"1\",\"minor\":\"0\",\"build\":\"" + calls.size() + "\"},"
				+ "\"path\":\"/standin/\",\"cameraNumber\":" + cameras.size() + ",\"licenseNumber\":" + cameras.size()
				+ ",\"maxCameraSupport\":" + (cameras.size() + 2) + ",\"isLicenseEnough\":true,\"recordingNumber\":" + recording
				+ ",\"allowSnapshot\":true},\"success\":true}";
	}

	private synchronized String liveViewPaths(String idList) {
		StringBuilder sb = new StringBuilder("{\"data\":[");
		int i = 0;
		for (String id : idList.split(",")) {
			Camera c = cameras.get(toInt(id, -1));
			if (c == null)
				continue;
			sb.append(i++ > 0 ? "," : "").append("{\"id\":").append(c.id)
					.append(",\"mjpegHttpPath\":\"/webapi/entry.cgi?api=SYNO.SurveillanceStation.VideoStream&method=Stream&version=1&format=mjpeg&cameraId=")
					.append(c.id).append("\"}");
		}
		return sb.append("],\"success\":true}").toString();
	}

	/** Writes JPEG parts until the client goes away or the stand-in stops. */
	private void mjpeg(HttpExchange exchange, Camera camera) throws IOException, InterruptedException {
		exchange.getResponseHeaders().add("Content-Type", "multipart/x-mixed-replace;boundary=" + BOUNDARY);
		exchange.sendResponseHeaders(200, 0);
		OutputStream out = exchange.getResponseBody();
		while (running) {
			byte[] jpeg = frame(camera);
			try {
				out.write(("--" + BOUNDARY + "\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n")
						.getBytes(StandardCharsets.US_ASCII));
				out.write(jpeg);
				out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
				out.flush();
			} catch (IOException clientGone) {
				return;
			}
			Thread.sleep(50);
		}
	}

	/** A picture of the camera's current state. */
	private byte[] frame(Camera camera) throws IOException {
		String[] lines;
		synchronized (this) {
			camera.framesSent++;
			lines = new String[] { camera.name + " (" + camera.id + ")", "frame " + camera.framesSent,
					"pan " + camera.pan + " tilt " + camera.tilt, "zoom " + camera.zoom + " focus " + camera.focus,
					camera.recording ? "REC" : "" };
		}
		BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(30, 60, 90));
		g.fillRect(0, 0, 320, 240);
		g.setColor(Color.WHITE);
		for (int i = 0; i < lines.length; i++)
			g.drawString(lines[i], 10, 30 + 25 * i);
		g.dispose();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", bytes);
		return bytes.toByteArray();
	}

	private static void json(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
	}

	private static Map<String, String> parameters(String query) throws IOException {
		Map<String, String> result = new HashMap<String, String>();
		if (query == null)
			return result;
		for (String pair : query.split("&")) {
			String[] kv = pair.split("=", 2);
			result.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
		}
		return result;
	}

	private static int toInt(String value, int fallback) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	/**
	 * Args: [host] [port] [account] [password] [cameras]; defaults 127.0.0.1 5000 admin secret 2 (the
	 * client always calls port 5000 of the address it is given); the cameras get ids 1, 2, ...
	 */
	public static void main(String[] args) throws IOException {
		String host = args.length > 0 ? args[0] : "127.0.0.1";
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 5000;
		RecorderStandIn standIn = new RecorderStandIn(args.length > 2 ? args[2] : "admin", args.length > 3 ? args[3] : "secret");
		int count = args.length > 4 ? Integer.parseInt(args[4]) : 2;
		for (int id = 1; id <= count; id++)
			standIn.addCamera(id, "Kamera " + id, "127.0.0." + (10 + id));
		int bound = standIn.start(host, port);
		System.out.println("recorder stand-in on http://" + host + ":" + bound + " (account " + standIn.account + ")");
	}
}
