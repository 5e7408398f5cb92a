package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

/**
 * Device command for one step of a guided learn process; only the device ID is set by the
 * constructor.
 */
public class GuidedLearnProcessCommand extends ADeviceCommand implements ICommandsTeachin {

    private static final long serialVersionUID = 3476718328152039815L;
    /**
     * These stay 0 or null until the setters are called.
     */
    private int processNumber;
    private String title;
    private String instruction;

    public GuidedLearnProcessCommand(String deviceID) {
        super(deviceID);
    }

    /**
     * Gibt die processNumber zurück.
     *
     * @return the processNumber
     */
    public int getProcessNumber() {
        return this.processNumber;
    }

    /**
     * Gibt die title zurück.
     *
     * @return the title
     */
    public String getTitle() {
        return this.title;
    }

    /**
     * Gibt die instruction zurück.
     *
     * @return the instruction
     */
    public String getInstruction() {
        return this.instruction;
    }

    /**
     * Setzt die processNumber neu.
     *
     * @param processNumber
     *            the processNumber to set
     */
    public void setProcessNumber(int processNumber) {
        this.processNumber = processNumber;
    }

    /**
     * Setzt die title neu.
     *
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Setzt die instruction neu.
     *
     * @param instruction
     *            the instruction to set
     */
    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

}
