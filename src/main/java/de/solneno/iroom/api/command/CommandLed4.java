/*
 * Builds the LED_4 command, boxing the int brightness as an Integer argument, with no range check
 * made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandLed4 extends AbstractCommand {

	private static final long serialVersionUID = -4948057762745699631L;

	public CommandLed4(final int brightness) {
        super(CommandEnum.LED_4, Integer.valueOf(brightness));
    }
}
