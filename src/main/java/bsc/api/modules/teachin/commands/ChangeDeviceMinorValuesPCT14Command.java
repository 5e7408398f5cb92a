/*
 * Carries optional minor values for one PCT14 target, chosen by bapid plus either an int fid
 * (actuator form) or a long objectid. Each optional value is kept as a String that starts at N_A.
 * Typed setters store String.valueOf of their argument, each isXFilled method compares against
 * N_A, and typed getters parse the String back, returning a fixed fallback when parsing fails.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

/**
 * A command for a module, to change minor values for a given pct14-device.
 * 
 *
 */
public class ChangeDeviceMinorValuesPCT14Command extends ADeviceCommand implements ICommandsTeachin {

	private static final long serialVersionUID = -5199394565645429948L;
	/**
	 * Marks a value that was never set; storing this exact literal through a String setter also
	 * reads as unset.
	 */
	public static final String N_A = "(n/a)";

	private String info = N_A;
	private String room = N_A;
	private String bidirectionalId = N_A;
	private String gruppenId = N_A;
	private String learned = N_A;
	private String versionNumber = N_A;

	private String actuatorMode = N_A;

	private long bapid = 0;
	private int fid = 0;

	private boolean isCommandForActuator = true;
	private long objectid = 0;

	/**
	 * Both constructors give ADeviceCommand the same fixed device id, so bapid together with
	 * objectid or fid are the per-target values; this form clears isCommandForActuator.
	 */
	public ChangeDeviceMinorValuesPCT14Command(long bapid, long objectid) {
		super("nitschewo");
		this.bapid = bapid;
		this.objectid = objectid;
		this.isCommandForActuator = false;
	}

	public ChangeDeviceMinorValuesPCT14Command(long bapid, int fid) {
		super("nitschewo");
		this.bapid = bapid;
		this.fid = fid;
		this.isCommandForActuator = true;
	}

	public long getBapid() {
		return bapid;
	}

	public int getFid() {
		return fid;
	}

	public void setInfo(String kurzinfo) {
		this.info = kurzinfo;
	}

	public boolean isInfoFilled() {
		return !this.info.equals(N_A);
	}

	public String getInfo() {
		return info;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public boolean isRoomFilled() {
		return !this.room.equals(N_A);
	}

	public String getRoom() {
		return room;
	}

	public void setBidirectionalid(long bidirectionalId) {
		this.bidirectionalId = String.valueOf(bidirectionalId);
	}

	public boolean isBidirectionalIdFilled() {
		return !this.bidirectionalId.equals(N_A);
	}

	/**
	 * When unset, Long.parseLong("(n/a)") throws and the catch returns -1; after
	 * setBidirectionalid(42), the stored "42" parses back to 42.
	 */
	public long getBidirectionalId() {
		try {
			return Long.parseLong(this.bidirectionalId);
		} catch (Exception e) {
			return -1;
		}
	}

	public void setGruppenId(int gruppenId) {
		this.gruppenId = String.valueOf(gruppenId);
	}

	public boolean isGruppenIdFilled() {
		return !this.gruppenId.equals(N_A);
	}

	public int getGruppenId() {
		try {
			return Integer.parseInt(this.gruppenId);
		} catch (Exception e) {
			return -1;
		}
	}

	public void setLearnend(boolean learned) {
		this.learned = String.valueOf(learned);
	}

	public boolean isLearnedFilled() {
		return !this.learned.equals(N_A);
	}

	/**
	 * Boolean.parseBoolean gives true only for "true" in any case, so the unset "(n/a)" reads as
	 * false.
	 */
	public boolean isLearned() {
		try {
			return Boolean.parseBoolean(this.learned);
		} catch (Exception e) {
			return false;
		}
	}

	public void setVersionNumber(int versionnumber) {
		this.versionNumber = String.valueOf(versionnumber);
	}

	public boolean isVersionNumberFilled() {
		return !this.versionNumber.equals(N_A);
	}

	/**
	 * Returns 0 when unset, the same as a stored 0, so isVersionNumberFilled is the way to tell
	 * the two apart.
	 */
	public int getVersionNumber() {
		try {
			return Integer.parseInt(this.versionNumber);
		} catch (Exception e) {
			return 0;
		}
	}

	public void setActuatorMode(String actuatorMode) {
		this.actuatorMode = actuatorMode;
	}

	public boolean isActuatorModeFilled() {
		return !this.actuatorMode.equals(N_A);
	}

	/**
	 * Parses the stored String as a short: "3" gives 3, while "(n/a)", plain text or an
	 * out-of-range value such as "40000" gives 0.
	 */
	public short getActuatorMode() {
		try {
			return Short.parseShort(this.actuatorMode);
		} catch (Exception e) {
			return 0;
		}
	}

	public boolean isActuator() {
		return this.isCommandForActuator;
	}

	public long getObjectId() {
		return this.objectid;
	}
}
