/*
 * Accepts a StopCommand and, by default, answers OkResult without reading the command or changing
 * any object. setExecutable installs a different handler. The constructor passes the field's value
 * at construction time, so the swap must come before the executor is built.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.modules.core.commands.actor.StopCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StopExecutor extends ACoreExecutor<StopCommand>
{

    /**
     * Default handler that reports success unconditionally.
     */
    private static Executable<StopCommand> executable = new Executable<StopCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, StopCommand command)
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
    public StopExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    public static Executable<StopCommand> getExecutable()
    {
        return executable;
    }

    /**
     * Does not reach StopExecutor instances created before the call.
     */
    public static void setExecutable(Executable<StopCommand> executable)
    {
        StopExecutor.executable = executable;
    }


}
