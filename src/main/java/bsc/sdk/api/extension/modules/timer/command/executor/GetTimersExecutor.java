/*
 * Executor for GetTimersCommand that passes extension id TIMER, its executable and Timer.class to
 * AGetObjectsByTypeExecutor.
 */
package bsc.sdk.api.extension.modules.timer.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.timer.commands.GetTimersCommand;
import bsc.api.modules.timer.model.Timer;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.AGetObjectsByTypeExecutor;
import bsc.sdk.api.handler.command.Executable;

public class GetTimersExecutor extends	AGetObjectsByTypeExecutor<GetTimersCommand> {

    /**
     * Starts as null, and the constructor passes whatever value is current at that moment, so
     * setExecutable must be called first for an instance to receive a non-null executable.
     */
    protected static Executable<GetTimersCommand> executable = null;

    public GetTimersExecutor(Environment environment) {
        super(Enumerations.EXTENSION_ID.TIMER, executable, environment, Timer.class);
    }

    public static Executable<GetTimersCommand> getExecutable() {
        return executable;
    }

    public static void setExecutable(Executable<GetTimersCommand> executable) {
        GetTimersExecutor.executable = executable;
    }

}
