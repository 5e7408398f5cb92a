/*
 * Holds the values of an info answer, filled by Jackson from the JSON key named in each field's
 * @JsonProperty. Jackson builds it through the public no-argument constructor and writes the
 * private fields directly, since this class declares no setters or getters. The nested version key
 * becomes a VersionObject.
 */
package response.syno.surveillancestation.info.answer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GetInfoAnswerValue implements Serializable
{
	private static final long serialVersionUID = 8264985892857691344L;

	@JsonProperty("version")
	private VersionObject	versionObject;
	@JsonProperty("path")
	private String			path;
	@JsonProperty("customizedPortHttp")
	private int				customizedPortHttp;
	@JsonProperty("customizedPortHttps")
	private int				customizedPortHttps;
	@JsonProperty("cameraNumber")
	private int				cameraNumber;
	@JsonProperty("licenseNumber")
	private int				licenseNumber;
	@JsonProperty("maxCameraSupport")
	private int				maxCameraSupport;
	@JsonProperty("serial")
	private String			serial;
	@JsonProperty("isAdmin")
	private boolean			isAdmin;
	@JsonProperty("userPriv")
	private int				userPriv;
	@JsonProperty("isLicenseEnough")
	private boolean			isLicenseEnough;
	@JsonProperty("allowSnapshot")
	private boolean			allowSnapshot;
	@JsonProperty("allowManualRec")
	private boolean			allowManualRec;
	@JsonProperty("allowDeleteRec")
	private boolean			allowDeleteRec;
	@JsonProperty("defaultWallpaperCount")
	private int				defaultWallpaperCount;
	@JsonProperty("liscenseNumber")
	private int				liscenseNumber;

	public GetInfoAnswerValue()
	{

	}

	/**
	 * Each call also prints the path to standard output as a side effect. The returned text comes
	 * only from the nested version object; no other field appears in it.
	 */
	@Override
	public String toString()
	{
		System.out.println("path " + this.path);
		return this.versionObject.toString();
	}
}
