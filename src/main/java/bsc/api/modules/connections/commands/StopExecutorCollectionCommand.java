/*
 * Carries the id of one executor collection as a string, stored unchanged and null until
 * setCollectionID is called.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class StopExecutorCollectionCommand extends Command implements ICommandsConnections {

	private static final long serialVersionUID = -5730276458937056378L;
	private String collectionID;

	public String getCollectionID() {
		return collectionID;
	}

	public void setCollectionID(String collectionID) {
		this.collectionID = collectionID;
	}

}
