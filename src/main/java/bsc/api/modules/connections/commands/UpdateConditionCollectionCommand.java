/*
 * Carries a whole ConditionCollection as the new state for a receiver; the getter returns the
 * reference the setter stored, or null if never set.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.connections.model.condition.ConditionCollection;

public class UpdateConditionCollectionCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -1546575482936262886L;
    private ConditionCollection collection;


    public ConditionCollection getConditionCollection() {
        return collection;
    }

    public void setConditionCollection(ConditionCollection collection) {
        this.collection = collection;
    }
}
