/*
 * Builds the MUSIC_CONTROL command, passing the given StateValueEnum state through unchanged as
 * the command's argument.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class CommandMusic extends AbstractCommand {

	private static final long serialVersionUID = -2431014294176201687L;

	public CommandMusic(final StateValueEnum state) {
        super(CommandEnum.MUSIC_CONTROL, state);
    }
}
