package examples.smartnode;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.IKernelSettings;
import bsc.sdk.kernel.bus.messages.module.cc.deviceinfo.GetDeviceInfoDatabaseSize;
import bsc.sdk.kernel.bus.messages.module.cc.deviceinfo.GetDeviceInfoDevices;
import bsc.sdk.kernel.bus.messages.module.cc.push.SendPushMessage;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.GetProvidedSmartPorts;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.ProvideSmartPort;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.SetSupportedSmartPortTypes;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.UnprovideSmartPort;
import bsc.sdk.kernel.impl.DefaultClientKernel;
import bsc.sdk.kernel.impl.ISmartNodeIpcStateListener;
import bsc.sdk.kernel.impl.SmartNodeIpcClientKernel;
import bsc.sdk.kernel.modules.ipc.AIPCSocketClient;
import bsc.sdk.kernel.modules.ipc.IPCServer;
import bsc.sdk.kernel.modules.ipc.cc.CloudClientIpcProvider;
import bsc.sdk.kernel.modules.ipc.cc.CloudClientIpcStateRedirector;
import bsc.sdk.kernel.modules.sn.core.CoreIpcProvider;
import bsc.sdk.kernel.modules.sn.core.CoreIpcStateRedirector;

import de.solneno.sn.m2m.tunnelclient.SmartCloudClient;
import de.solneno.sn.m2m.tunnelclient.services.GenericObjectTransportContainer;
import de.solneno.sn.m2m.tunnelclient.services.MessageHandlingService;
import de.solneno.sn.m2m.tunnelclient.services.smartport.ISmartPortListener;
import de.solneno.sn.m2m.tunnelclient.services.smartport.SmartPort;
import de.solneno.sn.openhab.OpenHABController;
import de.solneno.sn.openhab.ipc.OpenhabIpcProvider;
import de.solneno.sn.openhab.ipc.OpenhabIpcRedirector;
import de.solneno.sn.openhab.msg.ipc.ChangeOpenhabThingChannelValue;
import de.solneno.sn.openhab.msg.ipc.CreateOpenhabConnection;
import de.solneno.sn.openhab.msg.ipc.DeleteOpenhabConnection;
import de.solneno.sn.openhab.msg.ipc.GetOpenhabConnections;
import de.solneno.sn.openhab.msg.ipc.GetOpenhabThings;
import de.solneno.sn.openhab.msg.ipc.ThingUpdated;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

import net.engio.mbassy.listener.Handler;

import stubs.cloudclient.CloudClientStandIn;
import stubs.cloudclient.OpenhabStandIn;

/**
 * Starts a peer kernel (IPC server, core and cloud-client providers, openHAB controller and the
 * cloud-client stand-in) on 127.0.0.1:20000 and a {@link SmartNodeIpcClientKernel} that talks to it,
 * then calls the client kernel's public methods. Stops and restarts the peer to show the reconnect.
 */
public class SmartNodeExample
{
	/**
	 * The add-on's kernel; posts openHAB requests on its bus and shows the controller status it
	 * received.
	 */
	public static class AddOnKernel extends SmartNodeIpcClientKernel
	{
		@SafeVarargs
		public AddOnKernel(IKernelSettings kernelSettings, Set<ISmartNodeIpcStateListener> stateListener, Class<? extends KernelModule>... modules)
		{
			super(kernelSettings, stateListener, modules);
		}

		/**
		 * Returns the same message object it posted, so callers can read the answer fields from it
		 * once now() returns, as main does with getThings() and getConnections().
		 */
		public <T> T request(T message)
		{
			postKernelMessage(message).now();
			return message;
		}

		/**
		 * Reads the controllerVersion and controllerReady fields of the superclass; a version
		 * "2.4.1" with ready true yields "2.4.1 ready".
		 */
		public String getControllerStatus()
		{
			return controllerVersion + (controllerReady ? " ready" : " not ready");
		}
	}

	/**
	 * Each call builds a new kernel, so after a restart, module references taken from the old
	 * peer, such as cloud, still point at the stopped kernel.
	 */
	public static AApplicationKernel startPeer()
	{
		return new DefaultClientKernel(IPCServer.class, CoreIpcProvider.class, CoreIpcStateRedirector.class, CloudClientIpcProvider.class,
				CloudClientIpcStateRedirector.class, OpenhabIpcProvider.class, OpenHABController.class, CloudClientStandIn.class, OpenhabStandIn.class);
	}

