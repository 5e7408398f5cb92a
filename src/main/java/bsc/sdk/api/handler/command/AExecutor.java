/*
 * Adapts a typed Executable to the generic object-handler contract. The constructor works out the
 * command class T from the subclass's generic superclass. isSupported accepts only objects of
 * exactly that class, and doHandle casts the object and passes it through execute to the
 * executable. Each instance takes a unique handler ID from the environment's handle manager at
 * construction, and its URI is built from that ID plus the environment's application and host IDs.
 * Extension lookup and transceiver controller access go through the same environment.
 */
package bsc.sdk.api.handler.command;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.IExtension;
import bsc.sdk.api.handler.IObjectHandler;
import bsc.sdk.api.handler.ISupportedClass;
import bsc.sdk.api.handler.ObjectHandlerIdentifier;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.tools.Tools;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AbstractCommandExecuter
 */
public abstract class AExecutor<T extends Command> implements IObjectHandler, ISupportedClass
{
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Command class resolved once in the constructor and used both for the support test and for
     * the cast in doHandle.
     */
    private Class<T> clazz;
    private Executable<T> executable;
    private String extensionId;
    private Environment environment;
    private String handlerID;

    public AExecutor(Enumerations.EXTENSION_ID extensionId, Executable<T> executable, Environment environment)
    {
        // The enum is checked for null here because getId() is called on it before the string
        // constructor's own checks run.
        this(Objects.requireNonNull(extensionId, "extensionId must not be null!").getId(), Objects.requireNonNull(executable, "executable must not be null!"), environment);

    }

    public AExecutor(String extensionId, Executable<T> executable, Environment environment)
    {
        this.environment = environment;
        // The environment must be non-null, as it is dereferenced here before any other check.
        this.handlerID = environment.getHandleManager().getUniqueHandlerID();

        this.extensionId = Objects.requireNonNull(extensionId, "extensionId must not be null!");

        this.executable = Objects.requireNonNull(executable, "executable must not be null!");
        Class<?> clazz = getClass();
        Type type = clazz.getGenericSuperclass();
        // For a direct subclass such as FooExecutor extends AExecutor<FooCommand>, the first
        // actual type argument is FooCommand.
        if (type instanceof ParameterizedType)
        {
            this.clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        else
        {
            // walk up the hierarchy to the generated subclass that carries the type arguments in its name
            String name = clazz.getSimpleName();
            // Stops either at a class whose simple name contains the marker or at Object,
            // whichever comes first.
            while (!name.contains("$$006") && clazz != Object.class)
            {
                clazz = clazz.getSuperclass();
                name = clazz.getSimpleName();
            }
            if (clazz == Object.class)
            {
                throw new RuntimeException("Unable to resolve class");
            }
            // The type argument is parsed from that class's simple name by Tools rather than read
            // through reflection.
            this.clazz = (Class<T>) Tools.getActualTypeArguments(name)[0];
        }
    }

    @Override
    public boolean isSupported(IApiObject object)
    {
        // Exact class match, so an instance of a subclass of T is not supported by this executor.
        return object.getClass().equals(clazz);
    }

    @Override
    public Result doHandle(TransceiverIdentifier identifier, IApiObject object)
    {
        // Callers should check isSupported first; the cast throws ClassCastException for a
        // non-null object that is not a T.
        return execute(identifier, clazz.cast(object));
    }

    @Override
    public Class<T> getSupportedClass()
    {
        return clazz;
    }

    /**
     * Execute the set command
     *
     * @return result of the execution
     */
    public Result execute(TransceiverIdentifier identifier, T command)
    {
        logger.trace("Execute: " + executable.getClass().getName());
        return executable.execute(identifier, command);
    }

    protected IExtension getExtension()
    {
        return getEnvironment().getExtensionManager().getExtension(getExtensionID());
    }

    /**
     * Get the Extension ID
     *
     * @return Extension ID
     */
    @Override
    public String getExtensionID()
    {
        return extensionId;
    }

    /**
     * @return Returns the environment.
     */
    @Override
    public Environment getEnvironment()
    {
        return environment;
    }

    protected TransceiverController getTransceiverController(TransceiverIdentifier optID)
    {
        return getEnvironment().getTransceiverManager().getTransceiverControllerInstance(optID);
    }

    /* (non-Javadoc)
     * @see bsc.sdk.api.handler.IObjectHandler#getHandlerID()
     */
    @Override
    public String getHandlerID()
    {
        return handlerID;
    }

    @Override
    public URI getURI(String applicationID, String host)
    {
        return ObjectHandlerIdentifier.generateURI(this.handlerID, applicationID, host);
    }

    @Override
    public URI getURI()
    {
        return getURI(getEnvironment().getApplicationId(), getEnvironment().getHostID());
    }
}
