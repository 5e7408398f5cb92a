/*
 * Contract for reading system health and version data and for triggering power or reset actions.
 * getSystemManagementFeatures tells callers which of shutdown, restart and reset the system
 * supports before they call them.
 */
package de.solneno.sn.config.modules.system.status;

import de.solneno.sn.config.modules.IConfigurationProvider;
import de.solneno.sn.config.modules.SoftwareVersion;

import java.util.Map;
import java.util.Set;

public interface ISystemStatusProvider extends IConfigurationProvider {
	Set<SYSTEM_MANAGEMENT_FEATURES> getSystemManagementFeatures();

	Map<Integer, Integer> getProcessorLoad();

	long getAvailableMemory();

	long getMemoryUsage();

	Map<String, String> getSystemStats();

	SoftwareVersion getFirmwareVersion();

	boolean shutdownSystem();

	boolean restartSystem();

	boolean resetDevice(String serialNumber);

	/**
	 * Each constant matches one of the action methods: shutdownSystem, restartSystem and
	 * resetDevice.
	 */
	enum SYSTEM_MANAGEMENT_FEATURES {
		SHUTDOWN, RESTART, RESET
	}
}
