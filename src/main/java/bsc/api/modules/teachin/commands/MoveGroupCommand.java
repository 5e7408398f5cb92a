/*
 * Command moving a group, identified through the base class, under a new parent at a given
 * position. parentID and position are final and set only in the constructor, so an instance cannot
 * be retargeted after creation.
 */
package bsc.api.modules.teachin.commands;

import bsc.api.modules.core.commands.AGroupCommand;

public class MoveGroupCommand extends AGroupCommand implements ICommandsTeachin {

    private static final long serialVersionUID = -13386938689194292L;
    private final int parentID;
    private final int position;

    public MoveGroupCommand(int grpID, int parentID, int position) {
        super(grpID);
        this.parentID = parentID;
        this.position = position;
    }

    /**
     * Gibt die parentID zurück.
     *
     * @return the parentID
     */
    public int getParentID() {
        return this.parentID;
    }

    /**
     * Gibt die position zurück.
     *
     * @return the position
     */
    public int getPosition() {
        return this.position;
    }

}
