package response.syno.surveillancestation.camera.answer;

/**
 * Videocodec den die Kamera verwendet
 * 
 */
public enum VideoCodec {
	/**
	 * The number 4 is not assigned, so get(4) returns null.
	 */
	UNKNONW (0), MJPEG (1), MPEG4 (2), H264 (3), MXPEG (5), H265 (6), H264_PLUS (7);

	private int videoCodec;

	VideoCodec (int videoCodec) {
		this.videoCodec = videoCodec;
	}
	
	public int getVideoCodecNumber () {
		return videoCodec;
	}
	
	
	/**
	 * Gibt den VideoCodec zurück der zu dem übergebenen Wert passt, oder null
	 * 
	 * @param parsedValue
	 * @return
	 */
	public static VideoCodec get (int parsedValue) {
		VideoCodec[] values = VideoCodec.values ();
		
		for (int i = 0; i < values.length; ++i) {
			if (values[i].getVideoCodecNumber () == parsedValue) {
				return values[i];
			}
		}
		
		return null;
	}
}
