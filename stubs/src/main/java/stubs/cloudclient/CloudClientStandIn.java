/*
 * Stand-in for the smart node's cloud-client process (and the M2M cloud behind it) and for the
 * core's VID and shared-settings service. Loaded as a module into the peer kernel next to IPCServer,
 * CoreIpcProvider and CloudClientIpcProvider, it answers the cloud-client commands and the
 * controller requests that reach the peer's kernel bus from the state it was given: push tokens,
 * API keys, message counts, Alexa credentials and caches, smart ports and whitelists, a small
 * device-info database, the VID and bootstrap preset. Nothing is sent anywhere but to the IPC
 * clients of the peer.
 */
package stubs.cloudclient;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.module.cc.alexa.AddDevicesToCache;
import bsc.sdk.kernel.bus.messages.module.cc.alexa.GetAlexaUsers;
import bsc.sdk.kernel.bus.messages.module.cc.alexa.PushAlexaCredentialsToCloud;
import bsc.sdk.kernel.bus.messages.module.cc.alexa.RemoveDeviceFromCache;
import bsc.sdk.kernel.bus.messages.module.cc.alexa.RequestAlexaAuthToken;
import bsc.sdk.kernel.bus.messages.module.cc.alexa.ResetCache;
import bsc.sdk.kernel.bus.messages.module.cc.alexa.RevokeUserAccess;
import bsc.sdk.kernel.bus.messages.module.cc.alexa.UpdateCachedObject;
import bsc.sdk.kernel.bus.messages.module.cc.api.RemoveAllUserApiKeys;
import bsc.sdk.kernel.bus.messages.module.cc.api.RemoveUserApiKey;
import bsc.sdk.kernel.bus.messages.module.cc.api.SetApiKeyForUser;
import bsc.sdk.kernel.bus.messages.module.cc.cloud.CloudClientStateChanged;
import bsc.sdk.kernel.bus.messages.module.cc.cloud.ConnectCloudClient;
import bsc.sdk.kernel.bus.messages.module.cc.cloud.DisconnectCloudClient;
import bsc.sdk.kernel.bus.messages.module.cc.cloud.RequestCloudClientDetails;
import bsc.sdk.kernel.bus.messages.module.cc.cloud.SetCloudClientLocalState;
import bsc.sdk.kernel.bus.messages.module.cc.deviceinfo.GetDeviceInfoDatabaseSize;
import bsc.sdk.kernel.bus.messages.module.cc.deviceinfo.GetDeviceInfoDevices;
import bsc.sdk.kernel.bus.messages.module.cc.push.RegisterPushTokenForUser;
import bsc.sdk.kernel.bus.messages.module.cc.push.SendEMailMessage;
import bsc.sdk.kernel.bus.messages.module.cc.push.SendPushMessage;
import bsc.sdk.kernel.bus.messages.module.cc.push.UnregisterPushToken;
import bsc.sdk.kernel.bus.messages.module.cc.push.UnregisterUser;
import bsc.sdk.kernel.bus.messages.module.cc.push.UpdateMessageCount;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.GetProvidedSmartPorts;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.ProvideSmartPort;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.SetSupportedSmartPortTypes;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.local.UnprovideSmartPort;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.EditWhitelist;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.EnableWhitelist;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.GetAssignedSmartPorts;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.GetWhitelist;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.SmartPortRemoved;
import bsc.sdk.kernel.bus.messages.module.cc.smartport.remote.SmartPortUpdate;
import bsc.sdk.kernel.bus.messages.module.sn.controller.ControllerStatus;
import bsc.sdk.kernel.bus.messages.module.sn.controller.RequestSmartNodeVID;
import bsc.sdk.kernel.bus.messages.module.sn.controller.ShutdownController;
import bsc.sdk.kernel.bus.messages.module.sn.core.KernelSettingsUpdate;
import bsc.sdk.kernel.bus.messages.module.sn.core.SubscribeForKernelSettings;
import bsc.sdk.kernel.modules.ipc.IPCObject;
import bsc.sdk.kernel.modules.ipc.cc.objects.SmartNodeAlexaAuthToken;
import bsc.sdk.kernel.modules.ipc.cc.objects.SmartNodeBootstrapPreset;

