/*
 * Camera state codes 1 to 18, each constant holding its number. get scans values() in order and
 * returns the matching constant, or null for any number outside that range, such as 0 or 19.
 */
package response.syno.surveillancestation.camera.answer;

public enum StatusCam {
	NORMAL (1),
	DELETED (2),
	DISCONNECTED (3),
	UNAVAILABLE (4),
	READY (5),
	INACCESSIBLE (6),
	DISABLED (7),
	UNRECOGNIZED (8),
	SETTING (9),
	SERVER_DISCONNECTED (10),
	MIGRATING (11),
	OTHERS (12),
	STORAGE_REMOVED (13),
	STOPPING (14),
	CONNECT_HIST_FAILED (15),
	UNAUTHORIZED (16),
	RTSP_ERROR (17),
	NO_VIDEO (18);
	
	private int statusNumber;
	
	
	StatusCam (int statusNumber) {
		this.statusNumber = statusNumber;
	}
	
	
	public int getCameraStatusNumber () {
		return this.statusNumber;
	}
	
	
	public static StatusCam get (int parsedValue) {
		StatusCam[] values = StatusCam.values ();
		
		for (int i = 0; i < values.length; ++i) {
			if (values[i].getCameraStatusNumber () == parsedValue) {
				return values[i];
			}
		}
		
		// Callers must handle null for any unknown code.
		return null;
	}
}
