/*
 * Builds the LED_2 command, boxing the int brightness as an Integer argument, with no range check
 * made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandLed2 extends AbstractCommand {

	private static final long serialVersionUID = -3334716453496940491L;

	public CommandLed2(final int brightness) {
        super(CommandEnum.LED_2, Integer.valueOf(brightness));
    }
}
