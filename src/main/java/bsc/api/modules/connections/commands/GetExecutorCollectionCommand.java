/*
 * Carries the id of one executor collection as a string, stored as given with no checks and null
 * until set.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class GetExecutorCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = 6435670507960262195L;
    private String collectionID;


    public String getCollectionID() {
        return collectionID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

}
