/*
 * Keeps a registry of extensions and four lookup maps that register fills and unRegister clears:
 * subscribing transceivers per extension id, notification listeners per notification class name,
 * and extension ids per supported model class name and per meta-information enum class name.
 * Transceivers subscribe by extension id. getSubscribedTransceiver and getObjectExtensionID map a
 * model object to its extension by walking its class chain. _init loads the default extensions and
 * then listens for PUBLISH_NOTIFICATION objects, which objectReceived hands to fireNotification
 * for the listeners registered under the notification's exact class name.
 */
package bsc.sdk.api.extension.manager;

import bsc.api.Enumerations;
import bsc.api.IMetaInformation;
import bsc.api.modules.IModuleClass;
import bsc.sdk.api.AManager;
import bsc.sdk.api.extension.ExtensionIdentifier;
import bsc.sdk.api.extension.IExtension;
import bsc.sdk.api.extension.notification.IObjectNotificationListener;
import bsc.sdk.api.handler.IObjectHandler;
import bsc.sdk.api.handler.ObjectHandlerIdentifier;
import bsc.sdk.api.notification.INotification;
import bsc.sdk.api.objects.IObjectProcessor;
import bsc.sdk.api.transceiver.controller.IObjectValidator;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.tools.Tools;

import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AExtensionManager extends AManager<ExtensionIdentifier, IExtension> implements IExtensionManager
{

  /**
   * Extension id to its live subscriber set; an id has an entry only while its extension is
   * registered, which is what subscribe checks.
   */
  protected ConcurrentHashMap<String, Set<TransceiverIdentifier>>  extensionSubscriptions;
  /**
   * Notification class name to listeners; empty sets are removed on unregistration so a lookup
   * finds either null or a non-empty set.
   */
  protected ConcurrentHashMap<String, Set<IObjectNotificationListener>> objectNotificationListener;
  /**
   * Model class name to the id of the extension that supports it; a later registration of the same
   * class overwrites the earlier owner.
   */
  protected ConcurrentHashMap<String, String> supportedExtensionObjects;
  /**
   * Meta-information enum class name to the id of the extension that declared it.
   */
  protected ConcurrentHashMap<String, String> extensionMetaInformationEnums;

  public AExtensionManager()
  {
    super();
    extensionSubscriptions     = new ConcurrentHashMap<String, Set<TransceiverIdentifier>>();
    objectNotificationListener = new ConcurrentHashMap<String, Set<IObjectNotificationListener>>();
    supportedExtensionObjects  = new ConcurrentHashMap<String, String>();
    extensionMetaInformationEnums = new ConcurrentHashMap<String, String>();
  }

  /**
   * Returns the stored set itself, so changes through it are live, or a new empty concurrent set
   * that is never put in the map. The null check is needed because ConcurrentHashMap.containsKey
   * throws on a null key.
   */
  private Set<TransceiverIdentifier> getSubscriberList(String id)
  {
    Set<TransceiverIdentifier> result = null;

    if (id != null && extensionSubscriptions.containsKey(id))
    {
      result = extensionSubscriptions.get(id);
    }

    if (result == null)
    {
      result = Collections.newSetFromMap(new ConcurrentHashMap<TransceiverIdentifier, Boolean>());
    }

    return result;
  }

  /**
   * Returns false for a null or disabled extension, a missing id, or an id already registered.
   * Otherwise it stores the extension before filling the lookup maps.
   */
  @Override
  public boolean register(IExtension extension)
  {
    if (extension == null || extension.getExtensionId() == null || !extension.isEnabled())
    {
      return false;
    }

    String id = extension.getExtensionId();

    if (isExtensionRegistered(id))
    {
      return false;
    }

    logger.trace("++++++++++++++++++++++++++++");
    logger.trace("Register extension: " + id);
    logger.trace("++++++++++++++++++++++++++++");

    addObject(extension);

    // An existing subscriber set for this id is kept, not replaced.
    if (!extensionSubscriptions.containsKey(id))
    {
      extensionSubscriptions.put(id, getSubscriberList(id));
    }

    registerSupportedExtensionObjects(extension.getSupportedObjects(), id);

    registerMetaInformationEnums(extension.getMetaInformationEnums(), id);

    registerObjectNotificationListeners(extension.getObjectListenerSet());

    // A handler that fails to register is only logged; register still returns true.
    registerObjectHandlers(extension.getObjectHandlerSet());

    logger.trace("");

    return true;
  }

  /**
   * A URISyntaxException while building the identifier is logged and the id counts as not
   * registered.
   */
  public boolean isExtensionRegistered(String extensionID)
  {
    ExtensionIdentifier identifier = null;
    try
    {
      identifier = ExtensionIdentifier.createIdentifierInstance(extensionID, getEnvironment());
    } catch (URISyntaxException e)
    {
      logger.error(e.getMessage(), e);
    }

    if (identifier != null)
    {
      return objects.containsKey(identifier.getFullQualifiedIdentifiableString());
    }

    return false;
  }

  protected void registerSupportedExtensionObjects(Set<Class<? extends IModuleClass>> objects, String extensionId)
  {
    logger.trace("----------------------------");
    logger.trace("Register supported objects:");

    for (Class<? extends IModuleClass> clazz : objects)
    {
      logger.trace(clazz.getName());
      supportedExtensionObjects.put(clazz.getName(), extensionId);
    }
  }

  protected void registerMetaInformationEnums(Set<Class<?>> enums, String extensionId)
  {
    logger.trace("----------------------------");
    logger.trace("Register meta info enums:");

    for (Class<?> clazz : enums)
    {
      logger.trace(clazz.getName());
      extensionMetaInformationEnums.put(clazz.getName(), extensionId);
    }

  }

  protected void registerObjectNotificationListeners(Set<IObjectNotificationListener> objectNotificationListeners)
  {
    logger.trace("----------------------------");
    logger.trace("Register notification listener:");

    // Listeners equal to one already in the set for that class are added once.
    for (IObjectNotificationListener listener : objectNotificationListeners)
    {
      logger.trace(listener.getClass().getName());
      String supportedClass = listener.getSupportedClass().getName();
      Set<IObjectNotificationListener> set = objectNotificationListener.get(listener.getSupportedClass().getName());

      if (set == null)
      {
        set = new HashSet<IObjectNotificationListener>();
        objectNotificationListener.put(supportedClass, set);
      }

      set.add(listener);
    }
  }

  protected void registerObjectHandlers(Set<IObjectHandler> objectHandlers)
  {
    if (objectHandlers != null)
    {
      logger.trace("----------------------------");
      logger.trace("Register object handler:");

      for (IObjectHandler handler : objectHandlers)
      {
        logger.trace(handler.getClass().getName());

        // Handlers go to the environment's handle manager, not to this manager's maps.
        if (!getEnvironment().getHandleManager().registerHandler(handler))
        {
          logger.error("Failed to register handler: " + handler.getURI(getEnvironment().getApplicationId(), getEnvironment().getHostID()).toString());
        }
      }
    }
  }

  @Override
  public boolean unRegister(IExtension extension)
  {
    String id = extension.getExtensionId();

    // Dropping the entry discards every subscription to this extension; subscribe then returns
    // false for it until it is registered again.
    if (extensionSubscriptions.containsKey(id))
    {
      extensionSubscriptions.remove(id);
    }

    unRegisterObjectNotificationListeners(extension.getObjectListenerSet());

    unRegisterObjectHandlers(extension.getObjectHandlerSet());

    unRegisterSupportedExtensionObjects(extension.getSupportedObjects());

    // The result reflects only the removal from the registry, not the cleanup steps above.
    return removeObject(getIdentifierInstance(extension));
  }

  private void unRegisterSupportedExtensionObjects(Set<Class<? extends IModuleClass>> objects)
  {
    if (objects != null)
    {

      for (Class<? extends IModuleClass> clazz : objects)
      {
        supportedExtensionObjects.remove(clazz.getName());
      }
    }
  }

  private void unRegisterObjectHandlers(Set<IObjectHandler> objectHandlers)
  {
    if (objectHandlers != null)
    {
      for (IObjectHandler handler : objectHandlers)
      {
        ObjectHandlerIdentifier identifier = getEnvironment().getHandleManager().getIdentifierInstance(handler);

        if (identifier != null)
          identifier.deleteObject();
      }
    }
  }

  private void unRegisterObjectNotificationListeners(Set<IObjectNotificationListener> objectNotificationListeners)
  {
    if (objectNotificationListeners != null)
    {

      for (IObjectNotificationListener listener : objectNotificationListeners)
      {
        String supportedClass = listener.getSupportedClass().getName();

        Set<IObjectNotificationListener> set = objectNotificationListener.get(supportedClass);

        if (set != null)
        {
          set.remove(listener);

          // Removing the emptied set keeps fireNotification from looping over an empty collection.
          if (set.size() == 0)
          {
            objectNotificationListener.remove(supportedClass);
          }
        }
      }
    }
  }

  @Override
  public boolean subscribe(String extensionId, TransceiverIdentifier transceiver)
  {
    // Returns false when the extension is not registered, and false from Set.add when the
    // transceiver is already subscribed.
    return extensionSubscriptions.containsKey(extensionId) ? getSubscriberList(extensionId).add(transceiver) : false;
  }

  @Override
  public boolean subscribe(List<String> extensionIds, TransceiverIdentifier transceiver)
  {
    boolean result = true;

    for (String id : extensionIds)
    {
      if (!subscribe(id, transceiver))
        result = false;
    }

    return result;
  }

  @Override
  public boolean unSubscribe(String extensionId, TransceiverIdentifier transceiver)
  {
    return extensionSubscriptions.containsKey(extensionId) ? getSubscriberList(extensionId).remove(transceiver) : false;
  }

  @Override
  public boolean unSubscribe(TransceiverIdentifier transceiver)
  {
    logger.trace("unsubscribe... Identifier[" + transceiver + "]");
    logger.trace("actually present Identifiers in Sets:");

    boolean completeSuccess = true;

    for (Set<TransceiverIdentifier> ids : extensionSubscriptions.values())
    {
      for (TransceiverIdentifier ti : ids)
      {
        logger.trace("Identifier[" + ti + "]");
      }

      if (ids.contains(transceiver))
      {
        logger.trace("removing [" + transceiver + "]");
        completeSuccess &= ids.remove(transceiver);
      }
    }

    return completeSuccess;
  }

  @Override
  public boolean unSubscribe(List<String> extensionIds, TransceiverIdentifier transceiver)
  {
    boolean result = true;

    for (String id : extensionIds)
    {
      if (!unSubscribe(id, transceiver))
        result = false;
    }

    return result;
  }

  @Override
  public boolean isSubscribedFor(TransceiverIdentifier transceiver, Enumerations.EXTENSION_ID extensionId)
  {
    // Passes the constant's name() as the extension id.
    return isSubscribedFor(transceiver, extensionId.name());
  }

  @Override
  public boolean isSubscribedFor(TransceiverIdentifier transceiver, String extensionId)
  {
    // An unknown extension id yields the empty unsaved set, so the answer is false.
    if (transceiver != null)
    {
      Set<TransceiverIdentifier> ids = getSubscriberList(extensionId);

      return ids.contains(transceiver);
    }

    return false;
  }

  @Override
  public Set<TransceiverIdentifier> getExtensionSubscriber(Enumerations.EXTENSION_ID extensionId)
  {
    return getExtensionSubscriber(extensionId.getId());
  }

  @Override
  public Set<TransceiverIdentifier> getExtensionSubscriber(String extensionId)
  {
    // Returns a copy, so callers can change it without touching the live subscriber set.
    return new HashSet<TransceiverIdentifier>(getSubscriberList(extensionId));
  }

  /**
   * Matches only the notification's exact runtime class name. Listeners registered for a
   * superclass are not called. Listeners run one after another on the calling thread.
   */
  @Override
  protected void fireNotification(INotification notification)
  {
    String clazz = notification.getClass().getName();

    Set<IObjectNotificationListener> listeners = objectNotificationListener.get(clazz);
    if (listeners != null)
    {
      logger.trace("Fire notification: " + clazz);
      for (IObjectNotificationListener listener : listeners)
      {
        logger.trace("Listener: " + listener.getClass().getName());
        listener.notificationReceived(notification);
      }
    }
  }

  @Override
  public Set<IExtension> getRegisteredExtensions()
  {
    return new HashSet<IExtension>(objects.values());
  }

  @Override
  public void disableAllExtensions()
  {
    for (IExtension extension : objects.values())
    {
      extension.setEnabled(false);
    }
  }

  protected void loadDefaultExtensions()
  {
    // Scans the modules subpackage of IExtension's package for classes of that type.
    List<Class<IExtension>> classes = Tools.getClasses(IExtension.class.getPackage().getName() + ".modules", IExtension.class);

    for (Class<IExtension> clazz : classes)
    {
      // Only concrete classes are of interest
      if (Modifier.isAbstract(clazz.getModifiers()) || Modifier.isInterface(clazz.getModifiers()))
      {
        continue;
      }

      try
      {
        // Needs an accessible no-argument constructor. Classes that fail here are logged and
        // skipped, so one bad extension does not stop the others.
        IExtension extension = clazz.newInstance();

        logger.trace("###############################################");
        logger.trace("Create extension instance: " + extension.getExtensionId());
        logger.trace("###############################################");
        logger.trace("Initialize extension:");
        extension.init(getEnvironment());

      } catch (InstantiationException | IllegalAccessException e)
      {
        logger.error("Failed to create instance for: " + clazz.getName(), e);
      }
    }
  }

  @Override
  public IExtension getExtension(Enumerations.EXTENSION_ID extensionId)
  {
    return getExtension(extensionId.getId());
  }

  @Override
  public IExtension getExtension(String extensionId)
  {
    ExtensionIdentifier identifier = null;
    try
    {
      identifier = ExtensionIdentifier.createIdentifierInstance(extensionId, getEnvironment());
    } catch (URISyntaxException e)
    {
      logger.error(e.getMessage(), e);
    }

    // An id that cannot form a valid identifier returns null, the same as an unregistered id.
    if (identifier == null) return null;

    return objects.get(identifier.getFullQualifiedIdentifiableString());
  }

  @Override
  protected void _init()
  {
    // Extensions are loaded before the notification tag is added.
    loadDefaultExtensions();
    addObjectBusTag(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION);
  }

  @Override
  protected IExtension getNewObjectInstance(IExtension orgObject)
  {
    // Returns the given extension itself rather than a copy.
    return orgObject;
  }

  @Override
  public Set<TransceiverIdentifier> getSubscribedTransceiver(IModuleClass object)
  {
    Set<TransceiverIdentifier> result = new HashSet<TransceiverIdentifier>();

    String extensionId = null;
    Class<?> clazz = object.getClass();

    // Starts at the runtime class and climbs superclasses until one is mapped; Object and
    // interfaces are never looked up. If B extends A and only A maps to "X", the first pass misses
    // and the second finds "X".
    do {
      extensionId = supportedExtensionObjects.get(clazz.getName());
      clazz = clazz.getSuperclass();
    }
    while (extensionId == null && clazz != Object.class);

    Set<TransceiverIdentifier> tmpResult;
    // Copies the subscribers into a new set; an unmapped object yields an empty set.
    if (extensionId != null && (tmpResult = getSubscriberList(extensionId)) != null)
    {
      result.addAll(tmpResult);
    }

    return result;
  }

  @Override
  public String getObjectExtensionID(IModuleClass modelObject)
  {
    String extensionId = null;

    if(modelObject != null)
    {

      Class<?> clazz = modelObject.getClass();

      // Same superclass walk as getSubscribedTransceiver; returns null for a null object or when
      // no class in the chain is mapped.
      do {
        extensionId = supportedExtensionObjects.get(clazz.getName());
        clazz = clazz.getSuperclass();
      }
      while (extensionId == null && clazz != Object.class);

      return extensionId;
    }

    return extensionId;
  }

  @Override
  public boolean subscribeForInternalExtensions(TransceiverIdentifier transceiver)
  {
    boolean result = true;
    for (IExtension extension : objects.values())
    {
      // Only internal extensions are subscribed. A failure, including an existing subscription,
      // makes the result false but does not stop the loop.
      if (extension.isInternalExtension())
      {
        if (!subscribe(extension.getExtensionId(), transceiver))
        {
          result = false;
        }
      }
    }
    return result;
  }

  @Override
  public Set<String> getSubscriptionList(TransceiverIdentifier transceiver)
  {
    Set<String> result = new HashSet<String>();

    // Checks every registered extension in turn, so the cost grows with the number of extensions.
    for(IExtension extension : getRegisteredExtensions())
    {
      if(isSubscribedFor(transceiver, extension.getExtensionId()))
      {
        result.add(extension.getExtensionId());
      }
    }

    return result;
  }

  @Override
  public Set<IObjectProcessor> getObjectProcessorSet()
  {
    HashSet<IObjectProcessor> result = new HashSet<IObjectProcessor>();

     for(IExtension extension : objects.values())
    {
      // Disabled extensions contribute nothing; equal processors from different extensions appear
      // once.
      if(extension.isEnabled())
      {
        result.addAll(extension.getObjectProcessorSet());
      }
    }

    return result;
  }

  @Override
  public Set<IObjectValidator> getObjectValidatorSet()
  {
    HashSet<IObjectValidator> result = new HashSet<IObjectValidator>();

    for(IExtension extension : objects.values())
    {
      // Same merge as getObjectProcessorSet, for validators.
      if(extension.isEnabled())
      {
        result.addAll(extension.getObjectValidatorSet());
      }
    }

    return result;
  }

  @Override
  protected void _shutdown()
  {
    // Shuts each extension down but leaves it registered.
    for(IExtension ext : objects.values())
    {
      ext.shutdown();
    }
  }

  @Override
  public void objectReceived(String tag, Object object)
  {
    // Objects under any other tag, and objects under this tag that are not notifications, are
    // ignored.
    if(Enumerations.OBJECT_BUS_TAGS.PUBLISH_NOTIFICATION.name().equals(tag) && object instanceof INotification)
    {
      fireNotification((INotification)object);
    }
  }

  @Override
  public String getExtensionMetaInformationFromObject(Enum<?> metaEnum, IMetaInformation metaInfo)
  {
    String result = null;

    if(metaEnum != null)
    {
      Class<?> clazz = metaEnum.getClass();

      // Looks up the enum constant's runtime class name. The result is null when no extension
      // declared that enum.
      String extensionID = extensionMetaInformationEnums.get(clazz.getName());

      if(extensionID != null)
      {
        // Uses the owning extension id and the constant's name as the two keys into the meta
        // information.
        result = metaInfo.getMetaInformation(extensionID, metaEnum.name());
      }
    }

    return result;
  }
}
