/*
 * Lets kernel code query and edit remote SmartPorts by posting core bus messages, and passes
 * SmartPort removal and update events on to registered listeners. Query methods post a request
 * message with now() and then read the answer back from that same message object, so they depend
 * on a handler filling it in during dispatch. The listener set is the shared state, and
 * registration and dispatch both lock on it.
 */
package bsc.sdk.kernel.modules.sn.core;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.EditWhitelist;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.EnableWhitelist;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.GetAssignedSmartPorts;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.GetWhitelist;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.SmartPortRemoved;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.SmartPortUpdate;

import de.solneno.sn.m2m.tunnelclient.services.smartport.ISmartPortListener;
import de.solneno.sn.m2m.tunnelclient.services.smartport.SmartPort;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.engio.mbassy.listener.Handler;

/***
 *
 * The {@link SmartPortManagerDelegator} can be used to access remote SmartPorts
 * via core messages.
 *
 */
public class SmartPortManagerDelegator extends AApplicationKernel.KernelModule {

    /**
     * A set, so registering the same listener twice keeps a single entry; the set itself serves as
     * the lock for every access.
     */
    protected Set<ISmartPortListener> updateListener = new HashSet<>();

    public SmartPortManagerDelegator(AApplicationKernel kernelInstance) {
        super(kernelInstance);
    }

    @Override
    public void unload() {

    }

    @Override
    public void init() {

    }

    public void registerUpdateListener(ISmartPortListener listener) {
        synchronized (updateListener) {
            this.updateListener.add(listener);
        }
    }

    public void unregisterUpdateListener(ISmartPortListener listener) {
        synchronized (updateListener) {
            this.updateListener.remove(listener);
        }
    }

    /**
     * Always returns a new set, which is empty when no handler filled in any ports, so callers
     * never get null here.
     */
    public Collection<SmartPort> getAssignedRemoteSmartPorts() {
        Collection<SmartPort> result = new HashSet<>();
        GetAssignedSmartPorts msg = new GetAssignedSmartPorts();
        postKernelMessage(msg).now();
        if(msg.getSmartPorts()!=null)result.addAll(msg.getSmartPorts());
        return result;
    }

    /**
     * A null ID posts nothing and fails silently; CLEAR carries an empty id array because it needs
     * no ids.
     */
    public void clearWhitelist(String smartPortID) {
        if (smartPortID != null) postKernelMessage(new EditWhitelist(smartPortID, EditWhitelist.ACTION.CLEAR, new String[0])).now();
    }

    public void addIdsToWhitelist(String smartPortID, String... ids) {
        if (smartPortID != null) postKernelMessage(new EditWhitelist(smartPortID, EditWhitelist.ACTION.ADD, ids)).now();
    }

    public void removeIdsFromWhitelist(String smartPortID, String... ids) {
        if (smartPortID != null) postKernelMessage(new EditWhitelist(smartPortID, EditWhitelist.ACTION.REMOVE, ids)).now();
    }

    public void setWhitelistEnabled(String smartPortID, boolean enabled) {
        if (smartPortID != null) postKernelMessage(new EnableWhitelist(smartPortID, enabled)).now();
    }

    /**
     * Unlike getAssignedRemoteSmartPorts, this can return null, both for a null ID and whenever
     * the message carries no whitelist.
     */
    public Set<String> getSmartPortWhitelist(String smartPortID ) {
        if (smartPortID != null) {
            GetWhitelist msg = new GetWhitelist(smartPortID);
            postKernelMessage(msg).now();
            return msg.getWhitelist();
        }
        return null;
    }


    @Handler
    protected void smartPortRemoved(SmartPortRemoved msg) {
        // Listeners run while the lock is held, so a slow listener also delays registration calls
        // made from other threads.
        synchronized (updateListener){
            logger.debug("SmartPort removed: " + msg.getSmartPortID());
            for (ISmartPortListener listener : updateListener) {
                listener.smartPortRemoved(msg.getSmartPortID());
            }
        }
    }

    @Handler
    protected void smartPortUpdate(SmartPortUpdate msg) {
        synchronized (updateListener){
            logger.debug("SmartPort updated: " + msg);
            for (ISmartPortListener listener : updateListener) {
                listener.smartPortUpdate(msg.getSmartPort());
            }
        }
    }
}
