/*
 * Keeps recently reported transmissions in memory and answers bus requests for them. Handlers
 * issue new transmission IDs from an ID pool, store transmissions posted in UpdateTransmission
 * messages under their own ID, and fill GetTransmission messages from that store. The store is
 * bounded, so a lookup for an ID that was evicted or never stored yields null.
 */
package bsc.sdk.kernel.modules.io;

import bsc.sdk.api.transceiver.transmission.ITransmission;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.io.GetTransmission;
import bsc.sdk.kernel.bus.messages.kernel.io.RequestNewTransmissionID;
import bsc.sdk.kernel.bus.messages.kernel.io.UpdateTransmission;
import bsc.sdk.kernel.impl.BasicApiKernel;
import bsc.sdk.kernel.modules.IKernelModule;
import bsc.sdk.kernel.modules.idpool.IdPool;
import bsc.sdk.kernel.modules.idpool.IdPoolSettings;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;

@IKernelModule.ModuleSettings(supportedKernels = BasicApiKernel.class)
public class TransmissionManager extends BasicApiKernel.BasicKernelModule {

    /**
     * Insertion-ordered map that drops its oldest entry whenever a put pushes it past maxSize;
     * putting an existing key again keeps that key's original position.
     */
    public class SizedMap<K, V> extends LinkedHashMap<K, V> {
        private static final long serialVersionUID = 225142148593042342L;
        private final int maxSize;

        public SizedMap(int size) {
            maxSize = size;
        }

        @Override
        protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            // LinkedHashMap checks this after each insertion; with maxSize 250, adding a 251st
            // distinct key evicts the first key inserted.
            return size() > maxSize;
        }
    }

    protected IdPool transmissionIdPool = createNewPool(new IdPoolSettings("Transmission", IdPool.GENERATOR_TYPE.RANDOM,
            TimeUnit.DAYS.toMillis(1), "", "", 12, "", 0));
    protected SizedMap<String, ITransmission> transmissions = new SizedMap<>(250);

    public TransmissionManager(AApplicationKernel kernel) {
        super(kernel);
    }


    @Handler
    protected void getNewTransmissionID(RequestNewTransmissionID requestNewTransmissionID) {
        requestNewTransmissionID.setTransmissionID(transmissionIdPool.getId());
    }


    @Override
    public void unload() {

    }

    @Override
    public void init() {

    }


    @Handler
    protected void updateTransmission(UpdateTransmission updateTransmission) {
        ITransmission transmission = updateTransmission.getTransmission();
        // A null transmission is ignored, and a transmission with a known ID overwrites the stored
        // one in place.
        if (transmission != null) {
            transmissions.put(transmission.getTransmissionId(), transmission);
        }
    }

    @Handler
    protected void getTransmission(GetTransmission getTransmission) {
        getTransmission.setTransmission(transmissions.get(getTransmission.getTransmissionID()));
    }
}
