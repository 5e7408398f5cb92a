/*
 * Filters the sensors accessible to the caller's credential down to those the command names and
 * those whose extension the transceiver is subscribed to. The session check comes first, so a
 * missing session yields SESSION_NOT_FOUND even when the ID list is also empty. A sensor is kept
 * only if it passes both the subscription test and the ID match, which the exclude flag inverts.
 * The result container is built without an explicit TYPE, unlike the group query.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.Enumerations;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.core.commands.GetSensorsCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ISession;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>
 * This executor implementation is intended to fulfill {@link GetSensorsCommand} and return values as {@link ObjectResult}.<br>
 * If {@link ISession} instance is not created {@link FailResult} is returned with {@link Enumerations.ErrorType#SESSION_NOT_FOUND}.
 * </p>
 * <p>
 * If the sensor IDs are not specified by {@link GetSensorsCommand} instance the {@link FailResult} is returned with {@link Enumerations.ErrorType#NO_RESULT}.<br>
 * 
 * </p>
 *
 */
public class GetSensorsExecutor extends ACoreExecutor<GetSensorsCommand>
{

    public static class CommandExecutor extends Executable<GetSensorsCommand>
    {
        @Override
        public Result execute(TransceiverIdentifier identifier, GetSensorsCommand command)
        {
            Environment environment = identifier.getEnvironment();
            TransceiverController controller = identifier.getControllerInstance();
            ISession session = controller.getCurrentSessionID().getObjectInstance();
            UserCredentialIdentifier userCredentialIdentifier = identifier.getUserCredentialIdentifier();

            if (session != null)
            {
                // The loop below removes entries through this set's iterator, acting directly on
                // the set returned by getAccessibleSensors.
                Set<ISensor> sensors = userCredentialIdentifier.getAccessibleSensors();

                // Unlike the group query, an empty or null ID list ends the call with NO_RESULT
                // instead of returning everything.
                if (command.getSensorIDs() == null || command.getSensorIDs().isEmpty())
                {
                    return new FailResult(Enumerations.ErrorType.NO_RESULT);
                }

                Iterator<ISensor> itr = sensors.iterator();
                while (itr.hasNext())
                {
                    ISensor sensor = itr.next();
                    String objectExtensionID = null;

                    try
                    {
                        // Only module classes have an extension ID to look up; for other sensors
                        // objectExtensionID stays null.
                        if (sensor instanceof IModuleClass)
                        {
                            objectExtensionID = environment.getExtensionManager().getObjectExtensionID((IModuleClass) sensor);
                        }
                    }
                    catch (Exception e)
                    {
                        // The lookup error is logged only; for a module-class sensor the null ID
                        // then makes it invalid and removes it.
                        logger.error(e.getMessage(), e);
                    }

                    // as the ObjectValidator: only a module class needs an extension the transceiver is subscribed to
                    boolean validObjectForTransceiver = !(sensor instanceof IModuleClass)
                            || objectExtensionID != null && environment.getExtensionManager().isSubscribedFor(identifier, objectExtensionID);
                    // A sensor matches when any entry equals its sensor ID, its device ID combined
                    // with its sensor ID by +, or the fully qualified name of its class.
                    boolean requestedID = command.getSensorIDs().contains(sensor.getSensorID()) || command.getSensorIDs().contains(sensor.getDeviceID() + sensor.getSensorID()) || command.getSensorIDs().contains(sensor.getClass().getName());
                    if (command.isExcludeIDs()){
                        // The exclude flag inverts the combined match. For example, listing a
                        // sensor's class name then removes every sensor of that class and keeps
                        // the rest.
                        requestedID = !requestedID;
                    }
                    if (!validObjectForTransceiver || !requestedID)
                    {
                        itr.remove();
                    }
                }

                // Copied into a new set before being wrapped in the container.
                return new ObjectResult(new ObjectContainer(new HashSet(sensors)));
            }
            else
            {
                return new FailResult(Enumerations.ErrorType.SESSION_NOT_FOUND);
            }
        }
    };

    /**
     * Default executor shared by all instances and passed to the superclass at construction.
     */
    private static Executable<GetSensorsCommand> executable = new CommandExecutor();

    /**
     * 
     * @param enviromentSettings
     *            {@link Environment} with management capabilities (loaded settings..) for this executor
     * @see #setExecutable(Executable)
     */
    public GetSensorsExecutor(Environment enviromentSettings)
    {
        super(executable, enviromentSettings);
    }

    /**
     * Takes effect for executors constructed after the call.
     */
    public static void setExecutable(Executable<GetSensorsCommand> executable)
    {
        GetSensorsExecutor.executable = executable;
    }

    public static Executable<GetSensorsCommand> getExecutable()
    {
        return executable;
    }

}
