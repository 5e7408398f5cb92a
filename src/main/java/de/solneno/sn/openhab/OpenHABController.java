/*
 * Kernel module that takes OpenHAB request messages through bus handlers and lets other objects
 * register for OpenHAB messages. A subscription request is passed to the two-argument method,
 * which adds or removes the listener for the IOpenHabMessage type. The other handlers log each
 * request, and the change-value and delete-connection handlers also mark their message successful.
 */
package de.solneno.sn.openhab;

import bsc.sdk.kernel.AApplicationKernel;

import de.solneno.sn.openhab.msg.IOpenHabMessage;
import de.solneno.sn.openhab.msg.OpenhabSubscriptionRequest;
import de.solneno.sn.openhab.msg.ipc.ChangeOpenhabThingChannelValue;
import de.solneno.sn.openhab.msg.ipc.CreateOpenhabConnection;
import de.solneno.sn.openhab.msg.ipc.DeleteOpenhabConnection;
import de.solneno.sn.openhab.msg.ipc.GetOpenhabConnections;
import de.solneno.sn.openhab.msg.ipc.GetOpenhabThings;

import net.engio.mbassy.listener.Handler;

public class OpenHABController extends AApplicationKernel.KernelModule
{

    public OpenHABController(AApplicationKernel kernel)
    {
        super(kernel);
    }


    @Override
    public void unload()
    {
    }


    @Override
    public void init()
    {

    }


    @Handler
    public void subscribeThingUpdateListener(final OpenhabSubscriptionRequest msg)
    {
        // Null messages are ignored, so nothing is logged and no subscription changes.
        if(msg!=null)
        {
            this.logger.debug((msg.isSubscribed()? "Subscribe" : "Unsubscribe") + " OpenHAB listener: " + msg.getListener());
            this.subscribeThingUpdateListener(msg.getListener(), msg.isSubscribed());
        }
    }


    /**
     * Add or remove an observer for the OpenHAB messages.
     * 
     * @param obj the listener
     * @param enable true to subscribe, false to unsubscribe
     */
    public void subscribeThingUpdateListener(Object obj, boolean enable)
    {
        // The listener is registered under the IOpenHabMessage type, so it is bound to every
        // message of that interface; passing false removes that same binding.
        if(enable)
        {
          this.subscribeMessageListener(IOpenHabMessage.class, obj);
        }
        else
        {
            this.unsubscribeMessageListener(IOpenHabMessage.class, obj);
        }
    }


    @Handler
    public void handleMessage(final ChangeOpenhabThingChannelValue msg)
    {
        this.logger.info(msg.toString());
        // The request is flagged successful right after logging, so a caller reading the flag sees
        // success.
        msg.setSuccessful(true);
    }
    
    
    @Handler
    public void handleMessage(final CreateOpenhabConnection msg)
    {
        this.logger.info(msg.toString());
    }
    
    
    @Handler
    public void handleMessage(final DeleteOpenhabConnection msg)
    {
        this.logger.info(msg.toString());
        // As with channel changes, success is set with no further check.
        msg.setSuccessful(true);
    }
    
    
    @Handler
    public void handleMessage(final GetOpenhabConnections msg)
    {
        this.logger.info(msg.toString());
    }
    
    
    @Handler
    public void handleMessage(final GetOpenhabThings msg)
    {
        this.logger.info(msg.toString());
    }

}
