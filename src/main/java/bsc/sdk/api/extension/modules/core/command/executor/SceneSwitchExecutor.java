/*
 * Accepts a SceneSwitchCommand and, by default, answers OkResult without touching any sensor or
 * reading the command. Another Executable can be installed with setExecutable. The constructor
 * passes the static field's current value to the superclass, so the replacement must be set before
 * the executor is built to apply to it.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.modules.core.commands.actor.value.SceneSwitchCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class SceneSwitchExecutor extends ACoreExecutor<SceneSwitchCommand>
{

    /**
     * Default handler that reports success unconditionally.
     */
    private static Executable<SceneSwitchCommand> executable = new Executable<SceneSwitchCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, SceneSwitchCommand command)
        {
            return new OkResult();
        }
    };

    /**
     * 
     * @param enviromentSettings
     *            {@link Environment} with management capabilities (loaded settings..) for this executor
     * @see #setExecutable(Executable)
     */
    public SceneSwitchExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    public static Executable<SceneSwitchCommand> getExecutable()
    {
        return executable;
    }

    /**
     * Does not affect SceneSwitchExecutor instances already constructed.
     */
    public static void setExecutable(Executable<SceneSwitchCommand> executable)
    {
        SceneSwitchExecutor.executable = executable;
    }

}
