package bsc.api.modules.qos;

/**
 * Enumeration of all available modes to set QoS Options.
 * 
 *
 */
public enum QoSMode {
	/** QoS is deactivated. */
	DISABLED,
	/** Polling with fixed interval is used. */
	POLLING,
	/**
	 * Automatically selecting Protocol to use (TCP uses polling, UDP uses broadcasting).
	 */
	AUTO,
	/**
	 * QoS&Polling. Reacting with incoming telegrams (prioritize memory for telegram-reaction), QoSBroadcasting with
	 * slower interval (still available in UDP scenarios)
	 */
	RESPONSE_PRIORITY,
	/**
	 * QoS&Polling.2 Reacting with incoming telegrams (still available in UDP scenarios), QoSBroadcasting with slower
	 * interval including musicbroadcast.
	 */
	MEDIA_PRIORITY,
	/** Advanced QoS Configuration. All QoS settings can be set separately. */
	CUSTOM;
}
