package bsc.sdk.kernel;

import bsc.sdk.kernel.bus.impl.DefaultMessageBus;
import bsc.sdk.kernel.bus.impl.MessageBusFactory;
import bsc.sdk.kernel.executors.DynamicScheduledCachedThreadPoolExecutor;
import bsc.sdk.kernel.modules.IKernelModule;
import bsc.sdk.kernel.modules.ModulePriorityComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.bus.publication.SyncAsyncPostCommand;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The base class to implement a common kernel for an application. It is needed to
 * load {@linkplain IKernelModule kernel modules}. A module can be restricted to certain
 * kernels by using the kernel types as parameter in the
 * {@linkplain IKernelModule.ModuleSettings#supportedKernels() module settings}
 * annotation.
 *
 */
@IApplicationKernel.KernelSettings
public abstract class AApplicationKernel implements IApplicationKernel {

  protected Logger logger;

  /** The parameters used for the initialization of the kernel */
  protected KernelParameters kernelInitParameters;

  /** The loaded {@linkplain IKernelModule kernel modules} */
  protected Map<Class<IKernelModule>, IKernelModule> kernelModules;

  /** The used message busses */
  protected Map<Object, DefaultMessageBus> messageBusMap;

  /**
   * Abstract base implementation of a {@linkplain IKernelModule kernel module}.
   * <p/>
   * All non private methods will be accessible for all modules, which are supported by the {@linkplain AApplicationKernel}
   *
   */
  @IKernelModule.ModuleSettings(supportedKernels = { AApplicationKernel.class })
  public static abstract class KernelModule implements IKernelModule {

    /** The kernel, the module is part of */
    protected final AApplicationKernel kernel;
    /** The logger for this module */
    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /** The unique ID of the module */
    protected final String uniqueID;

    public KernelModule(AApplicationKernel kernel) {
      // The kernel is required. The ID is computed from the runtime subclass, so each concrete
      // module gets its own ID.
      this.kernel = Objects.requireNonNull(kernel, "kernel must not be null!");
      this.uniqueID = getUniqueID(getClass());
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#postKernelMessage(java.lang.Object)
     */
    protected SyncAsyncPostCommand<Object> postKernelMessage(Object message) {
      return kernel.postKernelMessage(message);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#subscribeKernelMessageListener(java.lang.Object)
     */
    protected void subscribeKernelMessageListener(Object listener) {
      kernel.subscribeKernelMessageListener(listener);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#unsubscribeKernelMessageListener(java.lang.Object)
     */
    protected void unsubscribeKernelMessageListener(Object listener) {
      kernel.unsubscribeKernelMessageListener(listener);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#createMessageBus(java.lang.Object, String)
     */
    protected void createMessageBus(Object bindingObject, String name) {
      kernel.createMessageBus(bindingObject, name);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#postMessage(java.lang.Object, java.lang.Object)
     */
    protected SyncAsyncPostCommand<Object> postMessage(Object bindingObject, Object message) {
      return kernel.postMessage(bindingObject, message);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#subscribeMessageListener(java.lang.Object, java.lang.Object)
     */
    protected void subscribeMessageListener(Object bindingObject, Object listener) {
      kernel.subscribeMessageListener(bindingObject, listener);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#unsubscribeMessageListener(java.lang.Object, java.lang.Object)
     */
    protected void unsubscribeMessageListener(Object bindingObject, Object listener) {
      kernel.unsubscribeMessageListener(bindingObject, listener);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#getKernelSettings()
     */
    protected Map<String, String> getKernelSettings() {
      return kernel.getKernelSettings();
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#getKernelSetting(java.lang.Enum)
     */
    protected String getKernelSetting(Enum<?> key) {
      return kernel.getKernelSetting(key);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#getKernelSetting(java.lang.String)
     */
    protected String getKernelSetting(String key) {
      return kernel.getKernelSetting(key);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#getKernelSettings(java.lang.String[])
     */
    protected Map<String, String> getKernelSettings(String... keys) {
      return kernel.getKernelSettings(keys);
    }

    /**
     * @see #getKernelSettings(String...)
     */
    protected Map<String, String> getKernelSettings(Enum<?>... keys) {
      return kernel.getKernelSettings(keys);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#getKernelStats()
     */
    protected Map<String, String> getKernelStats() {
      return kernel.getKernelStats();
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#getKernelStats(java.lang.String[])
     */
    protected Map<String, String> getKernelStats(String... keys) {
      return kernel.getKernelStats(keys);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#backgroundExexutorPool#execute(java.lang.Runnable)
     */
    protected void backgroundExecute(Runnable command) {
      kernel.backgroundExexutorPool.execute(command);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#backgroundExexutorPool#scheduleAtFixedDelay(java.lang.Runnable, long, long, TimeUnit)
     */
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask backgroundScheduleAtFixedDelay(Runnable runnable, long delay, long interval, TimeUnit timeUnit) {
      return kernel.backgroundExexutorPool.scheduleAtFixedDelay(runnable, delay, interval, timeUnit);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#backgroundExexutorPool#scheduleAtFixedDelayAndCount(java.lang.Runnable, long, long, TimeUnit,
     *      long)
     */
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask backgroundScheduleAtFixedDelayAndCount(Runnable runnable, long delay, long interval, TimeUnit timeUnit,
        long executeCount) {
      return kernel.backgroundExexutorPool.scheduleAtFixedDelayAndCount(runnable, delay, interval, timeUnit, executeCount);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#backgroundExexutorPool#scheduleAtFixedRate(java.lang.Runnable, long, long, TimeUnit)
     */
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask backgroundScheduleAtFixedRate(Runnable runnable, long delay, long rate, TimeUnit timeUnit) {
      return kernel.backgroundExexutorPool.scheduleAtFixedRate(runnable, delay, rate, timeUnit);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#backgroundExexutorPool#scheduleAtFixedRateAndCount(java.lang.Runnable, long, long, TimeUnit, long)
     */
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask backgroundScheduleAtFixedRateAndCount(Runnable runnable, long delay, long rate, TimeUnit timeUnit, long executeCount) {
      return kernel.backgroundExexutorPool.scheduleAtFixedRateAndCount(runnable, delay, rate, timeUnit, executeCount);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#putKernelSetting(java.lang.String, java.lang.String)
     */
    protected void putKernelSetting(String key, String value) {
      kernel.putKernelSetting(key, value);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#putKernelSetting(java.lang.Enum, java.lang.String)
     */
    protected void putKernelSetting(Enum<?> key, String value) {
      kernel.putKernelSetting(key, value);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#exportKernelSettings()
     */
    protected boolean exportKernelSettings() {
      return kernel.exportKernelSettings();
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#priorityExexutorPool#execute(java.lang.Runnable)
     */
    protected void priorityExecute(Runnable command) {
      kernel.priorityExexutorPool.execute(command);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#priorityExexutorPool#scheduleAtFixedDelay(java.lang.Runnable, long, long, TimeUnit)
     */
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask priorityScheduleAtFixedDelay(Runnable runnable, long delay, long interval, TimeUnit timeUnit) {
      return kernel.priorityExexutorPool.scheduleAtFixedDelay(runnable, delay, interval, timeUnit);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#priorityExexutorPool#scheduleAtFixedDelayAndCount(java.lang.Runnable, long, long, TimeUnit, long)
     */
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask priorityScheduleAtFixedDelayAndCount(Runnable runnable, long delay, long interval, TimeUnit timeUnit, long executeCount) {
      return kernel.priorityExexutorPool.scheduleAtFixedDelayAndCount(runnable, delay, interval, timeUnit, executeCount);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#priorityExexutorPool#scheduleAtFixedRate(java.lang.Runnable, long, long, TimeUnit)
     */
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask priorityScheduleAtFixedRate(Runnable runnable, long delay, long rate, TimeUnit timeUnit) {
      return kernel.priorityExexutorPool.scheduleAtFixedRate(runnable, delay, rate, timeUnit);
    }

    /**
     * @see bsc.sdk.kernel.AApplicationKernel#priorityExexutorPool#scheduleAtFixedRateAndCount(java.lang.Runnable, long, long, TimeUnit, long)
     */
    protected DynamicScheduledCachedThreadPoolExecutor.ScheduledTask priorityScheduleAtFixedRateAndCount(Runnable runnable, long delay, long rate, TimeUnit timeUnit, long executeCount) {
      return kernel.priorityExexutorPool.scheduleAtFixedRateAndCount(runnable, delay, rate, timeUnit, executeCount);
    }

    /**
     * @see bsc.sdk.kernel.modules.IKernelModule#getUniqueID()
     */
    @Override
    public String getUniqueID() {
      return uniqueID;
    }

    /**
     * Returns the unique item id to use it as prefix. Only needed in modules which manages items, which should be identifiable or searchable.
     *
     * @param appendedValue The value to append
     * @return The unique item id
     */
    public String getUniqueItemID(String appendedValue) {
      // A null input gives null. For example, an ID of "abc" and the value "42" give "[abc]42".
      if (appendedValue == null) {
        return null;
      }
      return new StringBuilder().append("[").append(uniqueID).append("]").append(appendedValue).toString();
    }

    /**
     * Returns the unique id of a module. If an id was defined in the {@linkplain ModuleSettings} annotation, this one will be returned. Otherwise
     * the id will be an MD5 hash of the full classname.
     *
     * @param clazz The concrete module class to get the unique id for
     * @return The unique id of the module
     */
    public static String getUniqueID(Class<? extends IKernelModule> clazz) {
      String result = "";
      if (clazz != null) {
        ModuleSettings moduleSettings = clazz.getAnnotation(ModuleSettings.class);
        // An explicit non-empty uniqueID from the annotation wins. Otherwise the ID is the
        // 32-character lowercase hex MD5 of the fully qualified class name, so it stays the same
        // across runs but changes if the class is renamed or moved. A null class gives "".
        result = moduleSettings != null && !moduleSettings.uniqueID().isEmpty() ? moduleSettings.uniqueID()
            : new String(Hex.encodeHex(DigestUtils.md5(clazz.getName())));
      }
      return result;
    }
  }

  /** The kernel settings object for this kernel implementation */
  protected IKernelSettings kernelSettings = null;

  protected Map<String, String> kernelStats = new ConcurrentHashMap<>();

  /** The executor pool for important tasks */
  protected DynamicScheduledCachedThreadPoolExecutor priorityExexutorPool;

  /** The executor pool for background tasks */
  protected DynamicScheduledCachedThreadPoolExecutor backgroundExexutorPool;

  /**
   * Initializes the default kernel without any modules
   */
  public AApplicationKernel() {
    this(new KernelParameters.NoKernelParameters());
  }

  /**
   * Initializes the kernel with the given module classes.
   *
   * @param modules The {@linkplain Class classes} of the modules
   */
  public AApplicationKernel(Class<?>... modules) {
    this(new KernelParameters(null, modules));
  }

  /**
   * Initializes the kernel with the given settings object and module classes.
   *
   * @param kernelSettingsImpl The kernel settings object (can be <code>null</code>)
   * @param modules The {@linkplain Class classes} of the modules
   */
  public AApplicationKernel(IKernelSettings kernelSettingsImpl, Class<?>... modules) {
    this(new KernelParameters(kernelSettingsImpl, modules));
  }

  /**
   * Creates a new instance of the kernel and initializes all modules. The modules, which are defined in the {@linkplain KernelSettings} annotation
   * as <code>staticModules</code> will be loaded first. Then the given modules will be loaded dynamically afterwards. A dynamic module, which was
   * also defined as static one will only be loaded once.
   *
   * @param modules {@linkplain Collection} of the modules to load.
   */
  public AApplicationKernel(Collection<Class<? extends IKernelModule>> modules) {
    this(new KernelParameters(null, modules, null));
  }

  /**
   * Creates a new instance of the kernel and initializes all modules. The modules, which are defined in the {@linkplain KernelSettings} annotation
   * as <code>staticModules</code> will be loaded first. Then the given modules will be loaded dynamically afterwards. A dynamic module, which was
   * also defined as static one will only be loaded once.
   *
   * @param kernelSettingsImpl The kernel settings object (can be <code>null</code>)
   * @param modules {@linkplain Collection} of the modules to load.
   */
  public AApplicationKernel(IKernelSettings kernelSettingsImpl, Collection<Class<? extends IKernelModule>> modules) {
    this(new KernelParameters(kernelSettingsImpl, modules, null));
  }

  /**
   * Creates a new instance of the kernel and initializes all modules. The modules in <code>staticModules</code> will be loaded first. Then these
   * modules, which will be loaded dynamically afterwards. A dynamic module, which was also defined as static one will only be loaded once.
   *
   * @param kernelSettingsImpl The kernel settings object (can be <code>null</code>)
   * @param dynamicModules {@linkplain Collection} of the dynamic modules to load.
   * @param staticModules {@linkplain Collection} of static modules to load.
   */
  public AApplicationKernel(IKernelSettings kernelSettingsImpl, Collection<Class<? extends IKernelModule>> dynamicModules,
      Collection<Class<? extends IKernelModule>> staticModules) {
    this(new KernelParameters(kernelSettingsImpl, dynamicModules, staticModules));
  }

  /**
   * @param parameters The initialization parameters for the kernel
   */
  public AApplicationKernel(KernelParameters parameters) {

    initKernel(parameters);
  }

  /**
   * @see #getKernelSetting(String)
   */
  protected String getKernelSetting(Enum<?> key) {
    return getKernelSetting(key.name());
  }

  /**
   * @see #getKernelSettings(String...)
   */
  protected String getKernelSetting(String key) {
    String result = null;

    // A null key returns null without querying the settings object.
    Map<String, String> setting = key == null ? null : getKernelSettings(key);
    if (setting != null) {
      result = setting.get(key);
    }

    return result;
  }

  /**
   * @see bsc.sdk.kernel.IKernelSettings#getAllSettings()
   */
  protected Map<String, String> getKernelSettings() {
    return kernelSettings.getAllSettings();
  }

  /**
   * @see bsc.sdk.kernel.IKernelSettings#getSettings(java.lang.String[])
   */
  protected Map<String, String> getKernelSettings(String... keys) {
    return kernelSettings.getSettings(keys);
  }

  /**
   * @see #removeKernelSetting(String)
   */
  protected void removeKernelSetting(Enum<?> key) {
    if (key != null) {
      removeKernelSetting(key.name());
    }
  }

  /**
   * @see bsc.sdk.kernel.IKernelSettings#remove(java.lang.String)
   */
  protected void removeKernelSetting(String key) {
    kernelSettings.remove(key);
  }

  /**
   * @see #getKernelSettings(String...)
   */
  protected Map<String, String> getKernelSettings(Enum<?>... keys) {
    // A null element in keys causes a NullPointerException at name().
    String[] keyArray = new String[keys.length];
    for (int i = 0; i < keys.length; i++) {
      keyArray[i] = keys[i].name();
    }

    return getKernelSettings(keyArray);
  }

  /**
   * @see #putKernelSetting(String, String)
   */
  protected void putKernelSetting(Enum<?> key, String value) {
    putKernelSetting(key.name(), value);
  }

  /**
   * @see #putKernelSetting(Enum, String)
   */
  protected void putKernelSetting(Enum<?> key, int value) {
    putKernelSetting(key, String.valueOf(value));
  }

  /**
   * @see #putKernelSetting(Enum, String)
   */
  protected void putKernelSetting(Enum<?> key, long value) {
    putKernelSetting(key, String.valueOf(value));
  }

  /**
   * @see #putKernelSetting(String, String)
   */
  protected void putKernelSetting(Enum<?> key, Enum<?> value) {
    putKernelSetting(key.name(), value.name());
  }

  protected Map<String, String> getKernelStats() {
    // Read-only view of the live map. Later changes to kernelStats show through it.
    return Collections.unmodifiableMap(kernelStats);
  }

  /**
   * Keys with no stat are left out, so the result can be smaller than keys, and it is empty if no
   * key matches.
   */
  protected Map<String, String> getKernelStats(String... keys) {
    Map<String, String> result = new HashMap<>();
    for (String key : keys) {
      String value = kernelStats.get(key);
      if (value != null) {
        result.put(key, value);
      }
    }
    return Collections.unmodifiableMap(result);
  }

  /**
   * @see bsc.sdk.kernel.IKernelSettings#put(java.lang.String, java.lang.String)
   */
  protected void putKernelSetting(String key, String value) {
    kernelSettings.put(key, value);
  }

  /**
   * Posts a message to the global kernel bus of <b>this</b> kernel. Each listener, which is subscribed to this bus, will receive this message.
   *
   * @param message The message object
   *
   * @return The {@linkplain SyncAsyncPostCommand} object to handle the <i>post command</i>, or <code>null</code> if no kernel bus exists
   */
  protected SyncAsyncPostCommand<Object> postKernelMessage(Object message) {
    // Returns null rather than throwing when the kernel bus is gone, for example after shutdown
    // has cleared messageBusMap.
    if (messageBusMap.containsKey(this)) {
      return messageBusMap.get(this).post(message);
    }
    else {
      logger.warn("Kernel Message not posted. No mapping for 'AApplicationKernel' found");
      return null;
    }
  }

  /**
   * Subscribes the given listener to get informed about all messages, which are send over the kernels global message bus. Means the message bus of
   * <b>this</b> kernel.
   *
   * @param listener The listener object to listen for messages
   */
  protected void subscribeKernelMessageListener(Object listener) {

    logger.trace("Subscribe for kernel message bus: " + listener);
    if (messageBusMap.containsKey(this)) {
      messageBusMap.get(this).subscribe(listener);
    }
    else {
      logger.warn("Could not subscribe for Kernel Message bus. No mapping for 'AApplicationKernel' found");
    }
  }

  /**
   * Unsubscribes the given listener from the messages, which are send over the kernels global message bus. Means the message bus of <b>this</b>
   * kernel.
   *
   * @param listener The listener object, which is registered with the given message bus.
   */
  protected void unsubscribeKernelMessageListener(Object listener) {

    logger.trace("Unsubscribe for kernel message bus: " + listener);
    if (messageBusMap.containsKey(this)) {
      messageBusMap.get(this).unsubscribe(listener);
    }
    else {
      logger.warn("Could not unsubscribe from Kernel Message bus. No mapping for 'AApplicationKernel' found");
    }
  }

  protected void createMessageBus(Object bindingObject, String name) {
    // If a bus is already bound to this object, it is kept and the given name is ignored.
    if (!messageBusMap.containsKey(bindingObject)) {
      DefaultMessageBus messageBus = MessageBusFactory.createDefaultMessageBus(name, logger);
      messageBusMap.put(bindingObject, messageBus);
    }
  }

  /**
   * Posts a message to a module internal bus.
   *
   * @param bindingObject The module class, which holds the message bus
   * @param message The message object
   *
   * @return The {@linkplain SyncAsyncPostCommand} object to handle the <i>post command</i>
   */
  protected SyncAsyncPostCommand<Object> postMessage(Object bindingObject, Object message) {

    SyncAsyncPostCommand<Object> result = null;
    DefaultMessageBus messageBus = messageBusMap.get(bindingObject);
    if (messageBus != null) {
      result = messageBus.post(message);
    }
    else {
      logger.trace("No message bus exists for " + getObjectClassName(bindingObject) + "! Skip message: " + message);
    }

    return result;
  }

  /**
   * Subscribes a listener for a message bus of a certain module.
   *
   * @param bindingObject The module class, which holds the message bus
   * @param listener The listener object
   */
  protected void subscribeMessageListener(Object bindingObject, Object listener) {

    // Subscribing to an unknown binding object creates a bus named "AutoCreated_" followed by the
    // class name. In contrast, postMessage to an unknown binding only logs the message and drops
    // it.
    DefaultMessageBus messageBus = messageBusMap.get(bindingObject);
    if (messageBus == null) {
      logger.trace("Subscribe listener to unknown message bus. Auto create requested bus!");
      createMessageBus(bindingObject, "AutoCreated_" + getObjectClassName(bindingObject));
      messageBus = messageBusMap.get(bindingObject);
    }

    messageBus.subscribe(listener);
  }

  /**
   * Unsubscribe a listener for the message bus of a certain module.
   *
   * @param bindingObject The module class, which holds the message bus
   * @param listener The listener object
   */
  protected void unsubscribeMessageListener(Object bindingObject, Object listener) {

    DefaultMessageBus messageBus = messageBusMap.get(bindingObject);
    if (messageBus != null) {
      messageBus.unsubscribe(listener);
    }
  }

  /**
   * Runs once per instance: a second call finds kernelInitParameters already set, logs an error
   * and returns without changing anything. The order of steps matters, because settings must exist
   * before modules load, and the pools and the kernel bus must exist before any module's init()
   * can post, subscribe or schedule.
   */
  protected void initKernel(KernelParameters parameters) {

    if (logger == null) {
      logger = LoggerFactory.getLogger(getClass());
    }

    if (kernelInitParameters != null) {
      logger.error("Failed to initialize kernel, it is already done!");
      return;
    }

    kernelInitParameters = parameters;
    this.kernelSettings = kernelInitParameters.getKernelSettingsImpl();

    logger.trace("::::::::::: Initialize kernel :::::::::::");

    // map of the loaded modules
    this.kernelModules = new ConcurrentHashMap<>();

    // get kernel settings
    KernelSettings kernelSettingsAnnotation = getClass().getAnnotation(KernelSettings.class);
    // A settings object from the parameters takes precedence. Otherwise the annotation's
    // settingsImpl is instantiated through its public no-arg constructor. A value that is an
    // interface means no implementation is configured.
    if (kernelSettings == null) {
      // check if kernel annotation has kernel settings impl class defined
      Class<? extends IKernelSettings> settingsImpl = kernelSettingsAnnotation.settingsImpl();
      if (!settingsImpl.isInterface()) {
        logger.debug("No kernel settings object exists, but found kernel settings impl annonation for class: " + settingsImpl.getName());
        // create a new instance of the kernel settings class, which is defined in the annotation
        try {
          Constructor<? extends IKernelSettings> constructor = settingsImpl.getConstructor();
          constructor.setAccessible(true);
          kernelSettings = constructor.newInstance();
          logger.debug("Kernel settings object created using class: " + settingsImpl.getSimpleName());
        } catch (NoSuchMethodException | SecurityException | InstantiationException | IllegalAccessException | IllegalArgumentException
            | InvocationTargetException e) {
          logger.error(e.getMessage(), e);
        }
      }

      // When reflection fails or no class is configured, an in-memory settings object is used
      // whose import and export always return false. This means kernelSettings is never null after
      // init.
      if (kernelSettings == null) {
        logger.debug("No kernel settings object exists, create dummy object without persistence!");
        kernelSettings = new AKernelSettings() {
          @Override
          public boolean importSettings(String... args) {
            return false;
          }

          @Override
          public boolean exportSettings(String... args) {
            return false;
          }
        };
      }
    }

    // initialize the settings object
    kernelSettings.init();

    // prepare module list
    parameters.getBlacklistedModules().addAll(
        kernelSettingsAnnotation.blacklistedModules() == null ? null : Arrays.asList(kernelSettingsAnnotation.blacklistedModules()));

    // creates the priority thread pool for priority tasks
    priorityExexutorPool = new DynamicScheduledCachedThreadPoolExecutor("Priority", Runtime.getRuntime().availableProcessors(), 1024, 1L,
        TimeUnit.MINUTES, 8);
    logger.trace("Priority executor pool created.");
    // creates the background thread pool for less important tasks
    backgroundExexutorPool = new DynamicScheduledCachedThreadPoolExecutor("Background", 2, 1024, 1L, TimeUnit.MINUTES, 6);
    logger.trace("Background executor pool created.");

    // A plain HashMap that is not synchronized. The kernel's own bus is keyed by the kernel
    // instance itself, and every postKernelMessage and subscribeKernelMessageListener lookup
    // depends on that key.
    messageBusMap = new HashMap<Object, DefaultMessageBus>();
    DefaultMessageBus messageBus = MessageBusFactory.createDefaultMessageBus(getClass().getSimpleName(), logger);
    messageBusMap.put(this, messageBus);

    // allow the kernel to listen on its own message bus
    messageBus.subscribe(this);

    logger.trace("######### Loading kernel modules ########");

    // create all static modules
    if (kernelSettingsAnnotation != null && kernelSettingsAnnotation.staticModules() != null) {
      parameters.getStaticModules().addAll(Arrays.asList(kernelSettingsAnnotation.staticModules()));
    }
    if (!parameters.getStaticModules().isEmpty()) {
      logger.trace("############ Static modules #############");
      loadModules(parameters.getStaticModules());
      // remove static modules from dynamic list (if an module is defined as static and dynamic)
      parameters.dynamicModules.removeAll(parameters.getStaticModules());
    }

    // create all dynamic modules
    if (!parameters.getDynamicModules().isEmpty()) {
      logger.trace("############ Dynamic modules ############");
      loadModules(parameters.getDynamicModules());
    }
    logger
        .trace("#########################################");
    logger.trace("::::::::::: Kernel initialized ::::::::::");
    logger.trace("");

    printModuleSummary();
    logger.trace("");
  }

  protected void printModuleSummary() {
    LinkedList<String> moduleNames = new LinkedList<String>();
    for (Class<IKernelModule> moduleClass : kernelModules.keySet()) {
      moduleNames.add(moduleClass.getSimpleName());
    }

    logger.debug("*****************************************");
    logger.debug("Module summary:");
    logger.debug("*****************************************");
    Collections.sort(moduleNames);
    for (String name : moduleNames) {
      logger.debug(name);
    }
    logger.debug("*****************************************");
  }

  /**
   * @see bsc.sdk.kernel.IApplicationKernel#getModule(java.lang.Class)
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends IKernelModule> T getModule(Class<T> moduleClass) {
    return (T) kernelModules.get(moduleClass);
  }

  /**
   * @see bsc.sdk.kernel.IApplicationKernel#getAssignableModules(java.lang.Class)
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends IKernelModule> Collection<T> getAssignableModules(Class<T> moduleClass) {
    Collection<T> result = new HashSet<>();

    for (Map.Entry<Class<IKernelModule>, IKernelModule> moduleEntry : kernelModules.entrySet()) {
      if (moduleClass.isAssignableFrom(moduleEntry.getKey())) {
        result.add((T) moduleEntry.getValue());
      }
    }

    return result;
  }

  /**
   * Loads all given modules.
   *
   * @param modules The modules to load
   *
   * @return <code>true</code> if all modules were successfully loaded, otherwise <code>false</code>
   */
  public boolean loadModules(Collection<Class<? extends IKernelModule>> modules) {
    boolean result = true;

    // The list is copied so that sorting by ModulePriorityComparator does not reorder the caller's
    // collection. result is ANDed across all modules, so one failure makes the whole call false,
    // but the remaining modules are still attempted.
    LinkedList<Class<? extends IKernelModule>> modulesToLoad = new LinkedList<>(modules);
    Collections.sort(modulesToLoad, ModulePriorityComparator.getInstance());

    int i = 0;
    for (Class<? extends IKernelModule> iKernelModuleClass : modulesToLoad) {
      if (i == 0) {
        logger.trace("-----------------------------------------");
      }
      result &= loadModule(iKernelModuleClass);
      logger.trace("-----------------------------------------");
      i++;
    }

    return result;
  }

  /**
   * Loads the given module and all dependency modules.
   *
   * @param clazz The module class to load
   *
   * @return <code>true</code> if no error occurs and the module was successfully loaded, otherwise <code>false</code>
   */
  @Override
  public <T extends IKernelModule> boolean loadModule(Class<T> clazz) {

    // skip blacklisted modules
    if (kernelInitParameters.getBlacklistedModules().contains(clazz)) {
      logger.trace("Skip blacklisted module: " + clazz.getName());
      return false;
    }

    logger.trace("Try to load module " + clazz.getName());

    // A null class is treated as not loadable, but the blacklist check and the trace message above
    // already dereference clazz, so a null argument fails before it reaches this line.
    boolean result = clazz != null && !kernelModules.containsKey(clazz);
    if (result) {
      T module = null;
      // check if module settings are defined
      IKernelModule.ModuleSettings moduleSettings = clazz.getAnnotation(IKernelModule.ModuleSettings.class);
      // The assignment is deliberate. result becomes false, and the module is skipped, when the
      // class has no ModuleSettings annotation.
      if (result = moduleSettings != null) {

        // module is only loaded if at least one supported kernel is assignable with the used kernel
        boolean kernelIsSupported = false;
        for (Class<? extends IApplicationKernel> knl : moduleSettings.supportedKernels()) {
          // Assignment inside the condition. The loop stops at the first supported kernel type
          // that is the same as, or a supertype of, the concrete kernel class. With KernelModule's
          // default of AApplicationKernel.class, every subclass of this kernel qualifies.
          if (kernelIsSupported = knl.isAssignableFrom(getClass())) {
            break;
          }
        }
        result = kernelIsSupported;

        if (kernelIsSupported) {

          // load dependencies
          boolean dependenciesloaded = moduleSettings.dependencies().length == 0;
          if (!dependenciesloaded) {
            logger.trace("Try to load module dependencies...");
            logger.trace("++++++++++++++++++++++++++++++++++");
            for (Class<? extends IKernelModule> dep : moduleSettings.dependencies()) {
              if (!(dependenciesloaded = loadModule(dep))) {
                break;
              }
            }
            logger.trace("++++++++++++++++++++++++++++++++++");
          }

          if (dependenciesloaded) {
            // bind kernel to module
            try {
              // The kernel-taking constructor is tried first so that KernelModule subclasses
              // receive this kernel. If it is missing or throws, the no-arg constructor is used as
              // a fallback, and a kernel-based module then cannot be built.
              Constructor<T> constructor = clazz.getDeclaredConstructor(AApplicationKernel.class);
              constructor.setAccessible(true);
              module = constructor.newInstance(this);
            } catch (Exception e) {
              logger.error(e.getMessage(), e);
              logger.warn("No constructor with kernel parameter found! Fallback to default constructor.", e);
            }

            // create instance which implements IKernelModule
            if (module == null) {
              try {
                module = clazz.newInstance();
              } catch (Exception e) {
                logger.error(e.getMessage(), e);
              }
            }
            result = module != null;
            if (result) {
              // The module is registered before init() runs. Dependent lookups through getModule
              // during init therefore see it, and a recursive loadModule of the same class during
              // init returns "already loaded".
              kernelModules.put((Class<IKernelModule>) (Class<?>) clazz, module);

              // initialize module
              module.init();

              // assign module to the kernel bus
              if (moduleSettings.kernelMsgBusEnabled()) {
                subscribeKernelMessageListener(module);
              }

              logger.debug(clazz.getName() + " successfully loaded!");
            }
            else {
              logger.error("Faild to load " + clazz.getName());
            }
          }
          else {
            result = false;
            logger.error("Failed to load dependencies! Skip loading of module " + clazz.getName() + ".");
          }
        }
        else {
          logger.error("Failed to load " + clazz.getName() + ". This module is not compatible with the used kernel.");
        }
      }
      else {
        logger.error("Needed annotation not found! Skip loading!");
      }
    }
    else {
      // An already loaded class counts as success, so repeated and shared dependencies do not fail
      // their dependents.
      logger.trace(clazz.getName() + " is already loaded and will be skipped!");
      result = true;
    }

    return result;
  }

  /**
   * Unloads a specific {@linkplain IKernelModule module} by using the class type, which should be unloaded. The
   * {@linkplain IKernelModule#unload()} method will be called
   * if the module was found and unloaded.
   *
   * @param clazz The module class type
   *
   * @return <code>false</code> if no such module was found, or it could not be unloaded, otherwise <code>true</code>
   */
  @Override
  public <T extends IKernelModule> boolean unloadModule(Class<T> clazz) {
    boolean result = false;

    if (clazz == null) {
      return result;
    }

    if (isUnloadAllowed(clazz)) {
      IKernelModule module = kernelModules.remove(clazz);
      result = module != null;
      if (result) {
        module.unload();

        // unsubscribe module from message bus
        unsubscribeKernelMessageListener(module);
      }
    }
    else {
      logger.error("It is not allowed to unload module: " + clazz.getName());
    }

    return result;
  }

  /**
   * Checks if the given <code>module</code> is allowed to get unloaded.
   *
   * @param module The module class
   * @return <code>true</code> if unload is allowed, otherwise <code>false</code>
   */
  protected boolean isUnloadAllowed(Class<? extends IKernelModule> module) {
    // Only the annotation's static modules are protected from unloading. Static modules passed in
    // through KernelParameters are not checked here.
    KernelSettings kernelSettings = getClass().getAnnotation(KernelSettings.class);
    Collection<Class<? extends IKernelModule>> staticModules = kernelSettings.staticModules() == null ? null
        : Arrays.asList(kernelSettings.staticModules());

    return !staticModules.contains(module);
  }

  /**
   * @see bsc.sdk.kernel.IKernelSettings#exportSettings(java.lang.String[])
   */
  protected boolean exportKernelSettings() {
    return kernelSettings.exportSettings();
  }

  /**
   * @see bsc.sdk.kernel.IKernelSettings#importSettings(java.lang.String[])
   */
  protected boolean importKernelSettings() {
    return kernelSettings.importSettings();
  }

  /**
   * Unloads all kernel modules and shuts down the kernel!
   */
  @Override
  public void shutdown() {
    logger.trace("::::::::::::: Shutdown kernel :::::::::::");
    logger.trace("########## Unload kernel modules ########");
    // Iterating kernelModules, a ConcurrentHashMap, while removing through the iterator is
    // allowed. Modules are unloaded in map order, not in reverse load order.
    Iterator<IKernelModule> itr = kernelModules.values().iterator();
    while (itr.hasNext()) {
      IKernelModule module = itr.next();
      logger.trace(module.getClass().getName());
      module.unload();

      // unsubscribe module from message bus
      unsubscribeKernelMessageListener(module);

      itr.remove();
    }
    logger.trace("#########################################");

    // Settings are exported and closed before the pools stop, and the pools are stopped before the
    // buses. The map of buses is cleared afterwards, so later post or subscribe calls find no bus.
    exportKernelSettings();
    kernelSettings.shutdown();
    logger.trace("Kernel settings exported.");

    // shutdown thread pools
    logger.trace("Shutdown background executor pool...");
    backgroundExexutorPool.shutdown();
    logger.trace("Shutdown priority executor pool...");
    priorityExexutorPool.shutdown();

    // shut all busses down
    for (DefaultMessageBus bus : messageBusMap.values()) {
      logger.trace("Shutdown " + bus.getName() + "...");
      bus.shutdown();
    }
    messageBusMap.clear();

    logger.trace("::::::::::: Shutdown completed ::::::::::");
  }

  /* * * Helper methods * * */

  protected String getObjectClassName(Object object) {
    // Binding objects in messageBusMap may be either a module class or an instance, so both forms
    // are handled.
    String name = null;

    // A Class binding object is named by itself rather than by java.lang.Class. Any other object
    // is named by its runtime class. Null input throws.
    if (object instanceof Class) {
      Class<?> clazz = (Class<?>) object;
      name = clazz.getName();
    }
    else {
      name = object.getClass().getName();
    }

    return name;
  }
}
