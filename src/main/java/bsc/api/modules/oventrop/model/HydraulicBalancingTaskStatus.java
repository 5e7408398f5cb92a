/*
 * Progress record for one hydraulic balancing task, extending ProgressStatus with start and end
 * times and a state map keyed by device ID. The three-argument constructor starts a task as
 * running with endTime 0, while the five-argument one hands the ID and state to the superclass.
 * Devices are recorded through putDeviceState, which goes through getDeviceState, so the map is
 * created on first use when none was supplied.
 */
package bsc.api.modules.oventrop.model;

import bsc.api.transport.model.ProgressStatus;

import java.util.HashMap;
import java.util.Map;

public class HydraulicBalancingTaskStatus extends ProgressStatus implements IModelOventrop {

	private static final long serialVersionUID = 1575654804915757481L;

	public static enum DEVICE_STATE {
		PENDING,
		PROCESSED,
		ERROR
	};

	protected long startTime;
	protected long endTime;
	protected Map<String, DEVICE_STATE> deviceState;

	public HydraulicBalancingTaskStatus() {
	}

	public HydraulicBalancingTaskStatus(String progressID, Map<String, DEVICE_STATE> deviceState, long startTime) {
		// Delegates with endTime 0 and STATE.RUNNING, so a newly started task has an end time of
		// 0.
		this(progressID, deviceState, startTime, 0, STATE.RUNNING);
	}

	public HydraulicBalancingTaskStatus(String progressID, Map<String, DEVICE_STATE> deviceState, long startTime, long endTime, STATE state) {
		super(progressID, state);
		this.startTime = startTime;
		this.endTime = endTime;
		this.deviceState = deviceState;
	}

	/**
	 * map gets initialised lazily
	 * 
	 * @return the deviceState
	 */
	public Map<String, DEVICE_STATE> getDeviceState() {
		// A null map, from the no-argument constructor or from setDeviceState(null), is replaced
		// here by an empty HashMap, so callers never receive null.
		if (deviceState == null) {
			deviceState = new HashMap<String, HydraulicBalancingTaskStatus.DEVICE_STATE>();
		}
		return deviceState;
	}

	/**
	 * @param deviceState the deviceState to set
	 */
	public void setDeviceState(Map<String, DEVICE_STATE> deviceState) {
		this.deviceState = deviceState;
	}

	public void putDeviceState(String deviceID, DEVICE_STATE state) {
		getDeviceState().put(deviceID, state);
	}

	/**
	 * @return the startTime
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * @return the endTime
	 */
	public long getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

}
