/*
 * Client contract toward the cloud side. Accessors hand out the per-feature service interfaces,
 * and listeners follow the connection state. The remaining calls push or remove node statistics
 * and push log lines, the local state and a public key. The service getters, isClosed and the
 * listener methods declare no checked exceptions; the other calls declare IOException and
 * M2MException.
 */
package de.solneno.sn.m2m.tunnelclient;

import de.solneno.sn.m2m.tunnelclient.services.AlexaHandlingService;
import de.solneno.sn.m2m.tunnelclient.services.DeviceCloudService;
import de.solneno.sn.m2m.tunnelclient.services.LicenseHandlingService;
import de.solneno.sn.m2m.tunnelclient.services.MessageHandlingService;
import de.solneno.sn.m2m.tunnelclient.services.RemoteApiHandlingService;
import de.solneno.sn.m2m.tunnelclient.services.SmartDeviceInfoService;
import de.solneno.sn.m2m.tunnelclient.services.SmartPortService;
import de.solneno.sn.m2m.tunnelclient.services.bootstrap.BootstrapPreset;
import de.renravex.comp.M2MException;

import java.io.IOException;

public interface SmartCloudClient {
    /**
     * Local lifecycle phases, each with an explicit integer matching its position, from BOOTSTRAP
     * 0 to READY_API 5, read through getStateValue.
     */
    public static enum LOCAL_STATE {
        BOOTSTRAP(0),
        UPDATE(1),
        RECOVERY(2),
        SETUP(3),
        READY_STARTUP(4),
        READY_API(5);

        private final int stateValue;

        private LOCAL_STATE(final int stateValue) {
            this.stateValue = stateValue;
        }

        public int getStateValue() {
            return stateValue;
        }
    }

    public MessageHandlingService getMessageHandlingService();

    public SmartDeviceInfoService getSmartDeviceInfoService();

    public LicenseHandlingService getLicenseHandlingService();

    public RemoteApiHandlingService getRemoteApiHandlingService();

    public SmartPortService getSmartPortService();

    public AlexaHandlingService getAlexaHandlingService();

    public DeviceCloudService getDeviceCloudService();

    public void registerConnectionStateListener(SmartCloudClientConnectionStateListener listener);

    public void unregisterConnectionStateListener(SmartCloudClientConnectionStateListener listener);

    public BootstrapPreset getBootstrapPreset() throws IOException, M2MException;

    /**
     * Stats are pushed with both an application UID and a producer UUID, but deleted by the
     * producer UUID alone.
     */
    public void pushSmartNodeStat(String applicationUID, String producerUuid) throws IOException, M2MException;

    public void deleteSmartNodeStat(String producerUuid) throws IOException, M2MException;

    public void clearSmartNodeStats() throws IOException, M2MException;

    public void pushRemoteLogLine(String logline) throws IOException, M2MException;

    public void setLocalState(LOCAL_STATE state) throws IOException, M2MException;

    public boolean isClosed();

    public void putPublicKey(String options, String pubkey) throws IOException, M2MException;
}
