/*
 * Carries two strings for adding a device: the id of the target executor collection and the device
 * name, each set and read through its own accessor pair.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class AddExecutorDeviceCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -2736502596819129579L;
    /**
     * Both fields are stored as given with no checks and stay null until their setters run.
     */
    private String executorCollectionID;
    private String name;


    public String getExecutorCollectionID() {
        return executorCollectionID;
    }

    public void setExecutorCollectionID(String executorCollectionID) {
        this.executorCollectionID = executorCollectionID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
