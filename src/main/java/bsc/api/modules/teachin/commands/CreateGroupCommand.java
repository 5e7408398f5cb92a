package bsc.api.modules.teachin.commands;

import bsc.api.basic.commands.Command;

/**
 * Command that creates a group under parentID at the given position; all fields are final.
 */
public class CreateGroupCommand extends Command implements ICommandsTeachin {

    private static final long serialVersionUID = -1198301848267320065L;

    private final int parentID;
    private final int position;
    private final String name;

    public CreateGroupCommand(int parentID, int position, String name) {
        this.parentID = parentID;
        this.position = position;
        this.name = name;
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

    /**
     * Gibt die name zurück.
     *
     * @return the name
     */
    public String getName() {
        return this.name;
    }

}
