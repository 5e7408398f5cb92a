/*
 * Abstract base for commands that address one hydraulic balancing task by its progress ID.
 * Subclasses can use either constructor; the no-argument one leaves progressID null until
 * setProgressID is called.
 */
package bsc.api.modules.oventrop.commands;

import bsc.api.basic.commands.Command;

public abstract class AHydraulicBalancingTaskCommand extends Command implements ICommandsOventrop
{
    private static final long serialVersionUID = -7112430824944898067L;

    protected String progressID;

    public AHydraulicBalancingTaskCommand()
    {
        super();
    }

    public AHydraulicBalancingTaskCommand(String progressID)
    {
        super();
        this.progressID = progressID;
    }

    public String getProgressID()
    {
        return progressID;
    }

    public void setProgressID(String progressID)
    {
        this.progressID = progressID;
    }
}
