/*
 * Carries a whole ExecutorCollection as the payload of a connections command; the getter returns
 * the reference the setter stored.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.connections.model.executor.ExecutorCollection;

public class AddExecutorCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -8099922548656408645L;
    /**
     * Stays null until setExecutorCollection runs.
     */
    private ExecutorCollection collection;


    public ExecutorCollection getExecutorCollection() {
        return collection;
    }

    public void setExecutorCollection(ExecutorCollection collection) {
        this.collection = collection;
    }
}
