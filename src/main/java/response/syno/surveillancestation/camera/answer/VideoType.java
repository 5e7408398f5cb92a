package response.syno.surveillancestation.camera.answer;

public enum VideoType {
	/**
	 * Numbers must match the server values; unlike VideoCodec, 4 is used here for EMAP.
	 */
	UNKNOWN (0), MJPEG (1), MPEG4 (2), H264 (3), EMAP (4), MXPEG (5), H265 (6);

	private int videoType;
	
	VideoType () {
	}
	
	
	/**
	 * Für die Konstanten in der Enum zum setzen des möglichen Inhalts
	 * 
	 * @param videoTypeNumber
	 */
	VideoType (int videoTypeNumber) {
		this ();
		this.videoType = videoTypeNumber;
	}
	
	
	public int getVideoTypeNumber () {
		return videoType;
	}
	
	
	/**
	 * Gibt VideoType zurück der zu dem übergebenen Wert passt, oder null
	 * 
	 * @param parsedValue
	 * @return
	 */
	public static VideoType get (int parsedValue) {
		VideoType[] values = VideoType.values ();
		
		for (int i = 0; i < values.length; ++i) {
			if (values[i].getVideoTypeNumber () == parsedValue) {
				return values[i];
			}
		}
		
		return null;
	}
	
}
