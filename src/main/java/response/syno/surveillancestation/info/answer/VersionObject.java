package response.syno.surveillancestation.info.answer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Version of the surveillance software, from the "version" object of the info answer.
 */
public class VersionObject implements Serializable
{
	private static final long serialVersionUID = -3365185230518036410L;

	@JsonProperty("major")
	private String	major;
	@JsonProperty("minor")
	private String	minor;
	@JsonProperty("build")
	private String	build;

	public VersionObject()
	{

	}

	@Override
	public String toString()
	{
		// With major "8", minor "2" and build "1234" this gives "version 8.2-1234"; an unset field
		// prints as "null".
		return new StringBuilder("version ").append(major).append(".").append(minor).append("-").append(build).toString();
	}
}
