/*
 * Carries one connection id, stored in a field named id but read and written through
 * getConnectionID and setConnectionID.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class GetConnectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -2496122905952995730L;
    private String id;


    public String getConnectionID() {
        return id;
    }

    public void setConnectionID(String connectionID) {
        this.id = connectionID;
    }

}
