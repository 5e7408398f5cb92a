/*
 * Returns the devices a session's user may access, selected by the command's ID list. The IDs are
 * read either as group numbers or as device IDs and class names, and they mark devices either to
 * keep or to drop. Group requests without exclusion go through the object manager's group lookup;
 * every other case loads all the user's devices and filters them one by one. The result is an
 * incremental object container.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.Enumerations;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.container.TYPE;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.commands.GetDevicesCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.objects.manager.AObjectManager;
import bsc.sdk.api.objects.manager.IObjectManager;
import bsc.sdk.api.objects.manager.ObjectIdentifier;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ISession;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class GetDevicesExecutor extends ACoreExecutor<GetDevicesCommand> {

    public static class CommandExecutor extends Executable<GetDevicesCommand> {

        @Override
        public Result execute(TransceiverIdentifier identifier, GetDevicesCommand command) {
            long startTimestamp = System.currentTimeMillis();
            Environment environment = identifier.getEnvironment();
            TransceiverController controller = identifier.getControllerInstance();
            ISession session = controller.getCurrentSessionID().getObjectInstance();
            UserCredentialIdentifier userCredentialIdentifier = identifier.getUserCredentialIdentifier();
            IObjectManager objectManager = environment.getObjectManager();
            logger.trace("Start gathering of objects...");
            Result result = null;

            // No session, or a null or empty ID list, gives NO_RESULT instead of an empty
            // container.
            if (session != null && command.getIDs() != null && !command.getIDs().isEmpty()) {
                Set<IIdentifiableApiObject> devices = new HashSet<>();
                // Fast path through the manager's group lookup; taken only when the exclude flag
                // is not set.
                if (command.isGroupIDs() && !command.isExcludeIDs() && objectManager instanceof AObjectManager) {
                    AObjectManager manager = (AObjectManager) objectManager;
                    for (String id : command.getIDs()) {
                        // An empty ID is looked up as group 0.
                        if (id.isEmpty()) {
                            id = "0";
                        }
                        // An ID that is not a number makes Integer.valueOf throw
                        // NumberFormatException; it is logged and that ID skipped, while the
                        // others are still looked up.
                        try {
                            devices.addAll(manager.getUserDevicesForGroupID(userCredentialIdentifier, Integer.valueOf(id)));
                        } catch (Exception e) {
                            logger.error(e.getMessage(), e);
                        }
                    }
                } else {
                    devices.addAll(environment.getObjectManager().getObjectsForUser(userCredentialIdentifier, EnumSet.of(ObjectIdentifier.OBJECT_TYPE.DEVICE), false));
                    Iterator<IIdentifiableApiObject> itr = devices.iterator();
                    while (itr.hasNext()) {
                        // The cast relies on the manager returning only DEVICE objects for the
                        // type set passed above.
                        ADevice device = (ADevice) itr.next();
                        boolean requestedID = false;
                        // Group mode: a device with an empty group list matches only when the
                        // empty ID is requested, otherwise it matches if any of its group numbers
                        // appears as a string in the IDs; a null group list never matches.
                        if (command.isGroupIDs()) {
                            List<Integer> groupIDs = device.getGrpIDs();
                            loop:
                            if (groupIDs != null) {
                                if (groupIDs.isEmpty() && command.getIDs().contains("")) {
                                    requestedID = true;
                                } else {
                                    for (Integer grp : groupIDs) {
                                        if (command.getIDs().contains(String.valueOf(grp))) {
                                            requestedID = true;
                                            // The label sits on the if block, so this break leaves
                                            // the whole block once a group matches.
                                            break loop;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Otherwise the device matches by its device ID or by its fully
                            // qualified class name.
                            requestedID = command.getIDs().contains(device.getDeviceID()) || command.getIDs().contains(device.getClass().getName());
                        }
                        if (command.isExcludeIDs()) {
                            // Exclude inverts the match: with IDs ["3"] in group mode, a device in
                            // groups [1, 3] matches, becomes false and is removed, while a device
                            // in group [2] is kept.
                            requestedID = !requestedID;
                        }
                        if (!requestedID) {
                            itr.remove();
                        }
                    }
                }
                logger.trace(devices.size() + " objects gathered.");
                result = new ObjectResult(new ObjectContainer(TYPE.INCREMENTAL, devices));
            } else {
                result = new FailResult(Enumerations.ErrorType.NO_RESULT);
            }
            logger.trace("Gathering objects for group takes: " + (System.currentTimeMillis() - startTimestamp) + " ms");
            return result;
        }
    }


    /**
     * Shared default; the constructor passes its current value, so replacing it affects only
     * executors created afterwards.
     */
    private static Executable<GetDevicesCommand> executable = new CommandExecutor();

    public GetDevicesExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static void setExecutable(Executable<GetDevicesCommand> executable) {
        GetDevicesExecutor.executable = executable;
    }

    public static Executable<GetDevicesCommand> getExecutable() {
        return executable;
    }

}
