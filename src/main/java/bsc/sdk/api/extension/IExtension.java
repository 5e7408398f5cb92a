package bsc.sdk.api.extension;

import bsc.api.IIdentifiable;
import bsc.api.basic.AMetaInformation;
import bsc.api.modules.IModuleClass;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.IObjectNotificationListener;
import bsc.sdk.api.handler.IObjectHandler;
import bsc.sdk.api.objects.IObjectProcessor;
import bsc.sdk.api.transceiver.controller.IObjectValidator;

import java.util.Map;
import java.util.Set;

/**
 * Contract for pluggable extensions that supply handlers, processors, validators and listeners for
 * module classes.
 */
public interface IExtension extends IIdentifiable {

    /**
     * Getter for the extension name.
     * 
     * @return the extension id
     */
    String getExtensionId();

    /**
     * Getter for the <code>internalExtension</code> reference.
     * 
     * @return {@link Boolean}
     */
    boolean isInternalExtension();

    /**
     * Flag to enable or disable the extension handling.
     * 
     * @return {@link Boolean}.
     */
    boolean isEnabled();

    /**
     * Set the extension enabled or disabled.
     * 
     * @param enabled
     *            {@link Boolean}
     */
    void setEnabled(boolean enabled);

    /**
     * This method is used for the initialisation of the extension.
     * 
     * @param environment
     *            The {@link Environment} containing the settings and needed classes.
     * @return true when extension was successfully initialised.
     */
    boolean init(Environment environment);

    /**
     * This method is called when the extension will be shutdown. Add the shutdown logic to this method.
     */
    void shutdown();

    /**
     * Method for getting a set of all registered object notifier.
     * 
     * @return Set of notifier.
     */
    Set<IObjectNotificationListener> getObjectListenerSet();

    /**
     * Method for getting a set of all registered objects handler.
     * 
     * @return Set of object handler.
     */
    Set<IObjectHandler> getObjectHandlerSet();

    /**
     * Method for getting a set of all registered objects processor.
     * 
     * @return Set of object processor.
     */
    Set<IObjectProcessor> getObjectProcessorSet();

    /**
     * Method for getting a set of all registered objects validator.
     * 
     * @return Set of object validator.
     */
    Set<IObjectValidator> getObjectValidatorSet();

    /**
     * Method for getting a set of all supported objects.
     * 
     * @return Set of supported objects.
     */
    Set<Class<? extends IModuleClass>> getSupportedObjects();

    /**
     * Getter for the environment.
     * 
     * @return {@link Environment}
     */
    Environment getEnvironment();

    /**
     * Method to get the meta-information value of an object for this extension
     * 
     * @param object
     *            The object which contains the meta information.
     * @param key
     *            The key to the value
     * @return The value.
     */
    String getMetaInformationFromObject(AMetaInformation object, Enum<?> key);

    /**
     * Method to get the meta-information value of an object for this extension
     * 
     * @param metaInformations
     *            The object meta information map.
     * @param key
     *            The key to the value
     * @return The value.
     */
    String getMetaInformationFromMap(Map<String, String> metaInformations, Enum<?> key);

    /**
     * Method to get the meta-information enums
     * 
     * @return Set of meta-information enums
     */
    Set<Class<?>> getMetaInformationEnums();

}
