/*
 * Builds the DOCK command, passing the given StateValueEnum state through unchanged as the
 * command's argument.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class CommandIDock extends AbstractCommand {

	private static final long serialVersionUID = 2645719591150710007L;

	public CommandIDock(final StateValueEnum state) {
        super(CommandEnum.DOCK, state);
    }
}
