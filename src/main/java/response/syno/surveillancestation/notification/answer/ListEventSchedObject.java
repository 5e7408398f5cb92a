/*
 * Wraps the list key of schedule data as EventSchObject entries.
 */
package response.syno.surveillancestation.notification.answer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListEventSchedObject implements Serializable
{
	private static final long serialVersionUID = -2805850962359815025L;

	/**
	 * Starts as an empty list, so the field is not null when the list key is absent.
	 */
	@JsonProperty("list")
	private List<EventSchObject> eventSchedulingList = new ArrayList<EventSchObject>();

	public ListEventSchedObject()
	{
	}

}
