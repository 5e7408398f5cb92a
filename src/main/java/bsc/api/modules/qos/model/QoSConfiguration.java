/*
 * Holds a QoS setup as a model object with no setters: the mode, the object and frame intervals as
 * Strings, and the device and group whitelists as String lists. All of it is fixed by the public
 * constructor.
 */
package bsc.api.modules.qos.model;

import bsc.api.modules.qos.QoSMode;

import java.util.List;

/**
 * Immutable stash for the current QoS Configuration
 * 
 *
 */
public class QoSConfiguration implements IModelQoS{
	private static final long serialVersionUID = 2303140040619855739L;
	private QoSMode mode;
	private String intervalObjects;
	private String intervalFrames;
	
	private List<String> whitelistDevices;
	private List<String> whitelistGroups;
	/**
	 * Cannot be called from other classes, and it leaves every field null.
	 */
	private QoSConfiguration() {
		
	}
	
	/**
	 * Unlike ConfigureQoSCommand, the intervals and group ids arrive here as Strings, and the
	 * lists are kept by reference.
	 */
	public QoSConfiguration(QoSMode mode, String intervalObjects, String intervalFrames,
							List<String> whitelistDevices, List<String> whitelistGroups) {
		this.mode = mode;
		this.intervalFrames = intervalFrames;
		this.intervalObjects = intervalObjects;
		this.whitelistDevices = whitelistDevices;
		this.whitelistGroups = whitelistGroups;
	}

	public QoSMode getMode() {
		return mode;
	}

	public String getIntervalObjects() {
		return intervalObjects;
	}

	public String getIntervalFrames() {
		return intervalFrames;
	}

	public List<String> getWhitelistDevices() {
		return whitelistDevices;
	}
	public List<String> getWhitelistGroups() {
		return whitelistGroups;
	}
}
