/*
 * Carries a whole ConditionCollection as the payload of a connections command; a receiver reads
 * back through the getter the same reference the setter stored.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.connections.model.condition.ConditionCollection;

public class AddConditionCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -8099922548656408645L;
    /**
     * Stays null until setConditionCollection runs.
     */
    private ConditionCollection collection;


    public ConditionCollection getConditionCollection() {
        return collection;
    }

    public void setConditionCollection(ConditionCollection collection) {
        this.collection = collection;
    }
}