import de.solneno.sn.cc.vid.schemes.Type0;
import de.solneno.sn.m2m.tunnelclient.SmartCloudClient;
import de.solneno.sn.m2m.tunnelclient.services.GenericObjectTransportContainer;
import de.solneno.sn.m2m.tunnelclient.services.alexa.AlexaAuthToken;
import de.solneno.sn.m2m.tunnelclient.services.bootstrap.BootstrapPreset;
import de.solneno.sn.m2m.tunnelclient.services.smartdevice.SmartDevice;
import de.solneno.sn.m2m.tunnelclient.services.smartport.SmartPort;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;

public class CloudClientStandIn extends AApplicationKernel.KernelModule
{
	/** number of devices handed out per device-info page */
	public static final int DEVICE_PAGE_SIZE = 2;

	protected boolean started = true;
	protected boolean connected = false;
	protected long lastStatusChange = System.currentTimeMillis();
	protected SmartCloudClient.LOCAL_STATE localState = SmartCloudClient.LOCAL_STATE.BOOTSTRAP;
	protected String hwID;
	protected String vid;

	protected final Map<String, String> pushTokens = new HashMap<>();			// token -> user
	protected final Map<String, String> unregisterTokens = new HashMap<>();	// unregister token -> token
	protected final Map<String, Integer> sentMessages = new HashMap<>();		// user or recipient -> count
	protected final Map<String, Integer> messageCounts = new HashMap<>();		// user -> unread count of the app
	protected final List<String> outbox = new ArrayList<>();
	protected final Map<String, String> apiKeys = new HashMap<>();
	protected final Map<String, String> alexaCredentials = new HashMap<>();
	protected final Map<String, AlexaAuthToken> alexaTokens = new HashMap<>();
	protected final Map<String, Set<String>> alexaCaches = new HashMap<>();
	protected final Map<String, SmartPort> providedPorts = new LinkedHashMap<>();
	protected final Map<String, SmartPort> assignedPorts = new LinkedHashMap<>();
	protected final Map<String, Set<String>> whitelists = new HashMap<>();
	protected final Set<SmartPort.SmartPortType> supportedTypes = new HashSet<>();
	protected final TreeMap<Long, SmartDevice> devices = new TreeMap<>();
	protected final Set<String> subscribedSettings = new HashSet<>();

	/** the buses hold their listeners weakly */
	protected final Object settingsHandler = new Object()
	{
		@Handler
		public void subscribe(SubscribeForKernelSettings msg)
		{
			subscribeSettings(msg);
		}
	};

	public CloudClientStandIn(AApplicationKernel kernel)
	{
		super(kernel);
	}

	@Override
	public void init()
	{
		// the peer's IPC bus carries the settings subscriptions, which no repo module reposts
		subscribeMessageListener(IPCObject.class, settingsHandler);
		hwID = getKernelSetting("HWID");
		if(hwID == null)
		{
			hwID = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
			putKernelSetting("HWID", hwID);
		}
	}

	@Override
	public void unload()
	{
	}

	//------------------------------------------------------------- cloud state and bootstrap

	/**
	 * Changes the cloud connection state and tells the IPC clients.
	 */
	public synchronized void setConnected(boolean connected)
	{
		if(connected && vid == null)
		{
			// the first connection hands out the VID of this node
			Type0 scheme = new Type0();
			scheme.setServiceID(1);
			scheme.setSmartNodeID(hwID);
			vid = scheme.toString();
			putSetting("VID", vid);
		}
		this.connected = connected;
		lastStatusChange = System.currentTimeMillis();
		postKernelMessage(new CloudClientStateChanged(started, connected)).asynchronously();
	}

	@Handler
	protected void connect(ConnectCloudClient msg)
	{
		if(msg.getHwID() != null) hwID = msg.getHwID();
		setConnected(true);
	}

	@Handler
	protected void disconnect(DisconnectCloudClient msg)
	{
		setConnected(false);
	}

	@Handler
	protected synchronized void details(RequestCloudClientDetails msg)
	{
		msg.setStarted(started);
		msg.setConnected(connected);
		msg.setLastStatusChange(lastStatusChange);
		msg.setLocalState(localState);
		if(vid != null)
		{
			Map<String, String> meta = new HashMap<>();
			meta.put("assigned", String.valueOf(lastStatusChange));
			msg.setBootstrapPreset(new SmartNodeBootstrapPreset(new Preset(hwID, vid, getKernelSetting("MASTER_PASSWORD"), meta)));
		}
	}

