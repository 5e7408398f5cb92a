/*
 * Builds the RELAY_0 command, passing the given StateValueEnum state through unchanged as the
 * command's argument.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class CommandRelay0 extends AbstractCommand {

    private static final long serialVersionUID = -6320561969447428234L;

    public CommandRelay0(final StateValueEnum state) {
        super(CommandEnum.RELAY_0, state);
    }
}
