/*
 * Settings of one camera stream as read by Jackson: fps, resolution, bitrate control, quality and
 * constant bitrate. streamIdentifier is not part of the JSON; the owning Camera_List_Object sets
 * it to "stream1", "stream2" or "stream3".
 */
package response.syno.surveillancestation.camera.answer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class StreamSettingObject implements Serializable {
	private static final long serialVersionUID = 7177881668676655181L;

	/**
	 * Values for bitrateCtrl: 0 none, 1 variable bitrate, 2 constant bitrate.
	 */
	public static final int NONE = 0;
	public static final int VARIABLE_BITRATE = 1;
	public static final int CONSTANT_BITRATE = 2;

	private String streamIdentifier;

	/**
	 * in Bilder pro Sekunde / Frames per seconds
	 */
	@JsonProperty ("fps")
	private int fps;
	
	@JsonProperty ("resolution")
	private String resolution;
	
	@JsonProperty ("bitrateCtrl")
	private int bitrateCtrl;

	@JsonProperty ("quality")
	private int quality;

	@JsonProperty ("constantBitrate")
	private int constantBitrate;
	
	
	public String getStreamIdentifier () {
		return streamIdentifier;
	}
	
	
	public void setStreamIdentifier (String identifier) {
		streamIdentifier = identifier;
	}
}
