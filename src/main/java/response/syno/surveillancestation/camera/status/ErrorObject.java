/*
 * Holds the numeric "code" of a JSON error; if the field is absent, the code stays 100.
 */
package response.syno.surveillancestation.camera.status;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ErrorObject implements Serializable {

	private static final long serialVersionUID = 6512623203370418002L;
	
	@JsonProperty("code")
	private int code = 100;
	
	public ErrorObject() {}
	
	public int getCode() {
		return code;
	}
}
