/*
 * Handles SetLoopStartTimeCommand for the schedule extension; the default executable returns
 * UnsupportedResult for every call without looking at the identifier or the command.
 */
package bsc.sdk.api.extension.modules.schedule.command.executor;

import bsc.api.modules.schedule.commands.SetLoopStartTimeCommand;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.schedule.command.AScheduleExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class SetLoopStartTimeExecutor extends AScheduleExecutor<SetLoopStartTimeCommand> {

    private static Executable<SetLoopStartTimeCommand> executable = new Executable<SetLoopStartTimeCommand>(){
        @Override
        public Result execute(TransceiverIdentifier identifier, SetLoopStartTimeCommand command) {
            return new UnsupportedResult();
        }
    };

    /**
     * Forwards the executable the static field holds right now; to change behaviour, call
     * setExecutable before constructing, as later calls leave the executable already passed here
     * unchanged.
     */
    public SetLoopStartTimeExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static void setExecutable(Executable<SetLoopStartTimeCommand> executable) {
        SetLoopStartTimeExecutor.executable = executable;
    }

    public static Executable<SetLoopStartTimeCommand> getExecutable() {
        return executable;
    }
}