	@Handler
	protected synchronized void vid(RequestSmartNodeVID msg)
	{
		msg.setVid(vid);
	}

	@Handler
	protected synchronized void localState(SetCloudClientLocalState msg)
	{
		localState = msg.getNewLocalState();
	}

	public synchronized SmartCloudClient.LOCAL_STATE getLocalState()
	{
		return localState;
	}

	//------------------------------------------------------------- push and e-mail

	@Handler
	protected synchronized void push(SendPushMessage msg)
	{
		boolean known = pushTokens.containsValue(msg.getUserName());
		outbox.add("push to " + msg.getUserName() + (known ? "" : " (no token)") + ": " + msg.getMessage() + " " + msg.getMetaInfos());
		if(known) sentMessages.merge(msg.getUserName(), 1, Integer::sum);
	}

	@Handler
	protected synchronized void mail(SendEMailMessage msg)
	{
		outbox.add("mail to " + msg.getUserName() + ": " + msg.getMetaInfos() + " " + msg.getMessage());
		sentMessages.merge(msg.getUserName(), 1, Integer::sum);
	}

	@Handler
	protected synchronized void registerToken(RegisterPushTokenForUser msg)
	{
		String unregisterToken = UUID.randomUUID().toString();
		pushTokens.put(msg.getPushToken(), msg.getUserName());
		unregisterTokens.put(unregisterToken, msg.getPushToken());
		msg.setUnregisterToken(unregisterToken);
	}

	@Handler
	protected synchronized void unregisterToken(UnregisterPushToken msg)
	{
		// either the push token itself or the uninstall token handed out for it
		String token = unregisterTokens.containsKey(msg.getPushToken()) ? unregisterTokens.remove(msg.getPushToken()) : msg.getPushToken();
		pushTokens.remove(token);
		unregisterTokens.values().remove(token);
	}

	@Handler
	protected synchronized void unregisterUser(UnregisterUser msg)
	{
		pushTokens.values().removeIf(user -> user.equals(msg.getUserName()));
		unregisterTokens.values().removeIf(token -> !pushTokens.containsKey(token));
	}

	@Handler
	protected synchronized void messageCount(UpdateMessageCount msg)
	{
		messageCounts.put(msg.getUserName(), msg.getMessageCount());
	}

	public synchronized Map<String, String> getPushTokens()
	{
		return new HashMap<>(pushTokens);
	}

	public synchronized Map<String, Integer> getSentMessages()
	{
		return new HashMap<>(sentMessages);
	}

	public synchronized Map<String, Integer> getMessageCounts()
	{
		return new HashMap<>(messageCounts);
	}

	public synchronized List<String> getOutbox()
	{
		return new ArrayList<>(outbox);
	}

	//------------------------------------------------------------- api keys

	@Handler
	protected synchronized void setApiKey(SetApiKeyForUser msg)
	{
		apiKeys.put(msg.getUserName(), msg.getApiToken());
	}

	@Handler
	protected synchronized void removeApiKey(RemoveUserApiKey msg)
	{
		apiKeys.remove(msg.getUserName());
	}

	@Handler
	protected synchronized void removeApiKeys(RemoveAllUserApiKeys msg)
	{
		apiKeys.clear();
	}

	public synchronized Map<String, String> getApiKeys()
	{
		return new HashMap<>(apiKeys);
	}

	//------------------------------------------------------------- alexa

	@Handler
	protected synchronized void alexaCredentials(PushAlexaCredentialsToCloud msg)
	{
		alexaCredentials.put(msg.getUser(), msg.getPassword());
	}

