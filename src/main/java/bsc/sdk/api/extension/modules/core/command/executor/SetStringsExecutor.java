/*
 * Registers a handler for SetStringsCommand that, by default, answers every call with
 * UnsupportedResult and ignores the identifier and the command. As in the other core executors,
 * the static executable can be swapped through setExecutable. The constructor forwards whatever
 * value the field holds when it runs, so a custom handler must be set first.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.modules.core.commands.SetStringsCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

/**
 * <p>
 * Returns {@link UnsupportedResult}. Not implemented yet!
 * 
 * </p>
 *
 */
public class SetStringsExecutor extends ACoreExecutor<SetStringsCommand>
{

    /**
     * Shared default; nothing is read from the identifier or the command.
     */
    private static Executable<SetStringsCommand> executable = new Executable<SetStringsCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, SetStringsCommand command)
        {
            return new UnsupportedResult();
        }

    };

    /**
     * 
     * @param enviromentSettings
     *            {@link Environment} with management capabilities (loaded settings..) for this executor
     * @see #setExecutable(Executable)
     */
    public SetStringsExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    public static Executable<SetStringsCommand> getExecutable()
    {
        return executable;
    }

    /**
     * The new executable reaches only executors constructed after this call.
     */
    public static void setExecutable(Executable<SetStringsCommand> executable)
    {
        SetStringsExecutor.executable = executable;
    }

}
