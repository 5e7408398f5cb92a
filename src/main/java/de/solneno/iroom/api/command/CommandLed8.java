/*
 * Builds the LED_8 command, boxing the int brightness as an Integer argument, with no range check
 * made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandLed8 extends AbstractCommand {

	private static final long serialVersionUID = 1043198774265473595L;

	public CommandLed8(final int brightness) {
        super(CommandEnum.LED_8, Integer.valueOf(brightness));
    }
}
