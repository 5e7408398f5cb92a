/*
 * Base for extensions: holds an extension id, an environment, sets of handlers, processors,
 * validators and notification listeners, plus string settings and the module classes the extension
 * supports. init stores the environment, fills the supported class sets, builds default components
 * by scanning subpackages of the concrete subclass's own package, lets the subclass finish in
 * _init and finally registers the extension with the environment's extension manager. Subclasses
 * supply their module interfaces through getModuleInterfaceClass and may adjust components through
 * the protected add and remove methods. The set getters hand out copies, so callers cannot change
 * the extension's sets through them.
 */
package bsc.sdk.api.extension;

import bsc.api.Enumerations;
import bsc.api.basic.AMetaInformation;
import bsc.api.modules.IModuleClass;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.IObjectNotificationListener;
import bsc.sdk.api.handler.IObjectHandler;
import bsc.sdk.api.handler.command.CommandHandler;
import bsc.sdk.api.objects.IObjectProcessor;
import bsc.sdk.api.transceiver.controller.IObjectValidator;
import bsc.sdk.tools.Tools;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AExtension implements IExtension {

    /**
     * Constant of the logger of this Class.
     */
    protected final Logger logger;

    /**
     * Checks whether this Extension is an internal Extension or not.
     */
    protected boolean internalExtension = false;

    /**
     * Global flag to disable the extension.
     */
    protected boolean enabled = true;

    /**
     * Constant of the identifier of this Extension.
     */
    protected Enumerations.EXTENSION_ID extensionId;

    /**
     * Constant to the environment of BSC.
     */
    protected Environment environment;

    /**
     * Set of notifier classes.
     */
    protected Set<IObjectNotificationListener> objectListener = new HashSet<>();

    /**
     * Set of Handler classes.
     */
    protected Set<IObjectHandler> objectHandler = new HashSet<>();

    /**
     * Set of Processor classes.
     */
    protected Set<IObjectProcessor> objectProcessor = new HashSet<>();

    /**
     * Set of Validator classes.
     */
    protected Set<IObjectValidator> objectValidator = new HashSet<>();

    /**
     * Map of Settings for the inherited extension
     */
    protected Map<String, String> extensionSettings = new HashMap<>();

    /**
     * Set of objects which are supported from this extension.
     */
    protected Set<Class<? extends IModuleClass>> supportedModelObjects = new HashSet<>();

    /**
     * Set of commands which are supported from this extension.
     */
    protected Set<Class<? extends IModuleClass>> supportedCommandObjects = new HashSet<>();

    /**
     * Set of offers which are supported from this extension.
     */
    protected Set<Class<? extends IModuleClass>> supportedOfferObjects = new HashSet<>();

    /**
     * Set of enums which contains the meta-information keys.
     */
    protected Set<Class<?>> metaInformationEnums = new HashSet<>();

    /**
     * Creates the logger for the runtime subclass, so log lines carry the concrete extension's
     * name; both public constructors chain here first.
     */
    private AExtension() {
	this.logger = LoggerFactory.getLogger(this.getClass());
    }

    public AExtension(Enumerations.EXTENSION_ID extensionID) {
	this();
	// A null id is rejected with a NullPointerException.
	this.extensionId = Objects.requireNonNull(extensionID, "ExtensionId must not be null!");

    }

    public AExtension(String extensionId) {
	this();
	// Known ids are used as they are.
	Enumerations.EXTENSION_ID extId = Enumerations.EXTENSION_ID.getByID(extensionId);

	if (extId == null) {
	    // An unknown string is registered as a CUSTOM id bound to this runtime class and looked up
	    // again; if that still yields null, the requireNonNull below throws.
	    Enumerations.EXTENSION_ID.CUSTOM.setId(extensionId, this.getClass());
	    extId = Enumerations.EXTENSION_ID.getByID(extensionId);
	}

	this.extensionId = Objects.requireNonNull(extId, "ExtensionId must not be null!");
    }

    @Override
    public boolean isInternalExtension() {
	return this.internalExtension;
    }

    protected void setInternalExtension(boolean internalExtension) {
	this.internalExtension = internalExtension;
    }

    @Override
    public boolean isEnabled() {
	return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
	this.enabled = enabled;
    }

    @Override
    public String getExtensionId() {
	// Passes the runtime class, the same class the String constructor registers a CUSTOM id under,
	// so the id is resolved for this concrete extension.
	return this.extensionId.getId(this.getClass());
    }

    @Override
    public boolean init(Environment environment) {
	// A null environment returns false before anything is loaded or registered.
	if (environment == null)
	    return false;

	// Must be stored first: the default loaders below pass getEnvironment() to the constructors
	// they call.
	this.environment = environment;
	this.loadSupportedModuleClasses();
	this.loadDefaultObjectHandlers();
	this.loadDefaultObjectProcessors();
	this.loadDefaultObjectValidators();
	this.loadDefaultCommandHandlers();
	this.loadDefaultObjectNotificationListner();
	// Runs after all defaults are loaded, so the subclass can add to or remove from them here
	// before registration.
	this._init();

	// Whatever the extension manager's register call returns becomes the result of init.
	return this.environment.getExtensionManager().register(this);
    }

    @Override
    public Set<IObjectNotificationListener> getObjectListenerSet() {
	// Returns a copy, so changes by the caller do not reach the extension's listeners.
	Set<IObjectNotificationListener> result = new HashSet<>();
	result.addAll(this.objectListener);

	return result;
    }

    @Override
    public Environment getEnvironment() {
	return environment;
    }

    protected boolean addObjectListener(IObjectNotificationListener objectListener) {
	// Returns false when an equal listener is already present, since the set keeps no duplicates.
	return this.objectListener.add(objectListener);
    }

    protected boolean removeNotifierClass(Class<?> clazz) {
	return this.objectListener.remove(clazz);
    }

    protected boolean addObjectHandler(IObjectHandler objectHandler) {
	// Returns false for a handler already in the set.
	return this.objectHandler.add(objectHandler);
    }

    protected boolean removeObjectHandler(IObjectHandler objectHandler) {
	return this.objectHandler.remove(objectHandler);
    }

    @Override
    public Set<IObjectHandler> getObjectHandlerSet() {
	// Copy of the set; command handlers and object handlers are both in it.
	return new HashSet<>(this.objectHandler);
    }

    protected boolean addObjectProcessor(IObjectProcessor objectProcessor) {
	// A null processor throws a NullPointerException at this log call before reaching the set.
	logger.trace("Add object processor: " + objectProcessor.getClass().getName());

	return this.objectProcessor.add(objectProcessor);
    }

    protected boolean removeObjectProcessor(IObjectProcessor objectProcessor) {
	logger.trace("Remove object processor: " + objectProcessor.getClass().getName());

	return this.objectProcessor.remove(objectProcessor);
    }

    @Override
    public Set<IObjectProcessor> getObjectProcessorSet() {
	return new HashSet<>(this.objectProcessor);
    }

    protected boolean addObjectValidator(IObjectValidator objectValidator) {
	logger.trace("Add object validator: " + objectValidator.getClass().getName());

	return this.objectValidator.add(objectValidator);
    }

    protected boolean removeObjectValidator(IObjectValidator objectValidator) {
	logger.trace("Remove object validator: " + objectValidator.getClass().getName());

	return this.objectValidator.remove(objectValidator);
    }

    @Override
    public Set<IObjectValidator> getObjectValidatorSet() {
	return new HashSet<>(this.objectValidator);
    }

    protected void putExtensionSetting(String key, String value) {
	this.extensionSettings.put(key, value);
    }

    /**
     * Enum keys are stored under name(), so putExtensionSetting(Mode.FAST, v) and
     * getExtensionSetting("FAST") reach the same entry.
     */
    protected void putExtensionSetting(Enum<?> key, String value) {
	this.extensionSettings.put(key.name(), value);
    }

    public String getExtensionSetting(String key) {
	return extensionSettings.get(key);
    }

    public String getExtensionSetting(Enum<?> key) {
	return extensionSettings.get(key.name());
    }

    /**
     * Static variant that reads any map with the same name() keying.
     */
    public static String getExtensionSettingFromMap(Enum<?> key, Map<String, String> map) {
	return map.get(key.name());
    }

    protected void removeExtensionSetting(Enum<?> key) {
	this.extensionSettings.remove(key.name());
    }

    /**
     * Returns 0 for null and for text that is not an int, logging parse failures at error level;
     * "42" gives 42, "4x" gives 0.
     */
    protected int parseInt(String value) {
	int result = 0;

	try {
	    if (value != null)
		result = Integer.parseInt(value);
	}
	catch (NumberFormatException e) {
	    logger.error(e.getMessage(), e);
	}

	return result;
    }

    protected void loadDefaultCommandHandlers() {
	// Scans the "command" subpackage of the concrete class's package; for a subclass in a.b that
	// is a.b.command.
	List<Class<CommandHandler>> classes = Tools.getClasses(this.getClass().getPackage().getName() + ".command", CommandHandler.class);

	for (Class<CommandHandler> clazz : classes) {
	    // Abstract classes and interfaces cannot be instantiated and are skipped.
	    if (Modifier.isAbstract(clazz.getModifiers()) || Modifier.isInterface(clazz.getModifiers()))
		continue;

	    try {
		// Each handler needs a public constructor taking an Environment; a class without one
		// throws NoSuchMethodException and is skipped.
		Constructor<CommandHandler> constructor = clazz.getConstructor(Environment.class);
		CommandHandler commandHandler = constructor.newInstance(this.getEnvironment());
		logger.trace("load " + commandHandler.getClass().getName());

		// Command handlers land in the same set as object handlers.
		this.addObjectHandler(commandHandler);

	    }
	    catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException |
		   SecurityException e) {
		// Failures are only logged at trace level, so one broken component does not stop init.
		logger.trace("Failed to create instance for: " + clazz.getName(), e);
	    }
	}
    }

    protected void loadDefaultObjectHandlers() {
	// Scans the "object" subpackage, which also feeds the processor and validator loaders, each
	// keeping only classes of its own type.
	List<Class<IObjectHandler>> classes = Tools.getClasses(this.getClass().getPackage().getName() + ".object", IObjectHandler.class);

	for (Class<IObjectHandler> clazz : classes) {
	    if (Modifier.isAbstract(clazz.getModifiers()) || Modifier.isInterface(clazz.getModifiers()))
		continue;

	    try {
		IObjectHandler objectHandler = clazz.getConstructor(Environment.class).newInstance(this.getEnvironment());
		logger.trace("load " + objectHandler.getClass().getName());

		this.addObjectHandler(objectHandler);

	    }
	    catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException |
		   SecurityException e) {
		logger.trace("Failed to create instance for: " + clazz.getName(), e);
	    }
	}
    }

    protected void loadDefaultObjectProcessors() {
	List<Class<IObjectProcessor>> classes = Tools.getClasses(this.getClass().getPackage().getName() + ".object", IObjectProcessor.class);

	for (Class<IObjectProcessor> clazz : classes) {
	    if (Modifier.isAbstract(clazz.getModifiers()) || Modifier.isInterface(clazz.getModifiers()))
		continue;

	    try {
		IObjectProcessor objectProcessor = clazz.getConstructor(Environment.class).newInstance(this.getEnvironment());
		logger.trace("load " + objectProcessor.getClass().getName());

		this.addObjectProcessor(objectProcessor);

	    }
	    catch (InstantiationException | IllegalAccessException | IllegalArgumentException | SecurityException | InvocationTargetException |
		   NoSuchMethodException e) {
		logger.trace("Failed to create instance for: " + clazz.getName(), e);
	    }
	}
    }

    protected void loadDefaultObjectValidators() {
	List<Class<IObjectValidator>> classes = Tools.getClasses(this.getClass().getPackage().getName() + ".object", IObjectValidator.class);

	for (Class<IObjectValidator> clazz : classes) {
	    if (Modifier.isAbstract(clazz.getModifiers()) || Modifier.isInterface(clazz.getModifiers()))
		continue;

	    try {
		// Validators need a public no-argument constructor, unlike the Environment constructor the
		// other loaders use.
		IObjectValidator objectValidator = clazz.getConstructor().newInstance();
		logger.trace("load " + objectValidator.getClass().getName());

		this.addObjectValidator(objectValidator);

	    }
	    catch (InstantiationException | IllegalAccessException | IllegalArgumentException | SecurityException | InvocationTargetException |
		   NoSuchMethodException e) {
		logger.trace("Failed to create instance for: " + clazz.getName(), e);
	    }
	}
    }

    protected void loadDefaultObjectNotificationListner() {
	// Scans the "notification" subpackage.
	List<Class<IObjectNotificationListener>> classes = Tools.getClasses(this.getClass().getPackage().getName() + ".notification",
	                                                                    IObjectNotificationListener.class);

	for (Class<IObjectNotificationListener> clazz : classes) {
	    if (Modifier.isAbstract(clazz.getModifiers()) || Modifier.isInterface(clazz.getModifiers()))
		continue;

	    try {
		IObjectNotificationListener objectNotificationListener =
		    clazz.getConstructor(Environment.class).newInstance(this.getEnvironment());
		logger.trace("load " + objectNotificationListener.getClass().getName());

		this.objectListener.add(objectNotificationListener);

	    }
	    catch (InstantiationException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | NoSuchMethodException |
		   SecurityException e) {
		logger.trace("Failed to create instance for: " + clazz.getName(), e);
	    }
	}
    }

    protected void loadSupportedModuleClasses() {
	// Replaces each set with a freshly computed one rather than adding to it.
	this.supportedModelObjects = this.getSupportedObjects(IModuleClass.CLASS_TYPE.MODEL);
	this.supportedCommandObjects = this.getSupportedObjects(IModuleClass.CLASS_TYPE.COMMANDS);
	this.supportedOfferObjects = this.getSupportedObjects(IModuleClass.CLASS_TYPE.OFFER);
    }

    protected Set<Class<? extends IModuleClass>> getSupportedObjects(IModuleClass.CLASS_TYPE type) {
	Set<Class<? extends IModuleClass>> result = new HashSet<>();

	Class<?> typeClass;
	Class<?> baseClass;

	// Both the interface for the requested type and the MODULE interface must be supplied; if
	// either is null the result stays empty.
	if ((typeClass = this.getModuleInterfaceClass(type)) != null &&
	    (baseClass = this.getModuleInterfaceClass(IModuleClass.CLASS_TYPE.MODULE)) != null) {

	    // Candidate classes come from the package of the MODULE interface.
	    Class<?>[] classes = Tools.getClasses(baseClass.getPackage().getName(), true);

	    // Keeps only concrete classes assignable to the type interface, e.g. for OFFER the
	    // non-abstract implementations of the offer interface.
	    for (Class<?> clazz : classes)
		if (typeClass.isAssignableFrom(clazz) &&
		    !Modifier.isAbstract(clazz.getModifiers()) &&
		    !Modifier.isInterface(clazz.getModifiers()))
		    result.add((Class<? extends IModuleClass>) clazz);

	}

	return result;
    }

    public Set<Class<? extends IModuleClass>> getModelObjects() {
	return new HashSet<>(this.supportedModelObjects);
    }

    public Set<Class<? extends IModuleClass>> getCommandObjects() {
	return new HashSet<>(this.supportedCommandObjects);
    }

    public Set<Class<? extends IModuleClass>> getOfferObjects() {
	return new HashSet<>(this.supportedOfferObjects);
    }

    @Override
    public Set<Class<? extends IModuleClass>> getSupportedObjects() {
	// Union of the three sets; a class found under more than one type appears once.
	HashSet<Class<? extends IModuleClass>> result = new HashSet<>();
	result.addAll(this.supportedModelObjects);
	result.addAll(this.supportedCommandObjects);
	result.addAll(this.supportedOfferObjects);

	return result;
    }

    /**
     * Subclass hook run by init after the defaults are loaded and before registration.
     */
    protected abstract void _init();

    /**
     * Returns the module interface for a class type, or null when there is none, in which case
     * getSupportedObjects(type) yields an empty set.
     */
    protected abstract Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type);

    @Override
    public URI getURI(String applicationID, String host) {
	// Yields null when applicationID or host is null, since generateURI returns null then.
	return ExtensionIdentifier.generateURI(this.getExtensionId(), applicationID, host);
    }

    @Override
    public String getMetaInformationFromObject(AMetaInformation object, Enum<?> key) {
	// Values are read under this extension's id, keeping them apart from other extensions' keys; a
	// null object or key gives null.
	if (object != null && key != null)
	    return object.getMetaInformation(this.getExtensionId(), key.name());

	return null;
    }

    @Override
    public Set<Class<?>> getMetaInformationEnums() {
	return new HashSet<>(metaInformationEnums);
    }

    protected void addMetaInformationEnumClass(Class<? extends Enum<?>> metaEnumClass) {
	this.metaInformationEnums.add(metaEnumClass);
    }

    @Override
    public String getMetaInformationFromMap(Map<String, String> metaInformations, Enum<?> key) {
	// The lookup key combines this extension's id and the enum constant's name via
	// AMetaInformation.buildExtensionKey; a null map or key gives null.
	if (metaInformations != null && key != null)
	    return metaInformations.get(AMetaInformation.buildExtensionKey(this.getExtensionId(), key.name()));

	return null;
    }

}
