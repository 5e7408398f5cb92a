/*
 * Builds the BEEP command, boxing the given seconds as a Double argument, with no range check made
 * here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandBeep extends AbstractCommand {

	private static final long serialVersionUID = 3191828708347818649L;

	public CommandBeep(final double seconds) {
        super(CommandEnum.BEEP, Double.valueOf(seconds));
    }
}
