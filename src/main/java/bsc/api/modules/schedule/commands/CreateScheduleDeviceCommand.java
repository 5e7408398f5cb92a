/*
 * Carries the data for creating a schedule device: a name, a list of group ids, a String-to-String
 * map of executor collection ids and a long loop start time. Each value can be read and replaced
 * through its getter and setter.
 */
package bsc.api.modules.schedule.commands;

import bsc.api.basic.commands.Command;

import java.util.List;
import java.util.Map;

/**
 * A command to create a {@link bsc.api.modules.schedule.model.IScheduleDevice}.
 * 
 *
 */
public class CreateScheduleDeviceCommand extends Command implements ICommandsSchedule {

	private static final long serialVersionUID = -8258271709734949021L;

	/**
	 * These fields are protected, so subclasses and classes in this package can reach them without
	 * the accessors.
	 */
	protected String name;
	protected List<Integer> grpIDs;
	protected Map<String, String> executorCollectionIDs;
	protected long loopStartTime;
	
	/**
	 * Leaves name, grpIDs and executorCollectionIDs null and loopStartTime at 0 until the setters
	 * fill them in.
	 */
	public CreateScheduleDeviceCommand() {
	}
	
	public CreateScheduleDeviceCommand(String name, List<Integer> grpIDs,
			Map<String, String> executorCollectionIDs, long loopStartTime) {
		this.name = name;
		this.grpIDs = grpIDs;
		this.executorCollectionIDs = executorCollectionIDs;
		this.loopStartTime = loopStartTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Integer> getGrpIDs() {
		return grpIDs;
	}

	public void setGrpIDs(List<Integer> grpIDs) {
		this.grpIDs = grpIDs;
	}

	public Map<String, String> getExecutorCollectionIDs() {
		return executorCollectionIDs;
	}

	public void setExecutorCollectionIDs(Map<String, String> executorCollectionIDs) {
		this.executorCollectionIDs = executorCollectionIDs;
	}

	public long getLoopStartTime() {
		return loopStartTime;
	}

	public void setLoopStartTime(long loopStartTime) {
		this.loopStartTime = loopStartTime;
	}

}
