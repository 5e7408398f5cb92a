/*
 * Records the history of an enum-valued sensor by mapping timestamp strings to the state seen at
 * that time, filled entry by entry or replaced whole through setHistory.
 */
package bsc.api.modules.history.model;

import java.util.HashMap;
import java.util.Map;

public class StateSensorHistory<E extends Enum<E>> extends ASensorHistory {

	private static final long serialVersionUID = -2978316575175263875L;
	/**
	 * A second state added at the same timestamp overwrites the first, and the HashMap keeps no
	 * time order.
	 */
	private Map<String, E> history = new HashMap<String, E>();


	public StateSensorHistory(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}
	
	public Map<String, E> getHistory() {
		return history;
	}

	public void setHistory(Map<String, E> history) {
		this.history = history;
	}
	
	/**
	 * The long is turned into its decimal string, so 1500 is stored under the same key as "1500".
	 */
	public void addHistoryValue(long timestamp, E state) {
		addHistoryValue(String.valueOf(timestamp), state);
	}
	
	public void addHistoryValue(String timestamp, E state) {
		history.put(timestamp, state);
	}
}
