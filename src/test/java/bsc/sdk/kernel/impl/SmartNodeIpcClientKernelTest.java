/*
 * Starts a peer kernel in the same JVM from IPC server, core, cloud-client and Openhab modules. A
 * SmartNodeIpcClientKernel subclass then connects to that peer over the IPC socket and reports IPC
 * state, cloud state and shutdown into the shared events list. The tests either call the node and
 * inspect what the peer's cloud module recorded, or change that module and wait for the node to
 * notice. peer and node are shared by all tests. The test ordered Integer.MAX_VALUE, which shuts
 * the peer down and starts a new one, runs after the others.
 */
package bsc.sdk.kernel.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.IKernelSettings;
import bsc.sdk.kernel.bus.messages.module.cc.deviceinfo.GetDeviceInfoDevices;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.ProvideSmartPort;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.SetSupportedSmartPortTypes;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.UnprovideSmartPort;
import bsc.sdk.kernel.modules.ipc.AIPCSocketClient;
import bsc.sdk.kernel.modules.ipc.IPCServer;
import bsc.sdk.kernel.modules.ipc.cc.CloudClientIpcProvider;
import bsc.sdk.kernel.modules.ipc.cc.CloudClientIpcStateRedirector;
import bsc.sdk.kernel.modules.sn.core.CoreIpcProvider;
import bsc.sdk.kernel.modules.sn.core.CoreIpcStateRedirector;

import de.solneno.sn.m2m.tunnelclient.services.MessageHandlingService;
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

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.engio.mbassy.listener.Handler;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.parallel.ResourceLock;

import stubs.cloudclient.CloudClientStandIn;
import stubs.cloudclient.OpenhabStandIn;

/**
 * The smart-node IPC kernel against a peer kernel made of the repo's IPC modules and the cloud-client
 * stand-in. Binds the fixed IPC port 127.0.0.1:20000: must not run in parallel with other tests using it.
 */
