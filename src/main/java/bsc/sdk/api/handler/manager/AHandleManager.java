/*
 * Dispatches incoming API objects to registered object handlers, grouped by extension ID. handle
 * first looks for handlers in a per-class cache filtered by the caller's subscriptions. If none
 * are found and the caller's transceiver controller has a current session, it asks every
 * subscribed extension's handlers whether they support the object and caches what it finds. It
 * then runs the first candidate whose extension the caller is subscribed to. registerHandler and
 * removeHandler keep the handler map, the cache and the set of command classes claimed by
 * CommandHandlers in step.
 */
package bsc.sdk.api.handler.manager;

import bsc.api.IApiObject;
import bsc.api.transport.TransmissionObject;
import bsc.api.transport.result.Result;
import bsc.api.transport.result.UnsupportedResult;
import bsc.sdk.api.AManager;
import bsc.sdk.api.handler.IObjectHandler;
import bsc.sdk.api.handler.ObjectHandlerIdentifier;
import bsc.sdk.api.handler.command.CommandHandler;
import bsc.sdk.api.transceiver.controller.impl.TransceiverController;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.api.user.session.ISession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Main class for handling incoming objects
 */
public abstract class AHandleManager extends AManager<ObjectHandlerIdentifier, IObjectHandler> implements
        IHandleManager
{

    /**
     * Maps each extension ID to the handlers registered under it; scans read from here.
     */
    private Map<String, List<IObjectHandler>> handlerMap = new ConcurrentHashMap<>();
    /**
     * Cache filled by handle, mapping object class to extension ID to the handlers that accepted
     * that class.
     */
    private Map<Class<? extends IApiObject>, Map<String, List<IObjectHandler>>> handlerMapping = new ConcurrentHashMap<>();
    /**
     * Command classes already claimed by a registered CommandHandler; a second CommandHandler
     * claiming any of them is rejected.
     */
    private Set<Class<? extends IApiObject>> supportedCommandclasses = new HashSet<>();
    private boolean useCache = true;

    public AHandleManager()
    {
    }

    public AHandleManager(boolean useCache)
    {
        this(null, useCache);
    }

    public AHandleManager(IObjectHandler objectHandler)
    {
        // Adds the one handler directly with caching on; constructor paths skip registerHandler,
        // and the cache is empty at this point anyway.
        this(Arrays.asList(objectHandler), true);
    }

    public AHandleManager(Collection<IObjectHandler> objectHandler, boolean useCache)
    {
        if (objectHandler != null)
        {
            for (IObjectHandler iObjectHandler : objectHandler)
            {
                this.addHandlerToMap(iObjectHandler);
            }
        }
        this.useCache = useCache;
    }

    @Override
    public Result handle(TransceiverIdentifier identifier, TransmissionObject transmissionObject)
    {
        return handle(identifier, transmissionObject.getObject());
    }

    @Override
    public Result handle(TransceiverIdentifier identifier, IApiObject object)
    {
        // A null object fails fast with a NullPointerException.
        Class<? extends IApiObject> objectClass = Objects.requireNonNull(object, "object must not be null!").getClass();
        Set<IObjectHandler> handler = new HashSet<>();
        logger.trace(identifier.getTransceiverID() + " | handle->" + objectClass);

        Map<String, List<IObjectHandler>> map = this.handlerMapping.get(objectClass);
        // Gathers the cached handlers of the extensions the identifier subscribed to; the
        // subscription check below decides which one runs.
        if (useCache && map != null)
        {
            for (String extensionId : identifier.getSubscriptionList())
            {
                List<IObjectHandler> handlerList = map.get(extensionId);
                if (handlerList != null && handlerList.size() != 0)
                {
                    handler.addAll(handlerList);
                }
            }
        }

        TransceiverController controller = getEnvironment().getTransceiverManager().getTransceiverControllerInstance(identifier);
        // Without a current session no scan is made, so an object type with no cache entry yields
        // an UnsupportedResult.
        ISession session = controller.getCurrentSessionID().getObjectInstance();

        if (handler.size() == 0 && session != null)
        {
            handler.addAll(getSupportedHandler(object, identifier.getSubscriptionList()));
            if (handler.size() > 0 && useCache)
            {
                // Example: a FooCommand from a caller subscribed to A and B, where handler h of
                // extension A accepts it, leaves {FooCommand: {A: [h]}}, so the next FooCommand
                // from an A subscriber is served from the cache.
                if (map == null)
                {
                    map = new ConcurrentHashMap<>();
                    this.handlerMapping.put(objectClass, map);
                }

                for (IObjectHandler iObjectHandler : handler)
                {
                    List<IObjectHandler> handlerList = map.get(iObjectHandler.getExtensionID());
                    if (handlerList == null)
                    {
                        handlerList = new ArrayList<>();
                        map.put(iObjectHandler.getExtensionID(), handlerList);
                    }
                    handlerList.add(iObjectHandler);
                }
            }
        }

        if (handler.isEmpty())
        {
            return new UnsupportedResult();
        }

        // Only one handler runs, the first with a subscribed extension; with several candidates
        // the HashSet gives no fixed order, so which one wins is not determined.
        for (IObjectHandler iObjectHandler : handler)
        {
            if (getEnvironment().getExtensionManager().isSubscribedFor(identifier, iObjectHandler.getExtensionID()))
            {
                logger.trace("Execute handler: " + iObjectHandler.getClass().getName() + " | " + iObjectHandler.getURI().toString());
                return iObjectHandler.doHandle(identifier, object);
            }
        }
        return new UnsupportedResult();
    }

    @Override
    public boolean registerHandler(IObjectHandler handler)
    {
        // The whole cache is dropped so that later scans can find the new handler instead of it
        // being hidden by cached entries.
        this.handlerMapping.clear();
        return addHandlerToMap(handler);
    }

    @Override
    public boolean removeHandler(ObjectHandlerIdentifier identifier)
    {
        // Releases the handler ID, then purges the handler from the cache and from the handler
        // map.
        freeID(identifier.getHandlerID());
        removeHandlerMapping(identifier.getObjectInstance());
        return removeHandlerFromMap(identifier.getObjectInstance());
    }

    private boolean addHandlerToMap(IObjectHandler handler)
    {
        // All-or-nothing: if any class of the CommandHandler is already claimed, nothing is added
        // and false is returned; for example, a handler for {A, B} is refused when A is taken.
        if (handler instanceof CommandHandler)
        {
            CommandHandler c = (CommandHandler) handler;
            Set<Class<? extends IApiObject>> supportedCommands = c.getSupportedClasses();
            for (Class<? extends IApiObject> clazz : supportedCommands)
            {
                if (this.supportedCommandclasses.contains(clazz))
                {
                    return false;
                }
            }
            this.supportedCommandclasses.addAll(supportedCommands);
        }

        String id = handler.getExtensionID();
        List<IObjectHandler> handlerList = this.handlerMap.get(id);
        if (handlerList == null)
        {
            handlerList = new ArrayList<>();
            this.handlerMap.put(id, handlerList);
        }
        return handlerList.add(handler);
    }

    private boolean removeHandlerFromMap(IObjectHandler handler)
    {
        if (handler instanceof CommandHandler)
        {
            CommandHandler c = (CommandHandler) handler;
            Set<Class<? extends IApiObject>> supportedCommands = c.getSupportedClasses();
            this.supportedCommandclasses.removeAll(supportedCommands);
        }

        String id = handler.getExtensionID();
        boolean result = false;
        List<IObjectHandler> handlerList = this.handlerMap.get(id);
        if (handlerList != null)
        {
            result = handlerList.remove(handler);
            // Empty lists are removed so handlerMap only holds extensions that have handlers.
            if (handlerList.size() == 0)
            {
                this.handlerMap.remove(id);
            }
        }
        return result;
    }

    public boolean isUseCache()
    {
        return useCache;
    }

    public void setUseCache(boolean useCache)
    {
        // Turning the cache off stops handle from both reading and filling handlerMapping;
        // existing entries are kept.
        this.useCache = useCache;
    }

    /**
     * Returns every handler under the given extension IDs whose isSupported accepts the object;
     * unknown IDs are skipped.
     */
    private Set<IObjectHandler> getSupportedHandler(IApiObject object, Collection<String> extensionIds)
    {
        Set<IObjectHandler> result = new HashSet<>();
        for (String id : extensionIds)
        {
            List<IObjectHandler> handlerList = this.handlerMap.get(id);
            if (handlerList == null)
                continue;

            logger.trace("Searching handler for: " + object.getClass().getName());

            for (IObjectHandler iObjectHandler : handlerList)
            {
                boolean supported = iObjectHandler.isSupported(object);
                logger.trace(iObjectHandler.getClass().getName() + " | supported=" + supported);
                if (supported)
                {
                    result.add(iObjectHandler);
                }
            }
        }
        return result;
    }

    /**
     * Removes the handler from each cached class entry under its extension ID, pruning emptied
     * lists and emptied class entries.
     */
    private void removeHandlerMapping(IObjectHandler handler)
    {
        String id = handler.getExtensionID();
        for (Map.Entry<Class<? extends IApiObject>, Map<String, List<IObjectHandler>>> entry : this.handlerMapping.entrySet())
        {
            List<IObjectHandler> handlerList = entry.getValue().get(id);
            if (handlerList == null)
                continue;

            handlerList.remove(handler);
            if (handlerList.size() == 0)
            {
                entry.getValue().remove(id);
                if (entry.getValue().size() == 0)
                {
                    this.handlerMapping.remove(entry.getKey());
                }
            }

            if (handler.equals(entry.getValue()))
                this.handlerMapping.remove(entry.getKey());
        }
    }

    @Override
    public void objectReceived(String tag, Object object)
    {
    }

    @Override
    protected void _init()
    {
    }

    @Override
    protected IObjectHandler getNewObjectInstance(IObjectHandler orgObject)
    {
        // The same handler object is returned; no copy is made.
        return orgObject;
    }

    @Override
    public String getUniqueHandlerID()
    {
        // Delegates to the ID source inherited from AManager; handlers take their handler IDs from
        // here.
        return getUniqueID();
    }

}
