/*
 * Successful result for a teach-in step. The display text becomes the inherited message, and the
 * result can also carry an actuator mode and a flag for whether a teach-in command is needed.
 */
package bsc.api.transport.result;

public class TeachInProcessResult extends OkResult {
    // serialVersionUID
    private static final long serialVersionUID = 4008401112369894921L;
    private String actuatorMode;
    /**
     * Stays false when the result is built with text only.
     */
    private boolean needTeachinCommand = false;

    public TeachInProcessResult(String textToShow) {
        super(textToShow);
    }

    public TeachInProcessResult(String textToShow, String actuatorMode, boolean needTeachinCommand) {
        this(textToShow);
        this.actuatorMode = actuatorMode;
        this.needTeachinCommand = needTeachinCommand;
    }

    public String getActuatorMode() {
        return actuatorMode;
    }

    public boolean isNeedTeachinCommand() {
        return needTeachinCommand;
    }

}
