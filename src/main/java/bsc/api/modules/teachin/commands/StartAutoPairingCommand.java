package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that starts auto pairing into a target group for a number of seconds.
 */
public class StartAutoPairingCommand extends Command implements ICommandsTeachin {

	private static final long serialVersionUID = -1939744672920384171L;

	private int targetGrpID;
	/**
	 * The no-argument constructor leaves both the group ID and the duration at 0.
	 */
	private int enabledForSec = 0;

	/**
	 * Konstruktor.
	 */
	public StartAutoPairingCommand() {
		super();
	}

	/**
	 * Konstruktor.
	 */
	public StartAutoPairingCommand(int targetGrpID, int enabledForSec) {
		super();
		this.targetGrpID = targetGrpID;
		this.enabledForSec = enabledForSec;
	}

	/**
	 * Gibt die targetGrpID zurück.
	 *
	 * @return the targetGrpID
	 */
	public int getTargetGrpID() {
		return this.targetGrpID;
	}

	/**
	 * Setzt die targetGrpID neu.
	 *
	 * @param targetGrpID
	 *            the targetGrpID to set
	 */
	public void setTargetGrpID(int targetGrpID) {
		this.targetGrpID = targetGrpID;
	}

	/**
	 * Gibt die enabledForSec zurück.
	 *
	 * @return the enabledForSec
	 */
	public int getEnabledForSec() {
		return this.enabledForSec;
	}

	/**
	 * Setzt die enabledForSec neu.
	 *
	 * @param enabledForSec
	 *            the enabledForSec to set
	 */
	public void setEnabledForSec(int enabledForSec) {
		this.enabledForSec = enabledForSec;
	}
}
