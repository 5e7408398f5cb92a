/*
 * Sets the state of a sensor. execute builds a SensorIdentifier from the command's device and
 * sensor IDs, casts the instance to AStateSensor, writes the new state onto it, and persists it
 * with updateObject. It returns OkResult when the update succeeds and FailResult when updateObject
 * returns false. Any exception, including a cast failure for a non-state sensor or a null
 * instance, is logged and returned as an ExceptionResult. No session check is made here.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.modules.core.commands.actor.StateCommand;
import bsc.api.modules.core.model.sensor.AStateSensor;
import bsc.api.transport.result.ExceptionResult;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.objects.manager.SensorIdentifier;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

public class StateExecutor extends ACoreExecutor<StateCommand>
{

    private static Executable<StateCommand> executable = new Executable<StateCommand>() {

        @Override
        public Result execute(TransceiverIdentifier identifier, StateCommand command)
        {
            try
            {
                Environment environment = identifier.getEnvironment();
                SensorIdentifier sensorIdentifier = SensorIdentifier.createIdentifierInstance(command.getDeviceID(), command.getSensorID(), environment);
                // A sensor that is not an AStateSensor throws ClassCastException here, which the
                // catch below turns into an ExceptionResult.
                AStateSensor sensor = (AStateSensor) sensorIdentifier.getObjectInstance();
                sensor.setState(command.getNewState());
                // A false return is reported as a plain FailResult, not as an exception.
                if (sensorIdentifier.updateObject(sensor))
                {
                    return new OkResult();
                }
                else
                {
                    return new FailResult("Failed to update object!");
                }
            }
            catch (Exception e)
            {
                logger.error(e.getMessage(), e);
                // Passes the caught exception's cause, not the exception itself.
                return new ExceptionResult(e.getCause());
            }
        }
    };

    /**
     * 
     * @param enviromentSettings
     *            {@link Environment} with management capabilities (loaded settings..) for this executor
     * @see #setExecutable(Executable)
     */
    public StateExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    public static Executable<StateCommand> getExecutable()
    {
        return executable;
    }

    /**
     * Executors constructed before this call keep the earlier executable.
     */
    public static void setExecutable(Executable<StateCommand> executable)
    {
        StateExecutor.executable = executable;
    }
}
