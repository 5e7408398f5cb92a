/*
 * Names an executor collection by id and lists device ids for it, both carried as plain values for
 * a receiver to read back.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

import java.util.ArrayList;
import java.util.List;

public class AddExecutorInitializeCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = 6451606760244272165L;

    /**
     * Starts as an empty mutable list, so ids can be added through the getter without setting a
     * list first; the setter replaces the whole list.
     */
    private List<String> deviceIdsToAddList = new ArrayList<String>();
    private String executorCollectionId;

    public String getExecutorCollectionId() {
        return executorCollectionId;
    }

    public List<String> getDeviceIdsToAddList() {
        return deviceIdsToAddList;
    }

    public void setExecutorCollectionId(String executorCollectionId) {
        this.executorCollectionId = executorCollectionId;
    }

    public void setDeviceIdsToAddList(List<String> deviceIdsToAddList) {
        this.deviceIdsToAddList = deviceIdsToAddList;
    }
}
