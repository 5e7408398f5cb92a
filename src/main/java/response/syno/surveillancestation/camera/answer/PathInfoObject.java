/*
 * Per-camera set of stream paths as mapped by Jackson from a reply: "id" goes to cameraid and each
 * of the five path keys to its own String field, with plain getters and setters. The field names
 * can change freely, but each annotation string must match the key in the reply exactly, including
 * the spelling "multicstPath", or that value stays null.
 */
package response.syno.surveillancestation.camera.answer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PathInfoObject implements Serializable {
	private static final long serialVersionUID = -1352032496448874855L;

	/**
	 * The JSON key "id" is stored as cameraid, so the accessors use that name.
	 */
	@JsonProperty("id")
	private int cameraid;

	@JsonProperty("mjpegHttpPath")
	private String mjpegHttpPath;

	@JsonProperty("multicstPath")
	private String multicstPath;

	@JsonProperty("mxpegHttpPath")
	private String mxpegHttpPath;

	@JsonProperty("rtspOverHttpPath")
	private String rtspOverHttpPath;

	@JsonProperty("rtspPath")
	private String rtspPath;

	public int getCameraid() {
		return this.cameraid;
	}

	public void setCameraid(int cameraid) {
		this.cameraid = cameraid;
	}

	public String getMjpegHttpPath() {
		return this.mjpegHttpPath;
	}

	public void setMjpegHttpPath(String mjpegHttpPath) {
		this.mjpegHttpPath = mjpegHttpPath;
	}

	public String getMulticstPath() {
		return this.multicstPath;
	}

	public void setMulticstPath(String multicstPath) {
		this.multicstPath = multicstPath;
	}

	public String getMxpegHttpPath() {
		return this.mxpegHttpPath;
	}

	public void setMxpegHttpPath(String mxpegHttpPath) {
		this.mxpegHttpPath = mxpegHttpPath;
	}

	public String getRtspOverHttpPath() {
		return this.rtspOverHttpPath;
	}

	public void setRtspOverHttpPath(String rtspOverHttpPath) {
		this.rtspOverHttpPath = rtspOverHttpPath;
	}

	public String getRtspPath() {
		return this.rtspPath;
	}

	public void setRtspPath(String rtspPath) {
		this.rtspPath = rtspPath;
	}
}
