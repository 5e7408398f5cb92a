package de.solneno.sn.config;

/**
 * These are the lifecycle states reported through ISmartNodeDevice.getCurrentState and
 * pushDeviceState.
 */
public enum SmartNodeDeviceState {
	/**
	 * Initial System-Zustand
	 */
	BOOTSTRAP,
	/**
	 * Update noetig
	 */
	UPDATE,
	/**
	 * Recovery Prozess aktiv
	 */
	RECOVERY,
	/**
	 * SN im Setup Zustand
	 */
	SETUP,
	/**
	 * SN bereit
	 */
	READY,
	/**
	 * Ein Restart im Gange
	 */
	RESTART,
	/**
	 * Shutdown Zustand
	 */
	SHUTDOWN
}
