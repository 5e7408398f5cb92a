/*
 * Carries a whole ExecutorCollection object, not an id, as its payload; the getter returns the
 * reference the setter stored, or null before any set.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.connections.model.executor.ExecutorCollection;

public class ExecuteExecutorCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -3630184747760140898L;
    private ExecutorCollection collection;


    public ExecutorCollection getExecutorCollection() {
        return collection;
    }

    public void setExecutorCollection(ExecutorCollection collection) {
        this.collection = collection;
    }
}
