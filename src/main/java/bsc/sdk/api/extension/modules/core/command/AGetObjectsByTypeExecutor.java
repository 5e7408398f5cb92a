/*
 * Serves requests for the objects a user may access, narrowed to given classes. When no executable
 * is passed, the constructor installs one that calls produceResult. That method checks for a
 * session, takes the user's accessible objects, filters them in place through filterObjects and
 * isRequestedObject, and wraps the rest in an object result.
 */
package bsc.sdk.api.extension.modules.core.command;

import bsc.api.Enumerations;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.command.AExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.session.ISession;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class AGetObjectsByTypeExecutor<T extends Command> extends AExecutor<T> {

    protected Set<Class<? extends IIdentifiableApiObject>> objectClasses = new HashSet<>();

    public AGetObjectsByTypeExecutor(Enumerations.EXTENSION_ID extensionId, Environment environment, Class<? extends IIdentifiableApiObject>... objectClasses) {
        this(extensionId.name(), null, environment, objectClasses);
    }

    public AGetObjectsByTypeExecutor(Enumerations.EXTENSION_ID extensionId, Executable<T> executable, Environment environment, Class<? extends IIdentifiableApiObject>... objectClasses) {
        this(extensionId.name(), executable, environment, objectClasses);
    }

    /**
     * All constructors end here; a null executable selects the default, which captures the class
     * list given to this constructor.
     */
    public AGetObjectsByTypeExecutor(String extensionId, Executable<T> executable, Environment environment, Class<? extends IIdentifiableApiObject>... objectClasses) {
        super(extensionId,
                (executable != null)
                        ? executable
                        : new Executable<T>() {

                    @Override
                    public Result execute(TransceiverIdentifier identifier, T command) {
                        return produceResult(identifier, objectClasses);
                    }
                },
                environment);
    }

    /**
     * Removes in place every element that matches none of the classes, going through the iterator
     * because removing from the set directly while iterating would throw; a null set or class
     * array leaves things unchanged, while an empty class array removes every element.
     */
    protected static void filterObjects(Set<IIdentifiableApiObject> devices, Class<? extends IIdentifiableApiObject>... objectClasses) {
        if (devices == null || objectClasses == null) {
            return;
        }
        Iterator<IIdentifiableApiObject> itr = devices.iterator();
        while (itr.hasNext()) {
            if (!isRequestedObject(itr.next(), objectClasses)) {
                itr.remove();
            }
        }
    }

    /**
     * Matches subclasses too: an object whose class extends or implements a listed class passes,
     * since isAssignableFrom is checked against its runtime class; the first match ends the loop.
     */
    protected static boolean isRequestedObject(IIdentifiableApiObject object, Class<? extends IIdentifiableApiObject>... objectClasses) {
        if (object == null || objectClasses == null) {
            return false;
        }
        for (Class<? extends IIdentifiableApiObject> clazz : objectClasses) {
            if (clazz.isAssignableFrom(object.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null class array fails with EXCEPTION before the session is looked up; a missing session
     * fails with SESSION_NOT_FOUND.
     */
    protected static Result produceResult(TransceiverIdentifier identifier, Class<? extends IIdentifiableApiObject>... objectClasses) {
        if (objectClasses == null) {
            return new FailResult(Enumerations.ErrorType.EXCEPTION);
        }
        TransceiverController controller = identifier.getControllerInstance();
        ISession session = controller.getCurrentSessionID().getObjectInstance();
        UserCredentialIdentifier userCredentialIdentifier = identifier.getUserCredentialIdentifier();
        if (session != null) {
            // The set returned here is itself filtered by filterObjects and then put into the
            // container.
            Set<IIdentifiableApiObject> objects = userCredentialIdentifier.getAccessibleObjects();
            filterObjects(objects, objectClasses);
            return new ObjectResult(new ObjectContainer(objects));
        } else {
            return new FailResult(Enumerations.ErrorType.SESSION_NOT_FOUND);
        }
    }

}
