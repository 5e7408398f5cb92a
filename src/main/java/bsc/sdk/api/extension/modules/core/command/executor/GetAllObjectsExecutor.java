/*
 * Answers a request for all objects a session's user may access. gatherObjects collects non-sensor
 * objects that belong to an extension the connection is subscribed for. execute either returns
 * them in one object result or, when the command gives an incremental size, sends them in numbered
 * containers from a background task and answers at once with an OkResult. Sequence ids for those
 * containers come from the pool that CoreExtension sets up.
 */
package bsc.sdk.api.extension.modules.core.command.executor;

import bsc.api.Enumerations;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.container.TYPE;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.core.commands.GetAllObjectsCommand;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.core.CoreExtension;
import bsc.sdk.api.extension.modules.core.command.ACoreExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.objects.manager.ObjectIdentifier;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.transceiver.transmission.FutureTransmission;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ISession;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class GetAllObjectsExecutor extends ACoreExecutor<GetAllObjectsCommand> {

    public static class CommandExecutor extends Executable<GetAllObjectsCommand> {

        /**
         * Starts from every object type except SENSOR, then keeps an object only if it implements
         * IModuleClass, the extension manager finds an extension ID for it, and the connection is
         * subscribed for that extension; the conditions short-circuit in that order, so the cast
         * and lookups run only on module objects.
         */
        private Set<IIdentifiableApiObject> gatherObjects(TransceiverIdentifier identifier, UserCredentialIdentifier userCredentialIdentifier) {
            long start = System.currentTimeMillis();
            logger.trace("Start gathering of objects...");
            Environment environment = identifier.getEnvironment();

            Set<IIdentifiableApiObject> objects = new HashSet<>();
            EnumSet<ObjectIdentifier.OBJECT_TYPE> types = EnumSet.allOf(ObjectIdentifier.OBJECT_TYPE.class);
            types.remove(ObjectIdentifier.OBJECT_TYPE.SENSOR);
            Set<IIdentifiableApiObject> accessibleObjects = environment.getObjectManager().getObjectsForUser(userCredentialIdentifier, types, false);
            logger.trace(accessibleObjects.size() + " accessible objects after " + (System.currentTimeMillis() - start) + " ms");
            String objectExtensionID;
            for (IIdentifiableApiObject iIdentifiableApiObject : accessibleObjects) {
                objectExtensionID = null;
                if (
                        IModuleClass.class.isAssignableFrom(iIdentifiableApiObject.getClass())
                                && (objectExtensionID = environment.getExtensionManager().getObjectExtensionID((IModuleClass) iIdentifiableApiObject)) != null
                                && environment.getExtensionManager().isSubscribedFor(identifier, objectExtensionID)
                ) {
                    objects.add(iIdentifiableApiObject);
                }
            }
            logger.trace("Finished gathering objects. Takes: " + (System.currentTimeMillis() - start) + " ms");
            return objects;
        }

        @Override
        public Result execute(final TransceiverIdentifier identifier, GetAllObjectsCommand command) {
            long startTimestamp = System.currentTimeMillis();
            final Environment environment = identifier.getEnvironment();
            final TransceiverController controller = identifier.getControllerInstance();
            ISession session = controller.getCurrentSessionID().getObjectInstance();
            final UserCredentialIdentifier userCredentialIdentifier = identifier.getUserCredentialIdentifier();
            Result result = null;

            // Without a session nothing is gathered and the result is SESSION_NOT_FOUND.
            if (session != null) {

                final int incrementalSize = command.getIncrementalSize();
                // Zero or a negative size selects the single-result path below.
                if (incrementalSize > 0) {
                    // incremental mode
                    final long start = System.currentTimeMillis();
                    logger.trace("Incremental GetAllObjectsCommand started...");
                    // The worker captures the identifier, controller and size as finals and runs
                    // after execute has returned, so the OkResult only means the transfer was
                    // started; the objects arrive as separate containers.
                    Runnable worker = new Runnable() {

                        @Override
                        public void run() {
                            Set<IIdentifiableApiObject> objects = gatherObjects(identifier, userCredentialIdentifier);
                            int objectCount = objects.size();
                            // Number of containers, rounded up: 25 objects with size 10 give
                            // ceil(2.5) = 3 sequences of 10, 10 and 5 objects; zero objects give
                            // zero sequences and nothing is sent.
                            int sequenceLength = (int) Math.ceil(objectCount / (double) incrementalSize);
                            // One id from the pool is shared by every container of this transfer,
                            // alongside its length and its 1-based position i.
                            String sequenzId = environment.getIdPoolManager().getIdFromPool(CoreExtension.objectContainerSequencePool);

                            // Copied to a list so objects can be taken by index across sequences;
                            // listIndex carries on from one container to the next.
                            ArrayList<IIdentifiableApiObject> tmpList = new ArrayList<>(objects);
                            ObjectContainer container;
                            FutureTransmission ft;
                            long startSeq;
                            int listIndex = 0;
                            int sequenceObjectCount;

                            for (int i = 1; i <= sequenceLength; ++i) {
                                startSeq = System.currentTimeMillis();
                                logger.trace("Create sequence " + i + " from " + sequenceLength + ". | " + sequenzId);
                                container = new ObjectContainer();
                                container.setType(TYPE.FULL_INCREMENTAL);
                                container.setSequenceId(sequenzId);
                                container.setSequenceLength(sequenceLength);
                                container.setSequenceCount(i);
                                sequenceObjectCount = 0;
                                // Adds before checking the end, so each container holds at least
                                // one object; the break stops the last, partial container once the
                                // list runs out, as in the 5-object third sequence above.
                                while (sequenceObjectCount < incrementalSize) {
                                    container.addObject(tmpList.get(listIndex));
                                    ++sequenceObjectCount;
                                    ++listIndex;
                                    if (listIndex >= objectCount) {
                                        break;
                                    }
                                }

                                logger.trace(sequenceObjectCount + " objects attached to sequence. Sending sequence now...");

                                // Containers are sent one by one in sequence order; each
                                // transmission identifier is requested, with true, before the next
                                // container is built.
                                ft = controller.sendObject(container);
                                ft.getTransmissionIdentifier(true);

                                logger.trace("Sequence " + i + " from " + sequenceLength + " send. "
                                        + " Takes: " + (System.currentTimeMillis() - startSeq) + " ms | " + sequenzId);
                            }
                            logger.trace("Finished sending incremental GetAllObjectsCommand. Takes: " + (System.currentTimeMillis() - start) + " ms");
                        }
                    };
                    // Runs on the application's background executor rather than the calling
                    // thread.
                    environment.getApplication().getExecutorServiceBackgroundTasks().execute(worker);
                    result = new OkResult();
                } else {
                    // Non-incremental mode returns every gathered object in one container.
                    result = new ObjectResult(new ObjectContainer(gatherObjects(identifier, userCredentialIdentifier)));
                }
            } else {
                result = new FailResult(Enumerations.ErrorType.SESSION_NOT_FOUND);
            }
            logger.trace("Get all objects takes: " + (System.currentTimeMillis() - startTimestamp) + " ms");
            return result;
        }
    }

    /**
     * Default shared by every instance; setExecutable replaces it only for executors constructed
     * later, since the constructor passes the current value.
     */
    private static Executable<GetAllObjectsCommand> executable = new CommandExecutor();

    public GetAllObjectsExecutor(Environment enviromentSettings) {
        super(executable, enviromentSettings);
    }

    public static void setExecutable(Executable<GetAllObjectsCommand> executable) {
        GetAllObjectsExecutor.executable = executable;
    }

    public static Executable<GetAllObjectsCommand> getExecutable() {
        return executable;
    }

}
