package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * This command signals a module to change the id of a given gateway.
 * 
 *
 */
public class ChangeGatewayIDCommand extends Command implements ICommandsTeachin {

	private static final long serialVersionUID = 2576932018600112512L;

	private String gatewayID;
	private String newGatewayID;

	/**
	 * Both IDs are null until set; no constructor fills them.
	 */
	public String getGatewayID() {
		return gatewayID;
	}

	public void setGatewayID(String gatewayID) {
		this.gatewayID = gatewayID;
	}

	public String getNewGatewayID() {
		return newGatewayID;
	}

	public void setNewGatewayID(String newGatewayID) {
		this.newGatewayID = newGatewayID;
	}

}
