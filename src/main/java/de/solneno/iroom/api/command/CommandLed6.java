/*
 * Builds the LED_6 command, boxing the int brightness as an Integer argument, with no range check
 * made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandLed6 extends AbstractCommand {

	private static final long serialVersionUID = 8034866731164548515L;

	public CommandLed6(final int brightness) {
        super(CommandEnum.LED_6, Integer.valueOf(brightness));
    }
}
