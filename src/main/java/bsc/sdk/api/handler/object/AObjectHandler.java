package bsc.sdk.api.handler.object;

import bsc.api.Enumerations;
import bsc.api.IApiObject;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.handler.IHandleExecutor;
import bsc.sdk.api.handler.IObjectHandler;
import bsc.sdk.api.handler.ObjectHandlerIdentifier;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

import java.net.URI;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class AObjectHandler.
 */
public abstract class AObjectHandler implements IObjectHandler {

    /** The logger. */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /** The extension id. */
    private String extensionID;

    /** The environment. */
    private Environment environment;

    /** The handler id. */
    private String handlerID;

    /** The handle executor. */
    private final IHandleExecutor handleExecutor;

    /**
     * Instantiates a new a object handler.
     *
     * @param handleExecutor the handle executor
     */
    private AObjectHandler(IHandleExecutor handleExecutor) {
        // Both public constructors chain through here first, so a null executor fails before init
        // touches the environment.
        this.handleExecutor = Objects.requireNonNull(handleExecutor, "handleExecutor must not be null!");
    }

    /**
     * 
     * Instantiates a new a object handler.
     *
     * @param extensionID the extension id
     * @param environment the environment
     * @param handleExecutor the handle executor
     */
    public AObjectHandler(final String extensionID, final Environment environment, IHandleExecutor handleExecutor) {
        this(handleExecutor);
        // Runs after the executor is set; the environment must be non-null, as init dereferences
        // it to obtain the handler ID.
        this.init(extensionID, environment);
    }

    /**
     * Instantiates a new a object handler.
     *
     * @param extensionID the extension id
     * @param environment the environment
     * @param handleExecutor the handle executor
     */
    public AObjectHandler(final Enumerations.EXTENSION_ID extensionID, final Environment environment,
            IHandleExecutor handleExecutor) {
        this(handleExecutor);
        // The extension ID string is resolved against the concrete subclass, so the same enum
        // constant can yield different IDs per handler type.
        this.init(extensionID.getId(this.getClass()), environment);
    }

    /**
     * Inits the.
     *
     * @param extensionID the extension id
     * @param environment the environment
     */
    private void init(final String extensionID, final Environment environment) {
        this.extensionID = extensionID;
        this.environment = environment;
        // Each handler instance takes a fresh ID from the environment's handle manager, so two
        // handlers never share an ID through this path.
        this.handlerID = environment.getHandleManager().getUniqueHandlerID();
    }

    /**
     * Gets the extension id.
     * 
     * @return the extension id
     */
    @Override
    public String getExtensionID() {
        return extensionID;
    }

    /**
     * Gets the environment.
     * 
     * @return the environment
     */
    @Override
    public Environment getEnvironment() {
        return environment;
    }

    /**
     * Gets the handler id.
     * 
     * @return the handler id
     */
    @Override
    public String getHandlerID() {
        return handlerID;
    }

    /**
     * Gets the uri.
     *
     * @param applicationID the application id
     * @param host the host
     * @return the uri
     */
    @Override
    public URI getURI(String applicationID, final String host) {
        // The URI is built from this handler's ID plus the given application and host, so it
        // identifies the handler within that application and host.
        return ObjectHandlerIdentifier.generateURI(handlerID, applicationID, host);
    }

    /**
     * Gets the uri.
     *
     * @return the uri
     */
    @Override
    public URI getURI() {
        // Defaults both parts to the current environment, so the result matches what the
        // two-argument form gives for local values.
        return this.getURI(this.getEnvironment().getApplicationId(), this.getEnvironment().getHostID());
    }

    /**
     * Publishing goes through the application of the environment captured at construction, not
     * through the handle executor.
     */
    protected void publishObject(final Enum<?> tag, final Object object) {
        this.environment.getApplication().publishObject(tag, object);
    }

    /**
     * Handle.
     *
     * @param transceiverID the transceiver id
     * @param object the object
     * @return the result
     */
    @Override
    public Result doHandle(final TransceiverIdentifier transceiverID, final IApiObject object) {
        // All handling is delegated; this class adds no checks, so the result and any exception
        // come straight from the executor.
        return this.handleExecutor.doHandle(transceiverID, object);
    }
}