	@Handler
	protected synchronized void alexaToken(RequestAlexaAuthToken msg)
	{
		// a token only for users whose credentials reached the cloud
		if(alexaCredentials.containsKey(msg.getUsername()))
		{
			Token token = new Token(UUID.randomUUID().toString(), System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1));
			alexaTokens.put(msg.getUsername(), token);
			msg.setAuthToken(new SmartNodeAlexaAuthToken(token));
		}
	}

	@Handler
	protected synchronized void alexaUsers(GetAlexaUsers msg)
	{
		msg.setUsers(new ArrayList<>(alexaCredentials.keySet()));
	}

	@Handler
	protected synchronized void alexaRevoke(RevokeUserAccess msg)
	{
		alexaCredentials.remove(msg.getUser());
		alexaTokens.remove(msg.getUser());
	}

	@Handler
	protected synchronized void alexaAdd(AddDevicesToCache msg)
	{
		alexaCaches.computeIfAbsent(msg.getUser(), user -> new TreeSet<>()).addAll(deviceIDs(msg.getContainer()));
	}

	@Handler
	protected synchronized void alexaUpdate(UpdateCachedObject msg)
	{
		alexaCaches.computeIfAbsent(msg.getUser(), user -> new TreeSet<>()).addAll(deviceIDs(msg.getContainer()));
	}

	@Handler
	protected synchronized void alexaRemove(RemoveDeviceFromCache msg)
	{
		if(alexaCaches.containsKey(msg.getUser())) alexaCaches.get(msg.getUser()).remove(msg.getDeviceID());
	}

	@Handler
	protected synchronized void alexaReset(ResetCache msg)
	{
		alexaCaches.remove(msg.getUser());
	}

	/**
	 * The device IDs of a Java-serialized container: the keys of a map, the items of a collection.
	 */
	protected Collection<String> deviceIDs(GenericObjectTransportContainer container)
	{
		Set<String> result = new TreeSet<>();
		try(ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(container.getObjectSerialization())))
		{
			Object object = in.readObject();
			for(Object id : object instanceof Map ? ((Map<?, ?>)object).keySet() : (Collection<?>)object)
				result.add(String.valueOf(id));
		}
		catch (Exception e)
		{
			logger.warn("container not readable: " + e);
		}
		return result;
	}

	public synchronized Map<String, Set<String>> getAlexaCaches()
	{
		return new HashMap<>(alexaCaches);
	}

	//------------------------------------------------------------- smart ports

	/**
	 * Assigns a remote smart port to this node and tells the IPC clients.
	 */
	public void assignSmartPort(SmartPort port)
	{
		synchronized(this)
		{
			assignedPorts.put(port.getId(), port);
		}
		postKernelMessage(new SmartPortUpdate(port)).asynchronously();
	}

	public void removeSmartPort(String id)
	{
		synchronized(this)
		{
			assignedPorts.remove(id);
			whitelists.remove(id);
		}
		postKernelMessage(new SmartPortRemoved(id)).asynchronously();
	}

	@Handler
	protected synchronized void assigned(GetAssignedSmartPorts msg)
	{
		msg.setSmartPorts(new ArrayList<>(assignedPorts.values()));
	}

	@Handler
	protected synchronized void provide(ProvideSmartPort msg)
	{
		providedPorts.put(msg.getSmartPort().getId(), msg.getSmartPort());
	}

	@Handler
	protected synchronized void unprovide(UnprovideSmartPort msg)
	{
		providedPorts.remove(msg.getSmartPortID());
	}

	@Handler
	protected synchronized void supportedTypes(SetSupportedSmartPortTypes msg)
	{
		supportedTypes.clear();
		if(msg.getSupportedTypes() != null) supportedTypes.addAll(msg.getSupportedTypes());
	}

	@Handler
	protected synchronized void provided(GetProvidedSmartPorts msg)
	{
		msg.setSmartPorts(new ArrayList<>(providedPorts.values()));
	}

	@Handler
	protected synchronized void editWhitelist(EditWhitelist msg)
	{
		Set<String> whitelist = whitelists.computeIfAbsent(msg.getSmartPortID(), id -> new HashSet<>());
		switch (msg.getAction())
		{
		case ADD:
			for(String id : msg.getIds()) whitelist.add(id);
			break;
		case REMOVE:
			for(String id : msg.getIds()) whitelist.remove(id);
			break;
		case CLEAR:
			whitelist.clear();
			break;
		}
	}

	@Handler
	protected synchronized void enableWhitelist(EnableWhitelist msg)
	{
		SmartPort port = assignedPorts.get(msg.getSmartPortID());
		if(port != null) port.setIdWhitelistEnabled(msg.isEnabled());
	}

	@Handler
	protected synchronized void getWhitelist(GetWhitelist msg)
	{
		msg.setWhitelist(whitelists.containsKey(msg.getSmartPortID()) ? new HashSet<>(whitelists.get(msg.getSmartPortID())) : null);
	}

	public synchronized Map<String, SmartPort> getProvidedSmartPorts()
	{
		return new HashMap<>(providedPorts);
	}

	public synchronized Set<SmartPort.SmartPortType> getSupportedTypes()
	{
		return new HashSet<>(supportedTypes);
	}

	//------------------------------------------------------------- device-info database

	public synchronized long addDevice(String referenzID, String firmwareVersion, long deviceTypeID, long deviceClassID)
	{
		long id = devices.isEmpty() ? 1 : devices.lastKey() + 1;
		devices.put(id, new Device(id, referenzID, firmwareVersion, System.currentTimeMillis(), deviceTypeID, deviceClassID));
		return id;
	}

	@Handler
	protected synchronized void databaseSize(GetDeviceInfoDatabaseSize msg)
	{
		msg.setDevicesSize(devices.size());
		Set<Long> types = new HashSet<>();
		Set<Long> classes = new HashSet<>();
		for(SmartDevice device : devices.values())
		{
			types.add(device.getDeviceTypeID());
			classes.add(device.getDeviceClassID());
		}
		msg.setDeviceTypesSize(types.size());
		msg.setDeviceClassesSize(classes.size());
	}

	@Handler
	protected synchronized void devices(GetDeviceInfoDevices msg)
	{
		// one page of devices, the offset counting entries from the start
		Map<Long, SmartDevice> page = new TreeMap<>();
		int index = 0;
		for(Map.Entry<Long, SmartDevice> entry : devices.entrySet())
		{
			if(index >= msg.getOffset() && page.size() < DEVICE_PAGE_SIZE) page.put(entry.getKey(), entry.getValue());
			index++;
		}
		msg.setDevices(page);
	}

	//------------------------------------------------------------- controller and settings

	/**
	 * Keeps the keys a client subscribed to and sends it their current values.
	 */
	protected void subscribeSettings(SubscribeForKernelSettings msg)
	{
		synchronized(this)
		{
			if(msg.getSettings() != null) subscribedSettings.addAll(msg.getSettings().keySet());
		}
		// sent after the subscription is answered
		backgroundExecute(() -> pushSettings());
	}

	/**
	 * Changes a kernel setting of the peer; subscribed clients receive the new value.
	 */
	public void putSetting(String key, String value)
	{
		putKernelSetting(key, value);
		pushSettings();
	}

	protected void pushSettings()
	{
		Map<String, String> values = new HashMap<>();
		synchronized(this)
		{
			for(String key : subscribedSettings)
				if(getKernelSetting(key) != null) values.put(key, getKernelSetting(key));
		}
		logger.info("settings sent to the IPC clients: " + values);
		postKernelMessage(new RemoteExecutionRequest(new KernelSettingsUpdate(values), true)).now();
	}

	/**
	 * Reports the controller version and ready flag to the IPC clients.
	 */
	public void reportControllerStatus(String version, boolean ready)
	{
		postKernelMessage(new ControllerStatus(version, ready)).now();
	}

	/**
	 * Tells the IPC clients that the controller shuts down.
	 */
	public void shutdownController()
	{
		postKernelMessage(new RemoteExecutionRequest(new ShutdownController(), true)).now();
	}

	//------------------------------------------------------------- cloud data objects

	protected static class Preset extends BootstrapPreset
	{
		protected Preset(String hwID, String vID, String masterPassword, Map<String, String> metaInformations)
		{
			super(hwID, vID, masterPassword, 0, 0, 0, null, true, metaInformations);
		}

		@Override
		public void serialize(DataOutput output)
		{
		}

		@Override
		public void reconstruct(DataInput inp)
		{
		}
	}

	protected static class Token extends AlexaAuthToken
	{
		protected Token(String token, long validUntil)
		{
			super(token, validUntil);
		}

		@Override
		public void serialize(DataOutput output)
		{
		}

		@Override
		public void reconstruct(DataInput inp)
		{
		}
	}

	/**
	 * A device-info record; travels over IPC as JSON.
	 */
	public static class Device extends SmartDevice
	{
		private Device()
		{
			super(0, null, null, 0, 0, 0);
		}

		public Device(long deviceID, String referenzID, String firmwareVersion, long creationTimestamp, long deviceTypeID, long deviceClassID)
		{
			super(deviceID, referenzID, firmwareVersion, creationTimestamp, deviceTypeID, deviceClassID);
		}

		@Override
		public void serialize(DataOutput output)
		{
		}

		@Override
		public void reconstruct(DataInput inp)
		{
		}

		@Override
		public String toString()
		{
			return "Device [" + deviceID + ", " + referenzID + ", " + firmwareVersion + "]";
		}
	}
}
