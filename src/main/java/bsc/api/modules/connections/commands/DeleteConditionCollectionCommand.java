/*
 * Carries only the id of a condition collection as a string, stored as given and null until the
 * setter runs.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class DeleteConditionCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = 7524574196712073341L;
    private String collectionID;


    public String getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }
}
