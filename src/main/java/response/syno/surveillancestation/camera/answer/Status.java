package response.syno.surveillancestation.camera.answer;

/**
 * Mögliche Werte für den Aufnahmestatus der Kamera
 * 
 */
public enum Status {
	/**
	 * Numbers must match the recording status values sent by the server; get looks them up.
	 */
	UNKNOWN (0), START (1), RUNNING (2), STOPPING (3), STOPPED (4), RETRYING (5);
	
	private int statusNumber;
	
	Status () {
	}
	
	/**
	 * Für die Konstanten in der Enum zum setzen des Wertes
	 * 
	 * @param statusNumber
	 */
	Status (int statusNumber) {
		this ();
		this.statusNumber = statusNumber;
	}

	public int getStatusNumber () {
		return statusNumber;
	}
	
	/**
	 * Gibt den Status zurück der zu dem übergebenen Wert passt, oder null
	 * 
	 * @param parsedValue
	 * @return
	 */
	public static Status get (int parsedValue) {
		Status[] values = Status.values ();
		
		for (int i = 0; i < values.length; ++i) {
			if (values[i].getStatusNumber () == parsedValue) {
				return values[i];
			}
		}
		
		return null;
	}
}
