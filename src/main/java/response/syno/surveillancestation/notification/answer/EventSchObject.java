/*
 * A single event schedule entry, holding only the integer from the eventType key.
 */
package response.syno.surveillancestation.notification.answer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class EventSchObject implements Serializable
{
	private static final long serialVersionUID = 413066085259161838L;

	@JsonProperty("eventType")
	private int	eventType;

	public EventSchObject()
	{
	}

}
