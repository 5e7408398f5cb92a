/*
 * Jackson-bound holder for one value read from the JSON field "format", serializable alongside the
 * other response objects.
 */
package response.syno.surveillancestation.videostream.answer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class Format implements Serializable{

	private static final long serialVersionUID = 6764172672822172694L;
	@JsonProperty("format")
	private String formatValue;

	public String getFormatValue() {
		return formatValue;
	}

	public void setFormatValue(String formatValue) {
		this.formatValue = formatValue;
	}
	
	

}
