/*
 * Carries a whole ExecutorCollection as the new state for a receiver; the getter returns the
 * reference the setter stored, or null if never set.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.connections.model.executor.ExecutorCollection;

public class UpdateExecutorCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -6302181750100019494L;
    private ExecutorCollection collection;


    public ExecutorCollection getExecutorCollection() {
        return collection;
    }

    public void setExecutorCollection(ExecutorCollection collection) {
        this.collection = collection;
    }
}
