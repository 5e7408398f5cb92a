/*
 * Reads the JSON value as text, parses it as an integer and maps it through VideoCodec.get. A null
 * node, text that is not an integer, or any exception thrown by the lookup all return null.
 */
package response.syno.surveillancestation.camera.answer.deserialize;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

import response.syno.surveillancestation.camera.answer.VideoCodec;

public class VideoCodecDeserialize extends JsonDeserializer<VideoCodec> {

	@Override
	public VideoCodec deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {

		final JsonNode node = p.getCodec().readTree(p);
		VideoCodec rueckgabe = null;
		try {
			if (node == null)
				return rueckgabe;
			
			// A value such as "2.5" or "abc" makes parseInt throw, so the catch below returns
			// null.
			rueckgabe = VideoCodec.get(Integer.parseInt(node.asText()));

		} catch (Exception e) {
			rueckgabe = null;
		}
		
		return rueckgabe;
	}
}
