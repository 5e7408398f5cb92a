/*
 * Builds the LED_3 command, boxing the int brightness as an Integer argument, with no range check
 * made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandLed3 extends AbstractCommand {

	private static final long serialVersionUID = 4724211080407031634L;

	public CommandLed3(final int brightness) {
        super(CommandEnum.LED_3, Integer.valueOf(brightness));
    }
}
