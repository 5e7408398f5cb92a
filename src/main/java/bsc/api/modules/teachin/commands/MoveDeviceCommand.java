/*
 * Command moving one device into a list of target group IDs. The constructor and setter keep the
 * caller's list reference as given. The getter replaces a null list with an empty ArrayList, so it
 * never returns null.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.ADeviceCommand;

import java.util.ArrayList;
import java.util.List;

public class MoveDeviceCommand extends ADeviceCommand implements ICommandsTeachin {

    private static final long serialVersionUID = -8437476557200236958L;
    private List<Integer> targetGrpIDs;

    public MoveDeviceCommand(String deviceID, List<Integer> targetGrpIDs) {
        super(deviceID);
        this.targetGrpIDs = targetGrpIDs;
    }

    /**
     * Gibt die targetGrpIDs zurück.
     *
     * @return the targetGrpIDs
     */
    public List<Integer> getTargetGrpIDs() {
        // A command built with null therefore hands out a mutable empty list, and additions made
        // to it stay on this command.
        if ( this.targetGrpIDs == null ) {
            this.targetGrpIDs = new ArrayList<>();
        }
        return this.targetGrpIDs;
    }

    /**
     * Setzt die targetGrpIDs neu.
     *
     * @param targetGrpIDs
     *            the targetGrpIDs to set
     */
    public void setTargetGrpIDs(List<Integer> targetGrpIDs) {
        this.targetGrpIDs = targetGrpIDs;
    }
}
