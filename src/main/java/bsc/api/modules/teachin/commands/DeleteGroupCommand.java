/*
 * Command naming one group for deletion by its integer ID, which the group command base class
 * holds.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.modules.core.commands.AGroupCommand;

public class DeleteGroupCommand extends AGroupCommand implements ICommandsTeachin {

    private static final long serialVersionUID = 2640206071105301964L;

    public DeleteGroupCommand(int grpID) {
        super(grpID);
    }

}
