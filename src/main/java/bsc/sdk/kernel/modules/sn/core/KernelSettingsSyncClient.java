package bsc.sdk.kernel.modules.sn.core;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.module.sn.core.KernelSettingsUpdate;
import bsc.sdk.kernel.bus.messages.module.sn.core.SubscribeForKernelSettings;
import bsc.sdk.kernel.impl.ISmartNodeIpcStateListener;
import bsc.sdk.kernel.impl.SmartNodeIpcClientKernel;
import bsc.sdk.kernel.modules.IKernelModule;
import bsc.sdk.kernel.modules.ipc.AIPCSocketClient;
import bsc.sdk.kernel.modules.ipc.IPCObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.engio.mbassy.listener.Handler;

/**
 * Handles the synchronization from the kernel settings between the kernel (receiver) and the
 * IPCClientKernel (sender). This module provides 2 basic functionalities:
 *
 * - Register for kernel setting updates: When an IPC connection was successfully established, this module sends
 *      a subscribe message to the kernel and waits for kernel settings updates to update its own settings. By default,
 * this module subscribes itself to the SmartNode default settings.
 *
 * - Send subscribe for kernel settings to the kernel: This module provides a public method to subscribe
 *      for further kernel settings.
 */
@IKernelModule.ModuleSettings(loadingPriority = 100, dependencies = CoreIpcCommandRedirector.class)
public class KernelSettingsSyncClient extends AApplicationKernel.KernelModule implements ISmartNodeIpcStateListener {

    protected SmartNodeIpcClientKernel clientKernel;

    public KernelSettingsSyncClient(AApplicationKernel kernelInstance) {
        super(kernelInstance);
        // The cast throws ClassCastException unless the module is loaded by a
        // SmartNodeIpcClientKernel.
        clientKernel = (SmartNodeIpcClientKernel)kernelInstance;
    }

    @Override
    public void unload() {
        unsubscribeMessageListener(IPCObject.class, this);
        clientKernel.unregisterStateListener(this);
    }

    @Override
    public void init() {
        subscribeMessageListener(IPCObject.class, this);
        clientKernel.registerStateListener(this);
    }

    @Handler
    protected void updateKernelSettings(KernelSettingsUpdate msg) {
        // Only keys already present in the local settings are overwritten; unknown keys in the
        // update are dropped, so local settings never gain entries from the kernel here.
        if(msg==null) return;
        boolean somethingChanged = false;
        Map<String, String> settings = getKernelSettings();
        if(settings != null && msg.getSettings()!=null) {
            for (Map.Entry<String,String> entry : msg.getSettings().entrySet()) {
                if(settings.containsKey(entry.getKey())) {
                    putKernelSetting(entry.getKey(), entry.getValue());
                    somethingChanged = true;
                }
            }
        }

        // Settings are exported only when at least one known key was written, even if the written
        // value equals the old one.
        if(somethingChanged) exportKernelSettings();
    }

    /**
     * Subscribes to every SMART_NODE_KERNEL_SETTING except KERNEL_VERSION, e.g. 19 constants yield
     * 18 keys.
     */
    public void subscribeForSmartNodeDefaultKernelSettings() {
        SMART_NODE_KERNEL_SETTING[] settings = SMART_NODE_KERNEL_SETTING.values();
        List<String> args = new ArrayList<>();
        for (int i = 0; i < settings.length; i++) {
            //do not subscribe to KERNEL_VERSION
            if(SMART_NODE_KERNEL_SETTING.KERNEL_VERSION.equals(settings[i])) continue;
            args.add(settings[i].name());
        }
        subscribeForKernelSettings(args.toArray(new String[args.size()]));
    }

    /**
     * Missing keys are first added locally with an empty value so the subscribe message carries
     * them; existing keys keep their values. The subscribe request is always sent, even for null
     * or empty keys.
     */
    public void subscribeForKernelSettings(String ... keys) {
        boolean somethingChanged = false;
        Map<String, String> settings = getKernelSettings();
        if(keys != null && settings != null) {
            for (String key : keys) {
                if(!settings.containsKey(key)) {
                    putKernelSetting(key, "");
                    somethingChanged = true;
                }
            }
        }

        if(somethingChanged) exportKernelSettings();
        // The whole local settings map is sent as the subscription, not just the passed keys.
        postKernelMessage(new RemoteExecutionRequest(new SubscribeForKernelSettings(getKernelSettings()), true)).now();
    }


    @Override
    public void shutdown() {
        //nothing to do
    }

    @Override
    public void ipcState(AIPCSocketClient.IPC_STATE currentIPCStatus) {
        System.out.println("IPC: " + currentIPCStatus);
        // Every transition to CONNECTED, including reconnects, subscribes again to the default
        // settings; off the caller's thread, which holds the kernel's listener lock.
        if(AIPCSocketClient.IPC_STATE.CONNECTED.equals(currentIPCStatus)) backgroundExecute(this::subscribeForSmartNodeDefaultKernelSettings);
    }

    @Override
    public void cloudClientState(boolean cloudClientStarted, boolean cloudClientConnected) {
        //nothing to do
    }
}
