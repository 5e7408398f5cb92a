/*
 * Builds the LED_1 command, boxing the int brightness as an Integer argument, with no range check
 * made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandLed1 extends AbstractCommand {

	private static final long serialVersionUID = -1088309810211950197L;

	public CommandLed1(final int brightness) {
        super(CommandEnum.LED_1, Integer.valueOf(brightness));
    }
}
