package response.syno.surveillancestation.camera.answer.deserialize;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import response.syno.surveillancestation.camera.answer.AudioCodec;

/**
 * Maps the number of the "audioCodec" field to an AudioCodec; a
 * missing field, a non-numeric value or an unknown code all yield null instead of an error.
 */
public class AudioCodeDeserialize extends JsonDeserializer<AudioCodec> {

	@Override
	public AudioCodec deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		final JsonNode node = p.getCodec().readTree(p);
		AudioCodec rueckgabe = null;
		try {
			if (node == null)
				return rueckgabe;
			
			// asText lets both a JSON number and a numeric string parse; Integer.parseInt throws
			// on anything else, which the catch turns into null.
			rueckgabe = AudioCodec.get(Integer.parseInt(node.asText()));

		} catch (Exception e) {
			rueckgabe = null;
		}
		
		return rueckgabe;
	}
}
