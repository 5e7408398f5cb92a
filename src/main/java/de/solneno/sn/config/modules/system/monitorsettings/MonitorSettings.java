/*
 * Mutable holder for two resolutions, one for an attached monitor and one for headless operation.
 * Any field may be null, and toString prints both as they are.
 */
package de.solneno.sn.config.modules.system.monitorsettings;

import java.awt.Dimension;

@SuppressWarnings("serial")
public class MonitorSettings {
	private Dimension monitorResolution;
	private Dimension headlessResolution;

	/**
	 * Leaves both resolutions null until the setters are called.
	 */
	public MonitorSettings() {
	}

	public MonitorSettings(Dimension monitorResolution, Dimension headlessResolution) {
		this.monitorResolution = monitorResolution;
		this.headlessResolution = headlessResolution;
	}

	public Dimension getMonitorResolution() {
		return monitorResolution;
	}

	public void setMonitorResolution(Dimension monitorResolution) {
		this.monitorResolution = monitorResolution;
	}

	public Dimension getHeadlessResolution() {
		return headlessResolution;
	}

	public void setHeadlessResolution(Dimension headlessResolution) {
		this.headlessResolution = headlessResolution;
	}

	@Override
	public String toString() {
		return "MonitorSettings [monitorResolution=" + monitorResolution + ", headlessResolution="
				+ headlessResolution + "]";
	}
}
