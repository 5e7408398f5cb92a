/*
 * Reads the JSON value as text, parses it as an integer and looks it up with StatusCam.get. A null
 * node, non-numeric text or any exception from the lookup yields null instead of an error.
 */
package response.syno.surveillancestation.camera.answer.deserialize;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import response.syno.surveillancestation.camera.answer.StatusCam;

public class StatusCameraDeserialize extends JsonDeserializer<StatusCam> {

	@Override
	public StatusCam deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		final JsonNode node = p.getCodec().readTree(p);
		StatusCam rueckgabe = null;
		try {
			if (node == null)
				return rueckgabe;
			
			// asText lets both a JSON number 3 and a string "3" parse to 3, while an object or
			// array node gives text that parseInt rejects.
			rueckgabe = StatusCam.get(Integer.parseInt(node.asText()));

		} catch (Exception e) {
			rueckgabe = null;
		}
		
		return rueckgabe;
	}
}
