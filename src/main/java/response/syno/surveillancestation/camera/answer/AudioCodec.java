package response.syno.surveillancestation.camera.answer;

/**
 * Verschiedene Audiocodecs von den Kameras
 *
 */
public enum AudioCodec {
	/**
	 * Numbers must match the values sent in the answer; get looks codecs up by these numbers.
	 */
	UNKNOWN (0), PCM (1), G711 (2), GZ26 (3), AAC (4), AMR (5), USER_DEFINE (6);
	
	private int codecNumber;
	
	AudioCodec () {
	}

	/**
	 * Konstruktor für die einzelnen Konstanten 
	 * 
	 * @param codecNumber
	 */
	AudioCodec (int codecNumber) {
		this ();
		this.codecNumber = codecNumber;
	}

	public int getCodecNumber () {
		return codecNumber;
	}
	
	/**
	 * Gibt den AudioCodec zurück der zu dem übergebenen Wert passt, oder null
	 * 
	 * @param parsedValue
	 * @return
	 */
	public static AudioCodec get (int parsedValue) {
		AudioCodec[] values = AudioCodec.values ();
		
		for (int i = 0; i < values.length; ++i) {
			if (values[i].getCodecNumber () == parsedValue) {
				return values[i];
			}
		}
		
		return null;
	}
}
