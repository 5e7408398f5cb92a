/*
 * Base for heater commands: a Command tagged with the heater command marker that carries the ID of
 * the heater it targets.
 */
package bsc.api.modules.heater.commands;

import bsc.api.basic.commands.Command;

public abstract class AHeaterCommand extends Command implements ICommandsHeater {

	private static final long serialVersionUID = 803781602742425122L;
	/**
	 * Stays null until setHeaterID is called, because no constructor sets it.
	 */
	private String heaterID;

	public String getHeaterID() {
		return heaterID;
	}

	public void setHeaterID(String heaterID) {
		this.heaterID = heaterID;
	}

}
