/*
 * Builds the LED_0 command, boxing the int brightness as an Integer argument, with no range check
 * made here.
 */
package de.solneno.iroom.api.command;

import de.solneno.iroom.api.data.types.CommandEnum;

public class CommandLed0 extends AbstractCommand {

	private static final long serialVersionUID = 8342035438705555153L;

	public CommandLed0(final int brightness) {
        super(CommandEnum.LED_0, Integer.valueOf(brightness));
    }
}
