/*
 * Carries only the id of an executor collection as a string, stored as given and null until the
 * setter runs.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class DeleteExecutorCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -6135073232959819795L;
    private String collectionID;


    public String getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }
}