	public static void main(String[] args) throws Exception
	{
		AApplicationKernel peer = startPeer();
		CloudClientStandIn cloud = peer.getModule(CloudClientStandIn.class);
		// Seeded before the client exists so the later ALIAS await has a value to sync.
		cloud.putSetting("ALIAS", "example node");
		cloud.putSetting("LANGUAGE", "de");
		cloud.addDevice("A5-02-05", "1.0", 7, 1);
		cloud.addDevice("D2-01-12", "2.1", 8, 2);
		cloud.addDevice("F6-02-01", "1.3", 9, 2);
		cloud.setConnected(true);

		ISmartNodeIpcStateListener listener = new ISmartNodeIpcStateListener()
		{
			@Override
			public void ipcState(AIPCSocketClient.IPC_STATE state)
			{
				System.out.println("M1 listener: ipc " + state);
			}

			@Override
			public void cloudClientState(boolean started, boolean connected)
			{
				System.out.println("M1 listener: cloud client started=" + started + " connected=" + connected);
			}

			@Override
			public void shutdown()
			{
				System.out.println("M3 listener: controller shutdown");
			}
		};
		AddOnKernel node = new AddOnKernel(null, Collections.singleton(listener), OpenhabIpcRedirector.class);
		// await gives up after two minutes without throwing, so the following prints run even if
		// the node never became usable.
		await(() -> node.isUsable(true));
		System.out.println("M1 ipc=" + node.getIpcState() + " vid=" + node.getVID() + " usable=" + node.isUsable(true));
		System.out.println("M1 bootstrap preset: " + node.getBootstrapPreset());
		// The measured time covers both awaits, so it is rounded up to their 100 ms polling step.
		long start = System.currentTimeMillis();
		cloud.setConnected(false);
		await(() -> !node.isCloudClientConnected());
		cloud.setConnected(true);
		await(() -> node.isCloudClientConnected());
		System.out.println("M1 cloud connection dropped and back after " + (System.currentTimeMillis() - start) + " ms");

		// M2 cloud-client commands
		String uninstall = node.registerPushTokenForUser("anna", "token-anna-1", MessageHandlingService.MSG_TYPE.GFA2_ANDROID);
		node.registerPushTokenForUser("ben", "token-ben-1", MessageHandlingService.MSG_TYPE.GFA2_IOS);
		System.out.println("M2 uninstall token for anna: " + uninstall + ", tokens in the cloud: " + cloud.getPushTokens());
		node.sendPushMessage("anna", "window open", Collections.singletonMap(SendPushMessage.META_INFO.OPEN_VIEW.name(), SendPushMessage.APP_VIEWS.AUTO.name()));
		// carl has no registered push token, so this message has no receiver among the tokens
		// registered here.
		node.sendPushMessage("carl", "nobody listens");
		node.sendMailMessage("Smart Node", "anna@example.org", "Report", "all fine");
		node.updateRemoteMessageCount("anna", 3);
		// Takes the uninstall token that registration returned, not the push token itself.
		node.unregisterPushToken(uninstall);
		node.unregisterUser("ben");
		System.out.println("M2 push tokens: " + cloud.getPushTokens() + " sent: " + cloud.getSentMessages() + " counts: " + cloud.getMessageCounts());
		System.out.println("M2 outbox: " + cloud.getOutbox());
		node.setUserApiKey("anna", "key-a");
		node.setUserApiKey("ben", "key-b");
		// Only ben's key is deleted, so anna's should still be listed in the next print.
		node.deleteUserApiKey("ben");
		System.out.println("M2 api keys: " + cloud.getApiKeys());
		node.deleteAllUserApiKeys();
		System.out.println("M2 api keys after delete all: " + cloud.getApiKeys());
		node.setApiInterfaceStatus(SmartCloudClient.LOCAL_STATE.READY_API);
		System.out.println("M2 local state: " + cloud.getLocalState());

		System.out.println("M2 alexa token: " + node.activateUserForAlexa("anna", "secret"));
		// Wrapping the singleton map in a HashMap gives the container a modifiable map instead of
		// the immutable singleton.
		node.pushDevicesToCloud("anna", new GenericObjectTransportContainer(new HashMap<>(Collections.singletonMap("dev-1", "lamp"))));
		node.updateCloudObjects("anna", new GenericObjectTransportContainer(new HashMap<>(Collections.singletonMap("dev-2", "blind"))));
		node.removeDeviceFromCache("anna", "dev-1");
		// A fixed pause for the asynchronous cache updates; it is not a guarantee that they have
		// arrived.
		Thread.sleep(300);
		System.out.println("M2 alexa users: " + node.getAlexaUsers() + " caches: " + cloud.getAlexaCaches());
		node.resetCacheForUser("anna");
		node.revokeUserAccessForAlexa("anna");
		System.out.println("M2 alexa users after revoke: " + node.getAlexaUsers() + " caches: " + cloud.getAlexaCaches());

		node.registerUpdateListener(new ISmartPortListener()
		{
			@Override
			public void smartPortUpdate(SmartPort port)
			{
				System.out.println("M2 smart port update: " + port);
			}

			@Override
			public void smartPortRemoved(String id)
			{
				System.out.println("M2 smart port removed: " + id);
			}
		});
		// Assigned from the peer's side, so the update should reach the listener registered just
		// above.
		cloud.assignSmartPort(new SmartPort("sp-1", SmartPort.SmartPortType.WEB_CONFIG, "web config", 8080, null));
		Thread.sleep(300);
		System.out.println("M2 assigned smart ports: " + node.getAssignedRemoteSmartPorts());
		// Adding three ids, removing id-2 and then enabling leaves id-1 and id-3 on an enabled
		// whitelist.
		node.addIdsToWhitelist("sp-1", "id-1", "id-2", "id-3");
		node.removeIdsFromWhitelist("sp-1", "id-2");
		node.setWhitelistEnabled("sp-1", true);
		System.out.println("M2 whitelist sp-1: " + node.getSmartPortWhitelist("sp-1") + " enabled: " + node.getAssignedRemoteSmartPorts());
		node.clearWhitelist("sp-1");
		System.out.println("M2 whitelist sp-1 after clear: " + node.getSmartPortWhitelist("sp-1"));
		// local-web is provided and then unprovided, so of these two only local-ssh remains
		// provided.
		node.remoteExecuteCloudClientCommand(new ProvideSmartPort(new SmartPort("local-ssh", SmartPort.SmartPortType.SSH, "ssh", 22, null)));
		node.remoteExecuteCloudClientCommand(new ProvideSmartPort(new SmartPort("local-web", SmartPort.SmartPortType.WEB_CONFIG, "web", 80, null)));
		node.remoteExecuteCloudClientCommand(new UnprovideSmartPort("local-web"));
		node.remoteExecuteCloudClientCommand(new SetSupportedSmartPortTypes(EnumSet.of(SmartPort.SmartPortType.WEB_CONFIG, SmartPort.SmartPortType.BAP)));
		// The command object is filled by the remote execution and read afterwards, like size and
		// page below.
		GetProvidedSmartPorts provided = new GetProvidedSmartPorts();
		node.remoteExecuteCloudClientCommand(provided);
		System.out.println("M2 provided smart ports: " + provided.getSmartPorts() + " supported types: " + cloud.getSupportedTypes());
		cloud.removeSmartPort("sp-1");
		Thread.sleep(300);

		GetDeviceInfoDatabaseSize size = new GetDeviceInfoDatabaseSize();
		node.remoteExecuteCloudClientCommand(size);
		System.out.println("M2 device-info database: " + size);
		// Pages by offset: with a database size of 5 and a page size of 2 it requests offsets 0, 2
		// and 4; a size of 0 requests no page.
		for(long offset = 0; offset < size.getDevicesSize(); offset += CloudClientStandIn.DEVICE_PAGE_SIZE)
		{
			GetDeviceInfoDevices page = new GetDeviceInfoDevices(offset);
			node.remoteExecuteCloudClientCommand(page);
			System.out.println("M2 device-info page " + offset + ": " + page.getDevices());
		}

		// M3 settings sync, controller status and shutdown
		await(() -> "example node".equals(node.getKernelSetting("ALIAS")));
		// Runs after waiting for ALIAS, so the sync has happened at least once.
		System.out.println("M3 synced settings: ALIAS=" + node.getKernelSetting("ALIAS") + " LANGUAGE=" + node.getKernelSetting("LANGUAGE") + " VID="
				+ node.getKernelSetting("VID") + " HWID=" + node.getKernelSetting("HWID"));
		// Read immediately without await, so the print may still show the old alias if the change
		// has not arrived yet.
		cloud.putSetting("ALIAS", "living room node");
		System.out.println("M3 after change on the peer: ALIAS=" + node.getKernelSetting("ALIAS"));
		cloud.reportControllerStatus("2.4.1", true);
		System.out.println("M3 controller status: " + node.getControllerStatus());
		// The listener's shutdown callback is expected to report this as "M3 listener: controller
		// shutdown".
		cloud.shutdownController();

		// M4 openHAB
		Object subscriber = new Object()
		{
			// Found by the bus through the @Handler annotation and called for each ThingUpdated
			// posted while the subscriber is subscribed.
			@Handler
			public void updated(ThingUpdated msg)
			{
				System.out.println("M4 subscriber got: " + msg);
			}
		};
		peer.getModule(OpenhabStandIn.class).subscribe(subscriber);
		node.request(new ThingUpdated("hue:lamp:1", "Hue lamp living room"));
		node.request(new ThingUpdated("zwave:plug:7", "Plug kitchen"));
		System.out.println("M4 channel value changed: " + node.request(new ChangeOpenhabThingChannelValue("hue:lamp:1", "brightness", "80")));
		GetOpenhabThings things = new GetOpenhabThings();
		// Restricts the result to one thing id; the next request without ids is printed as all
		// things.
		things.setThingIDs(new java.util.HashSet<>(Arrays.asList("hue:lamp:1")));
		System.out.println("M4 things (filter hue:lamp:1): " + node.request(things).getThings());
		System.out.println("M4 all things: " + node.request(new GetOpenhabThings()).getThings());
		node.request(new CreateOpenhabConnection("hue-bridge"));
		node.request(new CreateOpenhabConnection("zwave-stick"));
		System.out.println("M4 connections: " + node.request(new GetOpenhabConnections()).getConnections());
		System.out.println("M4 delete: " + node.request(new DeleteOpenhabConnection("hue-bridge")));
		System.out.println("M4 connections: " + node.request(new GetOpenhabConnections()).getConnections());
		// Keeps subscriber strongly reachable up to here, so a bus that holds subscribers only
		// weakly cannot drop it while the requests above run.
		Reference.reachabilityFence(subscriber);

		// M1 the peer goes away and comes back; M2 a command while disconnected
		start = System.currentTimeMillis();
		peer.shutdown();
		// Waits only until the state leaves CONNECTED, whatever state it moves to.
		await(() -> node.getIpcState() != AIPCSocketClient.IPC_STATE.CONNECTED);
		System.out.println("M1 peer stopped, ipc=" + node.getIpcState() + " after " + (System.currentTimeMillis() - start) + " ms");
		// Issued on purpose while the peer is down; its result is printed whatever it is.
		System.out.println("M2 while disconnected: uninstall token = " + node.registerPushTokenForUser("anna", "token-anna-2", MessageHandlingService.MSG_TYPE.GFA2_ANDROID));
		peer = startPeer();
		peer.getModule(CloudClientStandIn.class).setConnected(true);
		start = System.currentTimeMillis();
		await(() -> node.isUsable());
		System.out.println("M1 peer restarted, ipc=" + node.getIpcState() + " after " + (System.currentTimeMillis() - start) + " ms, vid=" + node.getVID());

		// The node is shut down before the peer, and System.exit then ends any threads still
		// running.
		node.shutdown();
		peer.shutdown();
		System.exit(0);
	}

	/**
	 * Polls the condition every 100 ms for at most 120000 ms (two minutes), then returns silently;
	 * an exception thrown by the condition propagates to the caller.
	 */
	protected static void await(Callable<Boolean> condition) throws Exception
	{
		long end = System.currentTimeMillis() + 120000;
		// The condition is checked before sleeping, so one that is already true returns at once.
		while(!condition.call() && System.currentTimeMillis() < end)
			Thread.sleep(100);
	}
}
