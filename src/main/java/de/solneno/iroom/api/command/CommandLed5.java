/*
 * Builds the LED_5 command, boxing the int brightness as an Integer argument, with no range check
 * made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandLed5 extends AbstractCommand {

	private static final long serialVersionUID = 4109270167456068702L;

	public CommandLed5(final int brightness) {
        super(CommandEnum.LED_5, Integer.valueOf(brightness));
    }
}
