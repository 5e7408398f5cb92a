/*
 * Targets one device through ADeviceCommand's device id and carries a String-to-String map of
 * executor collection ids for that device.
 */
package bsc.api.modules.schedule.commands;

import bsc.api.basic.commands.ADeviceCommand;

import java.util.Map;

/**
 * The Command to set ScheduleExecutorCollectionIDs.
 * 
 *
 */
public class SetExecutorCollectionIDsCommand extends ADeviceCommand implements ICommandsSchedule {

	private static final long serialVersionUID = 5533815331708828730L;

	protected Map<String, String> executorCollectionIDs;
	
	/**
	 * Leaves the map null until setExecutorCollectionIDs is called.
	 */
	public SetExecutorCollectionIDsCommand(String deviceID) {
		super(deviceID);
	}

	/**
	 * Stores the given map itself rather than a copy.
	 */
	public SetExecutorCollectionIDsCommand(String deviceID, Map<String, String> executorCollectionIDs) {
		super(deviceID);
		this.executorCollectionIDs = executorCollectionIDs;
	}

	public Map<String, String> getExecutorCollectionIDs() {
		return executorCollectionIDs;
	}

	public void setExecutorCollectionIDs(Map<String, String> executorCollectionIDs) {
		this.executorCollectionIDs = executorCollectionIDs;
	}
}