@ResourceLock("ipc-127.0.0.1:20000")
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SmartNodeIpcClientKernelTest
{
	/**
	 * The redirector class is fixed to OpenhabIpcRedirector. post publishes on the protected
	 * kernel bus and returns the same message, whose fields the tests then read as the answer.
	 */
	static class AddOnKernel extends SmartNodeIpcClientKernel
	{
		AddOnKernel(IKernelSettings settings, Set<ISmartNodeIpcStateListener> listener)
		{
			super(settings, listener, OpenhabIpcRedirector.class);
		}

		<T> T post(T message)
		{
			postKernelMessage(message).now();
			return message;
		}
	}

	/**
	 * The listener below fills this list. Tests only search it with contains and never clear it,
	 * so entries build up across all tests.
	 */
	static final List<String> events = new CopyOnWriteArrayList<>();
	static AApplicationKernel peer;
	static AddOnKernel node;

	static AApplicationKernel startPeer()
	{
		// Each call builds a new peer with new module instances; the last test calls it again
		// after shutting the old peer down.
		return new DefaultClientKernel(IPCServer.class, CoreIpcProvider.class, CoreIpcStateRedirector.class, CloudClientIpcProvider.class,
				CloudClientIpcStateRedirector.class, OpenhabIpcProvider.class, OpenHABController.class, CloudClientStandIn.class, OpenhabStandIn.class);
	}

	static CloudClientStandIn cloud()
	{
		// The module is looked up on the current peer at every call, so after a restart it comes
		// from the new peer.
		return peer.getModule(CloudClientStandIn.class);
	}

	@BeforeAll
	static void start()
	{
		peer = startPeer();
		// The alias and the connected state are set before the node is created, so they are in
		// place when it connects.
		cloud().putSetting("ALIAS", "test node");
		cloud().setConnected(true);
		// The base class gets null settings. The single listener turns each callback into a string
		// such as "ipc CONNECTED" or "cloud true false" for the tests to wait on.
		node = new AddOnKernel(null, Collections.singleton(new ISmartNodeIpcStateListener()
		{
			@Override
			public void ipcState(AIPCSocketClient.IPC_STATE state)
			{
				events.add("ipc " + state);
			}

			@Override
			public void cloudClientState(boolean started, boolean connected)
			{
				events.add("cloud " + started + " " + connected);
			}

			@Override
			public void shutdown()
			{
				events.add("shutdown");
			}
		}));
		// Setup waits up to ten seconds for the node to become usable and does not fail if it
		// never does; the first test then checks the state.
		await(() -> node.isUsable(true), 10000);
	}

	@AfterAll
	static void stop()
	{
		node.shutdown();
		peer.shutdown();
	}

	static boolean await(BooleanSupplier condition, long millis)
	{
		// Polls every 20 ms until the deadline and returns a final check, so a condition met
		// during the last sleep still counts. On interrupt the flag is set again and polling goes
		// on until the deadline.
		long end = System.currentTimeMillis() + millis;
		while(!condition.getAsBoolean() && System.currentTimeMillis() < end)
		{
			try
			{
				Thread.sleep(20);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
		return condition.getAsBoolean();
	}

	@Test
	void m1ConnectsAndGetsVidAndBootstrapPreset()
	{
		assertEquals(AIPCSocketClient.IPC_STATE.CONNECTED, node.getIpcState());
		assertTrue(await(() -> events.contains("ipc CONNECTED"), 5000), events::toString);
		String vid = node.getVID();
		// The VID must start with 0#1#, and the bootstrap preset must carry the same value.
		assertTrue(vid.startsWith("0#1#"), vid);
		assertEquals(vid, node.getBootstrapPreset().getvID());
		assertTrue(node.isCloudClientConnected());
	}

	/** a cloud state change reaches the listener, and a command sent right after it still answers within five seconds */
	@Test
	void m1CloudStateChangesReachListenerAndCommandsStillAnswer()
	{
		cloud().setConnected(false);
		// Disconnecting the cloud must reach the listener as started true, connected false before
		// the connection is restored.
		assertTrue(await(() -> events.contains("cloud true false"), 5000), events.toString());
		cloud().setConnected(true);
		assertTrue(await(() -> node.isCloudClientConnected(), 5000));
		long start = System.currentTimeMillis();
		assertNotNull(node.registerPushTokenForUser("eve", "token-eve", MessageHandlingService.MSG_TYPE.GFA2_IOS));
		// The command must answer non-null in under five seconds right after the state change.
		assertTrue(System.currentTimeMillis() - start < 5000);
	}

	@Test
	void m2CloudClientCommandsReachTheCloudAndAnswersComeBack()
	{
		// The returned value is the key that unregisterPushToken takes later in this test.
		String uninstall = node.registerPushTokenForUser("anna", "token-anna", MessageHandlingService.MSG_TYPE.GFA2_ANDROID);
		node.sendPushMessage("anna", "window open", Collections.singletonMap("OPEN_VIEW", "AUTO"));
		node.sendMailMessage("node", "anna@example.org", "report", "all fine");
		// Each call is checked on the peer's cloud module. Its token map goes from token to user,
		// and sent messages are counted per recipient, for push and mail alike.
		assertEquals("anna", cloud().getPushTokens().get("token-anna"));
		assertEquals(1, cloud().getSentMessages().get("anna"));
		assertEquals(1, cloud().getSentMessages().get("anna@example.org"));
		node.unregisterPushToken(uninstall);
		assertNull(cloud().getPushTokens().get("token-anna"));

		node.setUserApiKey("anna", "key-a");
		assertEquals("key-a", cloud().getApiKeys().get("anna"));
		node.deleteAllUserApiKeys();
		assertTrue(cloud().getApiKeys().isEmpty());

		assertNotNull(node.activateUserForAlexa("anna", "secret").getToken());
		assertEquals(Collections.singleton("anna"), node.getAlexaUsers());
		node.revokeUserAccessForAlexa("anna");
		assertTrue(node.getAlexaUsers().isEmpty());

		// A port assigned on the peer shows up on the node. Whitelist edits apply in order: a and
		// b are added, then a is removed.
		cloud().assignSmartPort(new SmartPort("sp-1", SmartPort.SmartPortType.WEB_CONFIG, "web", 8080, null));
		assertEquals("sp-1", node.getAssignedRemoteSmartPorts().iterator().next().getId());
		node.addIdsToWhitelist("sp-1", "a", "b");
		node.removeIdsFromWhitelist("sp-1", "a");
		assertEquals(Collections.singleton("b"), node.getSmartPortWhitelist("sp-1"));

		// no-argument constructors let the peer rebuild these
		node.remoteExecuteCloudClientCommand(new ProvideSmartPort(new SmartPort("ssh", SmartPort.SmartPortType.SSH, "ssh", 22, null)));
		node.remoteExecuteCloudClientCommand(new ProvideSmartPort(new SmartPort("web", SmartPort.SmartPortType.WEB_CONFIG, "web", 80, null)));
		node.remoteExecuteCloudClientCommand(new UnprovideSmartPort("web"));
		node.remoteExecuteCloudClientCommand(new SetSupportedSmartPortTypes(EnumSet.of(SmartPort.SmartPortType.BAP)));
		// Of the two ports provided, web is withdrawn again, leaving only ssh; the supported types
		// must equal the set sent.
		assertEquals(Collections.singleton("ssh"), cloud().getProvidedSmartPorts().keySet());
		assertEquals(EnumSet.of(SmartPort.SmartPortType.BAP), cloud().getSupportedTypes());

		cloud().addDevice("A5-02-05", "1.0", 1, 1);
		// The same command object is read after the call, so the answer is written into it.
		GetDeviceInfoDevices devices = new GetDeviceInfoDevices(0);
		node.remoteExecuteCloudClientCommand(devices);
		assertEquals("A5-02-05", devices.getDevices().values().iterator().next().getReferenzID());
	}

	@Test
	void m3SettingsSyncControllerStatusAndShutdown()
	{
		// The alias set in start reaches the node's kernel settings, and the node's VID appears
		// there too. A later change on the peer arrives over the same connection.
		assertTrue(await(() -> "test node".equals(node.getKernelSetting("ALIAS")), 5000));
		assertEquals(node.getVID(), node.getKernelSetting("VID"));
		cloud().putSetting("ALIAS", "renamed");
		assertTrue(await(() -> "renamed".equals(node.getKernelSetting("ALIAS")), 5000));

		cloud().reportControllerStatus("2.4.1", true);
		// controllerVersion and controllerReady are fields of the node kernel, set from the status
		// reported on the peer.
		assertTrue(await(() -> "2.4.1".equals(node.controllerVersion) && node.controllerReady, 5000));
		cloud().shutdownController();
		assertTrue(await(() -> events.contains("shutdown"), 5000), events::toString);
	}

	@Test
	void m4OpenhabRequestsOverIpc()
	{
		List<String> updates = new CopyOnWriteArrayList<>();
		Object subscriber = new Object()
		{
			@Handler
			public void updated(ThingUpdated msg)
			{
				updates.add(msg.getThingID());
			}
		};
		// Subscribing on the peer's module lets the test see messages that crossed the IPC link,
		// and updates is checked right after post returns.
		peer.getModule(OpenhabStandIn.class).subscribe(subscriber);
		node.post(new ThingUpdated("hue:lamp:1", "lamp"));
		assertEquals(Collections.singletonList("hue:lamp:1"), updates);
		assertTrue(node.post(new ChangeOpenhabThingChannelValue("hue:lamp:1", "brightness", "80")).isSuccessful());
		// The thing's text holds its id, its label and its channel values, so it shows the
		// brightness of 80 set just before.
		assertEquals(Collections.singletonList("hue:lamp:1=lamp {brightness=80}"), node.post(new GetOpenhabThings()).getThings());
		GetOpenhabThings ofConnection = new GetOpenhabThings();
		ofConnection.setConnectionIDs(Collections.singleton("zwave"));
		assertEquals(Collections.emptyList(), node.post(ofConnection).getThings());
		node.post(new CreateOpenhabConnection("bridge"));
		node.post(new CreateOpenhabConnection("stick"));
		assertTrue(node.post(new DeleteOpenhabConnection("bridge")).isSuccessful());
		assertEquals(Collections.singleton("stick"), node.post(new GetOpenhabConnections()).getConnections());
	}

	@Test
	@Order(Integer.MAX_VALUE)
	void m1PeerGoneCommandsFailAndKernelReconnects()
	{
		// The old VID is read before the restart so the test can show that the new peer hands out
		// a different one.
		String oldVid = node.getKernelSetting("VID");
		peer.shutdown();
		assertTrue(await(() -> node.getIpcState() != AIPCSocketClient.IPC_STATE.CONNECTED, 5000));
		// With the peer gone, the command returns null.
		assertNull(node.registerPushTokenForUser("anna", "token-2", MessageHandlingService.MSG_TYPE.GFA2_ANDROID));
		peer = startPeer();
		// The node gets up to 20 seconds to reconnect to the new peer on its own.
		assertTrue(await(() -> node.getIpcState() == AIPCSocketClient.IPC_STATE.CONNECTED, 20000));
		// once the node has subscribed its settings again, the new peer's first cloud connection hands it a new VID
		cloud().putSetting("ALIAS", "new peer");
		assertTrue(await(() -> "new peer".equals(node.getKernelSetting("ALIAS")), 5000));
		cloud().setConnected(true);
		assertTrue(await(() -> node.getKernelSetting("VID").startsWith("0#1#") && !oldVid.equals(node.getKernelSetting("VID")), 5000),
				() -> oldVid + " " + node.getKernelSetting("VID"));
		assertNotNull(node.registerPushTokenForUser("anna", "token-2", MessageHandlingService.MSG_TYPE.GFA2_ANDROID));
	}
}
