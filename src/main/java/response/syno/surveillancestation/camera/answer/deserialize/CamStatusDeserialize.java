/*
 * Turns a JSON value whose text looks like "[1 2 3 1 50 0 0],[2 2 3 1 50 0 0]" into a list of
 * CameraStatus objects, one for each comma-separated group. Each group holds seven space-separated
 * integers in a fixed order: id, status, video type, audio flag, sound volume, mute flag and alert
 * trigger level. A group that fails to parse is dropped on its own. A null node, or a failure
 * outside the group loop, makes the whole result null.
 */
package response.syno.surveillancestation.camera.answer.deserialize;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;
import java.util.ArrayList;

import response.syno.surveillancestation.camera.answer.CameraStatus;
import response.syno.surveillancestation.camera.answer.Status;
import response.syno.surveillancestation.camera.answer.VideoType;

public class CamStatusDeserialize extends JsonDeserializer<ArrayList<CameraStatus>> {

	/**
	 * Prints each group and its tokens for a fixed sample, using the same split steps that
	 * deserialize uses.
	 */
	public static void main(String[] args) {
		String value = "[1 2 3 1 50 0 0],[2 2 3 1 50 0 0]";
		String[] splitValue = value.split(",");	
		System.out.println("lenght " + splitValue.length);
		
		for (int i = 0; i < splitValue.length; i++) {
			String tempValue = splitValue[i].replace("[", "").replace("]", "");
			System.out.println("tempValue " + tempValue);
			String[] temp = tempValue.split(" ");

			for (int x = 0; x < temp.length; x++) {
				System.out.println("> " + temp[x]);
			}
		}
	}
	
	
	@Override
	public ArrayList<CameraStatus> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
		ArrayList<CameraStatus> rueckgabe = null;
		final JsonNode node = p.getCodec().readTree(p);
		
		
		try {
			if (node == null)
				return rueckgabe;
			
			rueckgabe = new ArrayList<CameraStatus>();
			String textValue = node.asText();
			
			String[] splitValue = textValue.split(",");			
			for (int i = 0; i < splitValue.length; i++) {
				CameraStatus camStat = new CameraStatus();
				String tempValue = splitValue[i].replace("[", "").replace("]", "");
				// A double space yields an empty token, whose parseInt throws, so that group is
				// dropped; an empty text "" gives one empty group and so an empty list.
				String[] temp = tempValue.split(" ");
				
				// A group with fewer than seven tokens throws ArrayIndexOutOfBoundsException and
				// is dropped here, so the list can be shorter than the group count; tokens after
				// the seventh are ignored.
				try {
					camStat.setId(Integer.parseInt(temp[0]));
					camStat.setStatus(Status.get(Integer.parseInt(temp[1])));
					camStat.setVideoType(VideoType.get(Integer.parseInt(temp[2])));
					
					int valueAudio = Integer.parseInt(temp[3]);
					// Only exactly 1 counts as true; 0, 2 or any other number gives false, and the
					// mute flag below follows the same rule.
					if (valueAudio == 1)
						camStat.setHasAudio(true);
					else
						camStat.setHasAudio(false);
					
					camStat.setVolumneOfSound(Integer.parseInt(temp[4]));
					
					int valueMute = Integer.parseInt(temp[5]);
					if (valueMute == 1)
						camStat.setMute(true);
					else
						camStat.setMute(false);
					
					camStat.setAlertTriggerLevel(Integer.parseInt(temp[6]));
					
				} catch (Exception e) {
					camStat = null;
				}
				
				if (camStat != null)
					rueckgabe.add(camStat);

			}
		} catch (Exception e) {
			rueckgabe = null;
		}
		
		return rueckgabe;
	}
}
