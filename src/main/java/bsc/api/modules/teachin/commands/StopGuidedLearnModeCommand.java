package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

/**
 * Command that stops guided learn mode for a device, with an optional message.
 */
public class StopGuidedLearnModeCommand extends ADeviceCommand implements ICommandsTeachin {
    private static final long serialVersionUID = -5529851386174430032L;
    /**
     * Stays null until setMessage is called.
     */
    private String message;

    public StopGuidedLearnModeCommand(String deviceID) {
        super(deviceID);
    }

    /**
     * Gibt die message zurück.
     *
     * @return the message
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Setzt die message neu.
     *
     * @param message
     *            the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

}
