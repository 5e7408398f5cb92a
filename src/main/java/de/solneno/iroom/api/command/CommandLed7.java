/*
 * Builds the LED_7 command, boxing the int brightness as an Integer argument, with no range check
 * made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandLed7 extends AbstractCommand {

	private static final long serialVersionUID = -2954433335986443109L;

	public CommandLed7(final int brightness) {
        super(CommandEnum.LED_7, Integer.valueOf(brightness));
    }
}
