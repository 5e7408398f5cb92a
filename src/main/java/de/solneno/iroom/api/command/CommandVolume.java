/*
 * Builds the VOLUME_CONTROL command, boxing the int volume as an Integer argument, with no range
 * check made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandVolume extends AbstractCommand {

	private static final long serialVersionUID = -1840783820019314945L;

	public CommandVolume(final int volume) {
        super(CommandEnum.VOLUME_CONTROL, Integer.valueOf(volume));
    }
}
