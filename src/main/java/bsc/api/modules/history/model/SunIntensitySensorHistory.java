/*
 * Records a sun intensity sensor's history in three independent maps, one each for the west, south
 * and east readings, all keyed by timestamp string. Each direction has a getter, a setter that
 * swaps in a new map, and two add methods, where the long form converts its timestamp and
 * delegates to the string form. No call writes to more than one map, so a timestamp can appear in
 * one direction and be absent from the others.
 */
package bsc.api.modules.history.model;

import java.util.HashMap;
import java.util.Map;

public class SunIntensitySensorHistory extends ASensorHistory {

	private static final long serialVersionUID = -8050214906574785531L;
	/**
	 * For each map a repeated timestamp key overwrites the earlier value, and the HashMap keeps no
	 * time order.
	 */
	private Map<String, Double> intensityWestHistory = new HashMap<String, Double>();
	private Map<String, Double> intensitySouthHistory = new HashMap<String, Double>();
	private Map<String, Double> intensityEastHistory = new HashMap<String, Double>();
	
	public SunIntensitySensorHistory(String deviceID, String sensorID) {
		super(deviceID, sensorID);
	}
	
	public Map<String, Double> getIntensityWestHistory() {
		return intensityWestHistory;
	}
	
	/**
	 * After this call, adds go into the given map; if it is null, later adds throw
	 * NullPointerException.
	 */
	public void setIntensityWestHistory(Map<String, Double> intensityWestHistory) {
		this.intensityWestHistory = intensityWestHistory;
	}
	
	/**
	 * String.valueOf turns 1500 into "1500", so long and string timestamps reach the same key.
	 */
	public void addIntensityWestHistoryValue(long timestamp, double value) {
		addIntensityWestHistoryValue(String.valueOf(timestamp), value);
	}
	
	public void addIntensityWestHistoryValue(String timestamp, double value) {
		intensityWestHistory.put(timestamp, value);
	}

	public Map<String, Double> getIntensitySouthHistory() {
		return intensitySouthHistory;
	}

	/**
	 * Later south adds write into the map passed here, leaving the west and east maps untouched.
	 */
	public void setIntensitySouthHistory(Map<String, Double> intensitySouthHistory) {
		this.intensitySouthHistory = intensitySouthHistory;
	}
	
	public void addIntensitySouthHistoryValue(long timestamp, double value) {
		addIntensitySouthHistoryValue(String.valueOf(timestamp), value);
	}
	
	public void addIntensitySouthHistoryValue(String timestamp, double value) {
		intensitySouthHistory.put(timestamp, value);
	}

	public Map<String, Double> getIntensityEastHistory() {
		return intensityEastHistory;
	}

	/**
	 * Later east adds write into the map passed here, leaving the west and south maps untouched.
	 */
	public void setIntensityEastHistory(Map<String, Double> intensityEastHistory) {
		this.intensityEastHistory = intensityEastHistory;
	}
	
	public void addIntensityEastHistoryValue(long timestamp, double value) {
		addIntensityEastHistoryValue(String.valueOf(timestamp), value);
	}
	
	public void addIntensityEastHistoryValue(String timestamp, double value) {
		intensityEastHistory.put(timestamp, value);
	}
}
