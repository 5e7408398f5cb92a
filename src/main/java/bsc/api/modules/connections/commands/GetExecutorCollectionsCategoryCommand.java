/*
 * Carries one category filter string; setCategoryFilter stores it unchanged, so null or empty
 * values reach the receiver as they are.
 */
package bsc.api.modules.connections.commands;

import bsc.api.basic.commands.Command;

public class GetExecutorCollectionsCategoryCommand extends Command implements ICommandsConnections {

    private static final long serialVersionUID = -2857111661506558479L;

    private String categoryFilter;

    public String getCategoryFilter() {
        return categoryFilter;
    }

    public void setCategoryFilter(String filter) {
        this.categoryFilter = filter;
    }
}
