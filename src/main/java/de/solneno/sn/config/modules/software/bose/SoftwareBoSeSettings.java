/*
 * Mutable settings holder with two flags, log file creation and hiding the main window, plus an
 * overview size as a java.awt.Dimension. ISoftwareBoseProvider reads and writes it.
 */
package de.solneno.sn.config.modules.software.bose;

import java.awt.Dimension;

public class SoftwareBoSeSettings {

	private boolean createLogfiles;
	private boolean hideMainWindow;
	private Dimension overviewDimension;
	
	/**
	 * Leaves both flags false and overviewDimension null.
	 */
	public SoftwareBoSeSettings() {
		super();
	}

	public SoftwareBoSeSettings(boolean createLogfiles, boolean hideMainWindow, Dimension overviewDimension) {
		super();
		this.createLogfiles = createLogfiles;
		this.hideMainWindow = hideMainWindow;
		this.overviewDimension = overviewDimension;
	}

	public boolean isCreateLogfiles() {
		return createLogfiles;
	}

	public void setCreateLogfiles(boolean createLogfiles) {
		this.createLogfiles = createLogfiles;
	}

	public boolean isHideMainWindow() {
		return hideMainWindow;
	}

	public void setHideMainWindow(boolean hideMainWindow) {
		this.hideMainWindow = hideMainWindow;
	}

	/**
	 * Returns the stored Dimension itself; since Dimension is mutable, changing its width or
	 * height changes these settings too.
	 */
	public Dimension getOverviewDimension() {
		return overviewDimension;
	}

	public void setOverviewDimension(Dimension overviewDimension) {
		this.overviewDimension = overviewDimension;
	}

	@Override
	public String toString() {
		// The dimension prints via Dimension's own toString, e.g.
		// java.awt.Dimension[width=800,height=600], or as null when unset.
		return "SoftwareBoSeSettings [createLogfiles=" + createLogfiles + ", hideMainWindow=" + hideMainWindow
				+ ", overviewDimension=" + overviewDimension + "]";
	}
}
