/*
 * Carries old and new identifiers for one PCT14 change. The constructor that is chosen fills one
 * of two shapes, and isForActuator reports which one.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

/**
 * A command for a module, to change important values for a given pct14-device.
 * 
 *
 */
public class ChangeDevicePCT14Command extends ADeviceCommand implements ICommandsTeachin {

	private static final long serialVersionUID = -8636795317166306755L;

	private long newBapid;
	private long oldBapid;

	private String newModePairs;
	private String oldModePairs;

	private long oldObjectid;
	private long newObjectid;
	private boolean isForActuator = true;

	/**
	 * In the actuator form, both bapids and both mode-pair Strings are set, and both objectids
	 * stay at 0.
	 */
	public ChangeDevicePCT14Command(long newBapid, String newModePairs, long oldBapid, String oldModePairs) {
		// Both constructors give ADeviceCommand the same device id, so the fields in this class
		// carry what identifies the target.
		super("");
		this.newBapid = newBapid;
		this.newModePairs = newModePairs;
		this.oldBapid = oldBapid;
		this.oldModePairs = oldModePairs;
		this.isForActuator = true;
	}

	/**
	 * In the non-actuator form, both objectids and only the new bapid are set, so getOldBapid
	 * gives 0 and both mode-pair getters give null.
	 */
	public ChangeDevicePCT14Command(long newObjektid, long oldObjektid, long newBapid) {
		super("");
		this.oldObjectid = oldObjektid;
		this.newObjectid = newObjektid;
		this.newBapid = newBapid;
		this.isForActuator = false;
	}

	public long getNewBapid() {
		return newBapid;
	}

	public long getOldBapid() {
		return oldBapid;
	}

	public void setNewBapid(long newBapid) {
		this.newBapid = newBapid;
	}

	public void setOldBapid(long oldBapid) {
		this.oldBapid = oldBapid;
	}

	public String getNewModePairs() {
		return newModePairs;
	}

	public void setNewModePairs(String newModePairs) {
		this.newModePairs = newModePairs;
	}

	public String getOldModePairs() {
		return oldModePairs;
	}

	public void setOldModePairs(String oldModePairs) {
		this.oldModePairs = oldModePairs;
	}

	public long getNewObjectid() {
		return newObjectid;
	}

	public long getOldObjectid() {
		return oldObjectid;
	}

	public boolean isForActuator() {
		return isForActuator;
	}

}
