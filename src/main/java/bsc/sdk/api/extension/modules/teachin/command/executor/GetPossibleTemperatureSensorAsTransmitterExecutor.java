/*
 * Serves queries for temperature sensors usable as transmitters through one static, replaceable
 * handler, defaulting to an UNSUPPORTED_OPERATION failure for every call.
 */
package bsc.sdk.api.extension.modules.teachin.command.executor;

import bsc.api.Enumerations;
import bsc.api.modules.teachin.commands.GetPossibleTemperatureSensorAsTransmitterCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.teachin.command.ATeachinExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class GetPossibleTemperatureSensorAsTransmitterExecutor extends ATeachinExecutor<GetPossibleTemperatureSensorAsTransmitterCommand> {

    /**
     * One handler for the whole class rather than per instance, so installing a new one affects
     * every executor built afterwards.
     */
    private static Executable<GetPossibleTemperatureSensorAsTransmitterCommand> executable = new Executable<GetPossibleTemperatureSensorAsTransmitterCommand>() {
        @Override
        public Result execute(TransceiverIdentifier transceiverIdentifier, GetPossibleTemperatureSensorAsTransmitterCommand teachinGetPossibleTemperatureSensorAsTransmitterCommand) {
            return new FailResult(Enumerations.ErrorType.UNSUPPORTED_OPERATION);
        }
    };

    /**
     * Accepts any value without checking it, null included.
     */
    public static void setExecutable(Executable<GetPossibleTemperatureSensorAsTransmitterCommand> executable) {
        GetPossibleTemperatureSensorAsTransmitterExecutor.executable = executable;
    }

    public static Executable<GetPossibleTemperatureSensorAsTransmitterCommand> getExecutable() {
        return executable;
    }

    /**
     * Goes through getExecutable rather than the field directly; both yield the same current
     * handler, read once at construction, so the handler must be set before constructing.
     */
    public GetPossibleTemperatureSensorAsTransmitterExecutor(Environment enviromentSettings) {
        super(getExecutable(), enviromentSettings);
    }

}
