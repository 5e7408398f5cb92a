/*
 * Command that carries a HydraulicBalancingConfiguration for a new task. It extends Command
 * directly rather than AHydraulicBalancingTaskCommand, so it has no progress ID. With the
 * no-argument constructor the configuration stays null until setTaskConfiguration is called.
 */
package bsc.api.modules.oventrop.commands;

import bsc.api.basic.commands.Command;
import bsc.api.modules.oventrop.model.HydraulicBalancingConfiguration;

public class CreateHydraulicBalancingTaskCommand extends Command implements ICommandsOventrop
{
    private static final long serialVersionUID = -7270514377406014844L;

    protected HydraulicBalancingConfiguration taskConfiguration;

    public CreateHydraulicBalancingTaskCommand()
    {
        super();
    }

    public CreateHydraulicBalancingTaskCommand(HydraulicBalancingConfiguration taskConfiguration)
    {
        super();

        this.taskConfiguration = taskConfiguration;
    }

    public HydraulicBalancingConfiguration getTaskConfiguration()
    {
        return taskConfiguration;
    }

    public void setTaskConfiguration(HydraulicBalancingConfiguration taskConfiguration)
    {
        this.taskConfiguration = taskConfiguration;
    }
}
