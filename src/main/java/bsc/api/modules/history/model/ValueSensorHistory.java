/*
 * Records the history of a numeric sensor by mapping timestamp strings to readings, filled entry
 * by entry or replaced whole through setHistory.
 */
package bsc.api.modules.history.model;

import java.util.HashMap;
import java.util.Map;

public class ValueSensorHistory extends ASensorHistory {

	private static final long serialVersionUID = 1400229370645393156L;
	/**
	 * A second reading at the same timestamp overwrites the first, and the HashMap keeps no time
	 * order.
	 */
	private Map<String, Double> history = new HashMap<String, Double>();
	
	public ValueSensorHistory(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}
	
	public Map<String, Double> getHistory() {
		return history;
	}
	
	public void setHistory(Map<String, Double> history) {
		this.history = history;
	}
	
	/**
	 * The long is turned into its decimal string, so 1500 is stored under the same key as "1500".
	 */
	public void addHistoryValue(long timestamp, double value) {
		addHistoryValue(String.valueOf(timestamp), value);
	}
	
	public void addHistoryValue(String timestamp, double value) {
		history.put(timestamp, value);
	}

}
