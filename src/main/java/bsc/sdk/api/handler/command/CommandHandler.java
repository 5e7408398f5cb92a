/*
 * Acts as a handler for a group of commands while also being a handle manager for the executors
 * behind them. At construction it instantiates every concrete IObjectHandler found in the
 * ".executor" subpackage of its own package. It registers each one in its own maps and records the
 * command class each supports. doHandle then reruns the inherited dispatch over those executors.
 * An outer AHandleManager uses its supported-class set to stop two CommandHandlers claiming the
 * same command class.
 */
package bsc.sdk.api.handler.command;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.IObjectHandler;
import bsc.sdk.api.handler.ISupportedClass;
import bsc.sdk.api.handler.ObjectHandlerIdentifier;
import bsc.sdk.api.handler.manager.AHandleManager;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.tools.Tools;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CommandHandler extends AHandleManager implements IObjectHandler
{

    /**
     * Default extension ID, kept when the string constructor receives null.
     */
    protected String extensionId = "CUSTOM";
    protected Set<Class<? extends IApiObject>> supportedClasses = new HashSet<>();
    protected Environment environment;
    protected String handlerID;

    public CommandHandler(Enumerations.EXTENSION_ID extensionId, Environment environment)
    {
        this(extensionId.getId(), environment);
    }

    public CommandHandler(String extensionId, Environment environment)
    {
        this.environment = environment;
        this.handlerID = environment.getHandleManager().getUniqueHandlerID();
        // Runs before the extension ID argument is applied, so executors are loaded while
        // extensionId still holds its default.
        loadExecutors();
        if (extensionId != null)
        {
            this.extensionId = extensionId;
        }
    }

    @Override
    public Result doHandle(TransceiverIdentifier identifier, IApiObject object)
    {
        logger.trace("Handle Command: " + object.getClass());
        return handle(identifier, object);
    }

    @Override
    public boolean isSupported(IApiObject object)
    {
        // Exact class lookup, so a subclass of a supported command is not accepted; null yields
        // false.
        return object != null && this.supportedClasses.contains(object.getClass());
    }

    public Set<Class<? extends IApiObject>> getSupportedClasses()
    {
        // Returns a copy so callers cannot change the set that isSupported reads.
        return new HashSet<>(supportedClasses);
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

    protected void loadExecutors()
    {
        logger.trace("----------------------------");
        logger.trace("Load executors:");
        List<Class<IObjectHandler>> classes = Tools.getClasses(this.getClass().getPackage().getName() + ".executor", IObjectHandler.class);

        for (Class<IObjectHandler> clazz : classes)
        {
            // Abstract classes and interfaces returned by the scan are skipped because they cannot
            // be instantiated.
            if (!Modifier.isAbstract(clazz.getModifiers()) && !Modifier.isInterface(clazz.getModifiers()))
            {
                try
                {
                    // Each executor needs a public constructor taking only an Environment;
                    // reflection failures are logged below and the class is skipped.
                    IObjectHandler executor = clazz.getConstructor(Environment.class).newInstance(getEnvironment());
                    if (registerHandler(executor))
                    {
                        // Executors must also implement ISupportedClass; the class is recorded
                        // only when registration succeeded.
                        supportedClasses.add(((ISupportedClass) executor).getSupportedClass());
                        logger.trace("-> " + executor.getClass().getName());
                    }
                }
                catch (InstantiationException | IllegalAccessException | IllegalArgumentException | SecurityException | InvocationTargetException | NoSuchMethodException e)
                {
                    logger.error("Failed to create instance for: " + clazz.getName(), e);
                }
            }
        }
        logger.trace("----------------------------");
    }

    @Override
    protected void _shutdown()
    {
        // nothing to do here
    }

    @Override
    public Environment getEnvironment()
    {
        return environment;
    }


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

    @Override
    public boolean save()
    {
        // Persistence is not supported here; every save and load variant returns false.
        return false;
    }

    @Override
    public boolean load()
    {
        return false;
    }

    @Override
    public boolean save(ObjectHandlerIdentifier identifier)
    {
        return false;
    }
}
