/*
 * Accepts a StartCommand and, by default, answers OkResult without reading the command or changing
 * any object. A different Executable can be installed with setExecutable. Because the constructor
 * passes the field's current value to the superclass, the replacement must be in place before
 * construction.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.modules.core.commands.actor.StartCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StartExecutor extends ACoreExecutor<StartCommand>
{

    /**
     * Default handler that reports success unconditionally.
     */
    private static Executable<StartCommand> executable = new Executable<StartCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, StartCommand command)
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
    public StartExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    public static Executable<StartCommand> getExecutable()
    {
        return executable;
    }

    /**
     * Executors built earlier keep their previous executable.
     */
    public static void setExecutable(Executable<StartCommand> executable)
    {
        StartExecutor.executable = executable;
    }

}
