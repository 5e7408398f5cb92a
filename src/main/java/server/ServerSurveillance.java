package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import motion.MotionConnector;

/**
 * Inbound server for motion reports, e.g. from an action rule of the recorder:
 * GET /motion?user=..&pwd=..&entryPoint=.. . The credentials are checked by the MotionConnector,
 * which then signals the motion detected at the entry point. Host and port come from the system
 * properties surveillance.motion.host (default 0.0.0.0) and surveillance.motion.port (default
 * 8085, 0 for a free one).
 */
public class ServerSurveillance {

	private static HttpServer server;

	public static synchronized void serverStart() {
		// A second start while a server runs does nothing, so the port is bound once.
		if (server != null)
			return;
		try {
			// A backlog of 0 lets the system choose its default queue length.
			server = HttpServer.create(new InetSocketAddress(System.getProperty("surveillance.motion.host", "0.0.0.0"),
					Integer.getInteger("surveillance.motion.port", 8085)), 0);
			server.createContext("/motion", ServerSurveillance::handleMotion);
			server.start();
			System.out.println("motion server on port " + getPort());
		} catch (IOException e) {
			// Reset after a bind failure, so a later serverStart can try again.
			server = null;
			e.printStackTrace();
		}
	}

	public static synchronized void serverStop() {
		if (server == null)
			return;
		// A delay of 0 stops at once, without waiting for exchanges still running.
		server.stop(0);
		server = null;
	}

	/**
	 * The port the running server listens on, or -1 when it is stopped.
	 */
	public static synchronized int getPort() {
		return server == null ? -1 : server.getAddress().getPort();
	}

	private static void handleMotion(HttpExchange exchange) throws IOException {
		Map<String, String> parameter = new HashMap<String, String>();
		// The raw query is split first and each value is decoded afterwards, so an encoded "&" or
		// "=" inside a value does not split it. Names are not decoded.
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				int index = pair.indexOf('=');
				// A pair without "=" or with an empty name is skipped. A repeated name keeps its
				// last value.
				if (index > 0)
					parameter.put(pair.substring(0, index), URLDecoder.decode(pair.substring(index + 1), "UTF-8"));
			}
		}
		// Any request that fails the check gets 401 and never triggers motion detection.
		int status = 401;
		if (MotionConnector.isUserPWDAuthorized(parameter.get("user"), parameter.get("pwd"))) {
			MotionConnector.doMotionDetection(parameter.get("entryPoint"));
			status = 200;
		}
		byte[] answer = (status == 200 ? "ok" : "unauthorized").getBytes(StandardCharsets.UTF_8);
		// The length is in bytes: 2 for "ok", 12 for "unauthorized".
		exchange.sendResponseHeaders(status, answer.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer);
		}
	}
}
