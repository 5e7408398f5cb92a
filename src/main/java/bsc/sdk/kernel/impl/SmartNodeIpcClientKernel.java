package bsc.sdk.kernel.impl;

import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.IApplicationKernel;
import bsc.sdk.kernel.IKernelSettings;
import bsc.sdk.kernel.bus.messages.kernel.ipc.RemoteExecutionRequest;
import bsc.sdk.kernel.bus.messages.module.cc.ICloudClientCommand;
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
import bsc.sdk.kernel.bus.messages.module.cc.cloud.RequestCloudClientDetails;
import bsc.sdk.kernel.bus.messages.module.cc.cloud.SetCloudClientLocalState;
import bsc.sdk.kernel.bus.messages.module.cc.push.RegisterPushTokenForUser;
import bsc.sdk.kernel.bus.messages.module.cc.push.SendEMailMessage;
import bsc.sdk.kernel.bus.messages.module.cc.push.SendPushMessage;
import bsc.sdk.kernel.bus.messages.module.cc.push.UnregisterPushToken;
import bsc.sdk.kernel.bus.messages.module.cc.push.UnregisterUser;
import bsc.sdk.kernel.bus.messages.module.cc.push.UpdateMessageCount;
import bsc.sdk.kernel.bus.messages.module.sn.controller.ControllerStatus;
import bsc.sdk.kernel.bus.messages.module.sn.controller.RequestSmartNodeVID;
import bsc.sdk.kernel.bus.messages.module.sn.controller.ShutdownController;
import bsc.sdk.kernel.modules.ipc.AIPCSocketClient;
import bsc.sdk.kernel.modules.ipc.IPCClient;
import bsc.sdk.kernel.modules.ipc.IPCObject;
import bsc.sdk.kernel.modules.ipc.cc.CloudClientIpcCommandRedirector;
import bsc.sdk.kernel.modules.ipc.cc.CloudClientStateListener;
import bsc.sdk.kernel.modules.ipc.messages.IPCStatusMessage;
import bsc.sdk.kernel.modules.sn.core.CoreIpcCommandRedirector;
import bsc.sdk.kernel.modules.sn.core.KernelSettingsSyncClient;
import bsc.sdk.kernel.modules.sn.core.SmartPortManagerDelegator;

import de.solneno.sn.config.modules.SoftwareVersion;
import de.solneno.sn.m2m.tunnelclient.SmartCloudClient;
import de.solneno.sn.m2m.tunnelclient.services.GenericObjectTransportContainer;
import de.solneno.sn.m2m.tunnelclient.services.MessageHandlingService;
import de.solneno.sn.m2m.tunnelclient.services.alexa.AlexaAuthToken;
import de.solneno.sn.m2m.tunnelclient.services.bootstrap.BootstrapPreset;
import de.solneno.sn.m2m.tunnelclient.services.smartport.ISmartPortListener;
import de.solneno.sn.m2m.tunnelclient.services.smartport.SmartPort;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;

/**
 * represents a the complete SDK for ipc clients
 *
 */
@IApplicationKernel.KernelSettings(
	staticModules = {
		IPCClient.class, //ipc module to redirect messages
		CloudClientIpcCommandRedirector.class, //cloud client handler
		CloudClientStateListener.class, //cloud client state handler
		CoreIpcCommandRedirector.class, //controller state handler
		KernelSettingsSyncClient.class, //receives the settings of shared settings updates from the remote unit
		SmartPortManagerDelegator.class
	}
)
public class SmartNodeIpcClientKernel extends AApplicationKernel {

	//MEMBERS
	protected boolean cloudClientStarted = false;
	protected boolean cloudClientConnected = false;
	protected long cloudClientStateUpdateTimestamp = System.currentTimeMillis();
	protected long ipcOfflineSince = System.currentTimeMillis();	
	protected BootstrapPreset bootstrapPreset = null;
	protected AIPCSocketClient.IPC_STATE currentIPCStatus;
	protected Set<ISmartNodeIpcStateListener> stateListener;
	protected String vid = null;
	protected boolean controllerReady = false;
	protected String controllerVersion = "";
	
	public SmartNodeIpcClientKernel() {
		subscribeMessageListener(IPCObject.class, this); //controller messages from the remote unit
		refreshCloudInfosInBackground();
	}
	
	/**
	 * constructs a new kernel with user defined settings
	 * @param kernelSettings
	 */
	@SafeVarargs
	public SmartNodeIpcClientKernel(IKernelSettings kernelSettings, Set<ISmartNodeIpcStateListener> stateListener, Class<? extends KernelModule>... modules){
		super(kernelSettings, modules);
		if(stateListener != null){
			for (ISmartNodeIpcStateListener listener : stateListener) {
				registerStateListener(listener);
			}
			// the IPC client may have connected while the modules loaded, before these listeners were registered
			if(currentIPCStatus != null) notifyIpcStateListener();
		}		
		subscribeMessageListener(IPCObject.class, this); //controller messages from the remote unit
		refreshCloudInfosInBackground();
	}		
	
	/**
	 * tries to connect to the remote unit by using the provided background executor pool
	 */
	protected void refreshCloudInfosInBackground(){
		// Runs off the caller's thread, so the constructor returns at once even when the remote
		// unit is not reachable yet.
		backgroundExexutorPool.execute(new Runnable() {			
			@Override
			public void run() {
				int counter = 0;
				boolean running = true;
				long sleepTime = TimeUnit.SECONDS.toMillis(5);
				// refreshCloudInfos() is evaluated before running, so once running turns false one
				// more refresh attempt still happens before the loop ends.
				while(!refreshCloudInfos() && running){
					// Back-off schedule: 5 s for the first 120 attempts (about 10 min), 15 s up to
					// attempt 240 (about 30 min more), 60 s up to 360 (2 h), then 30 min up to 500
					// (about 70 h), after which retrying stops.
					switch (counter) {
					case 120:
						sleepTime = TimeUnit.SECONDS.toMillis(15);
						break;
					case 240:
						sleepTime = TimeUnit.SECONDS.toMillis(60);
						break;
					case 360:
						sleepTime = TimeUnit.MINUTES.toMillis(30);
						break;
					case 500:
						running = false; //exit
						break;
					}
					//wait for next Iteration
					try {
						// An interrupt is only logged; the loop keeps going with the next attempt
						// rather than ending.
						Thread.sleep(sleepTime);
					} catch (InterruptedException exc) {
						logger.error(exc.getMessage(), exc);
					}
					//increment the counter
					counter++;
				}				
			}
		});
	}
	
	/**
	 * returns the vid ig any
	 * @return the vid or null if nothing could be found
	 */
	public String getVID(){
		// Returns the cached bootstrap preset's vid when present; otherwise it asks the remote
		// unit synchronously, and only while IPC is connected, so it is null when disconnected
		// without a cached preset.
		String result = null;
		BootstrapPreset bootstrapPreset = getBootstrapPreset();
		if (bootstrapPreset != null) {
			result = bootstrapPreset.getvID();
		} else if(AIPCSocketClient.IPC_STATE.CONNECTED.equals(currentIPCStatus)){
			RequestSmartNodeVID request = new RequestSmartNodeVID();
			postKernelMessage(request).now();
			result = request.getVid();
		}
		return result;
	}
	
	/**
	 * registers the specified state listener to receive state changes over time
	 * @param listener the state listener to receive state changes
	 */
	public void registerStateListener(ISmartNodeIpcStateListener listener){
		// Locking on the set returned by getStateListener() also creates the set lazily, so
		// stateListener is never null inside the block.
		synchronized (getStateListener()) {
			stateListener.add(listener);
		}		
	}
	
	/**
	 * unregisters the specified state listener to stop it from receiving future state changes
	 * @param listener the state listener to stop receiving state changes for
	 */
	public void unregisterStateListener(ISmartNodeIpcStateListener listener){
		synchronized (getStateListener()) {
			stateListener.remove(listener);
		}
	}
	
	/**
	 * notiffies the ipc state listeners of ipc state changes
	 */
	protected void notifyIpcStateListener(){
		// Iterating a HashSet, so a listener that adds or removes listeners on this thread during
		// the callback causes a ConcurrentModificationException.
		synchronized (getStateListener()) {
			for (ISmartNodeIpcStateListener listener : stateListener) {
				listener.ipcState(currentIPCStatus);
			}
		}
	}
	
	/**
	 * notifies the state listeners of cloudclient state changes
	 */
	protected void notifyCloudClientStateListener(){
		synchronized (getStateListener()) {
			for (ISmartNodeIpcStateListener listener : stateListener) {
				listener.cloudClientState(cloudClientStarted, cloudClientConnected);
			}
		}
	}
	
	public boolean isUsable(){
		return isUsable(false);
	}
	
	/**
	 * checks if the proxy can be used to talk to the smartnode
	 * @param checkCloudConnection
	 * @return true if the ipc bus is connected with the remote unit,
	 * if the vid could be received and if the check connection flag
	 * is set to true, if the cloud connection is established as well
	 */
	public boolean isUsable(boolean checkCloudConnection){
		if(checkCloudConnection)
			return AIPCSocketClient.IPC_STATE.CONNECTED.equals(currentIPCStatus) && cloudClientConnected && getVID() != null;
		else
			return AIPCSocketClient.IPC_STATE.CONNECTED.equals(currentIPCStatus) && getVID() != null;
	}
	
	@Handler(priority=99)
	private void handleIPCStatusMessage(IPCStatusMessage status){
		boolean refreshNeeded = false;
		// Listeners are notified only on a real state change; the first message always counts as a
		// change because currentIPCStatus starts as null.
		boolean notifyListeners = currentIPCStatus == null || !currentIPCStatus.equals(status.getState());
		//check if the ipc state changed with this message
		if(notifyListeners){
			// ipcOfflineSince is -1 while online and a timestamp while offline; it starts as the
			// construction time, so the first CONNECTED message is treated as coming back online
			// and triggers a refresh.
			if(ipcOfflineSince < 0 && AIPCSocketClient.IPC_STATE.DISCONNECTED.equals(status.getState())){
				ipcOfflineSince = System.currentTimeMillis();
				logger.debug(IPCClient.class.getSimpleName() + " disconnected!");
			}
			else if(ipcOfflineSince > 0 && AIPCSocketClient.IPC_STATE.CONNECTED.equals(status.getState())){
				ipcOfflineSince = -1;
				refreshNeeded = true;
				logger.debug(IPCClient.class.getSimpleName() + " connected!");
			}
		}
		//update the state machine
		currentIPCStatus = status.getState();
		logger.trace(IPCClient.class.getSimpleName() + " state changed to: " + currentIPCStatus);
		// Re-posted on every IPC status message, changed or not, carrying the last known
		// controller version and ready flag.
		postKernelMessage(new ControllerStatus(controllerVersion, controllerReady)).asynchronously();
		//check the refresh need to update the bsc and cloud info
		if(refreshNeeded) refreshCloudInfos();
		//notify the state listeners if required
		if(notifyListeners) notifyIpcStateListener();
	}
	

	@Handler
	protected void handleShutdown(ShutdownController message) {
		synchronized (getStateListener()) {
			for (ISmartNodeIpcStateListener listener : stateListener) {
				listener.shutdown();
			}
		}
	}
	
	/**
	 * handles the state update from the cloudclient
	 * @param message
	 */
	@Handler(priority=99)
	private void handleStateUpdate(CloudClientStateChanged message){
		//check if there is an update from the cloud client
		if(cloudClientConnected != message.isConnected() || cloudClientStarted != message.isStarted()){
			cloudClientStateUpdateTimestamp = System.currentTimeMillis();
			cloudClientStarted = message.isStarted();
			// A client that is not started is never reported as connected, whatever the message
			// says.
			if(cloudClientStarted) cloudClientConnected = message.isConnected();
			else cloudClientConnected = false;
			if(cloudClientStarted && cloudClientConnected)refreshCloudInfosInBackground();
			notifyCloudClientStateListener();
		}
	}
	
	/**
	 * receive the controller status information/update
	 * @param msg the message containing firmware infos
	 */
	@Handler
	private void handleControllerStatus(ControllerStatus msg) {
		// Skips null messages and keeps the previous version and ready flag.
		if(msg != null){
			controllerReady = msg.isReady();
			controllerVersion = SoftwareVersion.convertToString(msg);
		}
	}

	/**
	 * returns the current state of the ipc connection towards the controller board
	 * @return the current ipc state
	 */
	public AIPCSocketClient.IPC_STATE getIpcState(){
		return currentIPCStatus;
	}
	
	/**
	 * triggers a get info message and returns if it was successful
	 * @return true if the cloudclient and bootstrap info's could be send and received successfully, false otherwise
	 */
	public boolean refreshCloudInfos(){
		// When IPC is not connected the request is never posted, so the fields below are
		// overwritten with the request object's default values.
		RequestCloudClientDetails detailsRequest = new RequestCloudClientDetails();
		if(AIPCSocketClient.IPC_STATE.CONNECTED.equals(currentIPCStatus))
			postKernelMessage(detailsRequest).now();
		//update values
		cloudClientStateUpdateTimestamp = detailsRequest.getLastStatusChange() == -1 ? ipcOfflineSince : detailsRequest.getLastStatusChange();
		cloudClientStarted = detailsRequest.isStarted();
		cloudClientConnected = detailsRequest.isConnected();
		//check the success
		boolean result = detailsRequest.getBootstrapPreset() != null;
		// A failed refresh keeps the previously cached preset instead of clearing it.
		if(result){
			bootstrapPreset = detailsRequest.getBootstrapPreset();
		}
		return result;
	}
	
	/**
	 * executes the specified cloud client ipc message against the cloudclient via ipc
	 * @param command the message to execute
	 */
	public void remoteExecuteCloudClientCommand(ICloudClientCommand<?> command){
		remoteExecuteCloudClientCommand(command, true, false);
	}
	
	/**
	 * executes the specified cloud client ipc message against the cloudclient via ipc
	 * @param command the message to execute
	 * @param waitForRemoteExecution	indicates if the message response should be handled or not, false will simply send the command off
	 * @param asyncron true to post the request asynchronously
	 */
	public void remoteExecuteCloudClientCommand(ICloudClientCommand<?> command, boolean waitForRemoteExecution, boolean asyncron){
		//message has to be wrapped inside a conainer to be sent over ipc
		//this allows the message handling incase there is a feedback
		if(!isUsable()){
			logger.warn("ipc socket not ready; message not sent");
			return;
		}
		//execute with callback handling
		if(asyncron)
			postKernelMessage(new RemoteExecutionRequest(command, waitForRemoteExecution)).asynchronously();
		else
			postKernelMessage(new RemoteExecutionRequest(command, waitForRemoteExecution)).now();
	}

	/**
	 * getter for the cloud client started flag
	 * @return true if the cloudclient has been started
	 */
	public boolean isCloudClientStarted(){
		return cloudClientStarted;
	}
	
	/**
	 * getter for the cloud client connected flag
	 * @return true if the cloudclient is connected to the m2m cloud
	 */
	public boolean isCloudClientConnected(){
		return cloudClientConnected;
	}
	
	/**
	 * returns a unix timestamp when the last state update took place of the cloudclient related infos
	 * @return the timestamp of the last status update
	 */
	public long getCloudClientStateUpdateTimestamp(){
		return cloudClientStateUpdateTimestamp;
	}
	
	/**
	 * pushes the alexa credentials of the user to the cloud and requests an auth token for the user
	 * @param username the name of the user to activate
	 * @param password the password of the user to activate
	 * @return the received alexa auth token
	 */
	public AlexaAuthToken activateUserForAlexa(String username, String password){
		//send update
		PushAlexaCredentialsToCloud push = new PushAlexaCredentialsToCloud(username, password);
		remoteExecuteCloudClientCommand(push);
		//request auth token
		RequestAlexaAuthToken requestToken = new RequestAlexaAuthToken(username);
		remoteExecuteCloudClientCommand(requestToken);
		// Null or unset when the kernel is not usable, because the request was never sent.
		return requestToken.getAuthToken();
	}
	
	/**
	 * returns the list of user names for which an alexa activation is done
	 * @return
	 */
	public Set<String> getAlexaUsers(){
		// Never null; stays empty when the kernel is not usable or the remote unit returns no
		// users.
		Set<String> result = new HashSet<>();
		GetAlexaUsers msg = new GetAlexaUsers();
		remoteExecuteCloudClientCommand(msg);
		if(msg.getUsers() != null) result.addAll(msg.getUsers());
		return result;
	}
	
	/**
	 * pushes the specified alexa credentials to the remote unit
	 * @param username the alexa user name to update
	 * @param password the alexa password to update
	 */
	public void updateAlexaUser(String username, String password){
		PushAlexaCredentialsToCloud push = new PushAlexaCredentialsToCloud(username, password);
		// Fire-and-forget: posted asynchronously without waiting for the remote result.
		remoteExecuteCloudClientCommand(push, false, true);
	}
	
	/**
	 * removes the specified device id from the alexa cache of the user
	 * @param username the name of the user that possesses the device
	 * @param deviceID the device id to remove
	 */
	public void removeDeviceFromCache(String username, String deviceID){
		RemoveDeviceFromCache remove = new RemoveDeviceFromCache(username, deviceID);
		remoteExecuteCloudClientCommand(remove, false, true);
	}
	
	/**
	 * sets the activation state of the bsc m2m user on the cloud server as unregistered
	 * @param username the name of the user to deactivate
	 */
	public void deactivateUserForAlexa(String username){
		RevokeUserAccess revokeAccess = new RevokeUserAccess(username);
		remoteExecuteCloudClientCommand(revokeAccess,false, true);
	}
	
	/**
	 * sets the activation state of the bsc m2m user on the cloud server as unregistered
	 * @param username the name of the user to revoke the access for
	 */
	public void revokeUserAccessForAlexa(String username){
		RevokeUserAccess revokeAccess = new RevokeUserAccess(username);
		// Waits for the remote execution, unlike deactivateUserForAlexa.
		remoteExecuteCloudClientCommand(revokeAccess);
	}
	
	/**
	 * delegates the refresh cloud cache objects request to the cloud client service
	 * @param username the name of the user for which the refresh is meant
	 * @param container a container holding part of the list of smartobjects to include 
	 */
	public void pushDevicesToCloud(String username, GenericObjectTransportContainer container){
		AddDevicesToCache addDevices = new AddDevicesToCache(username, container);
		remoteExecuteCloudClientCommand(addDevices);
	}
	
	/**
	 * sends an update for the specified object to the cloud
	 * @param username the name of the user
	 * @param container the objects to update
	 */
	public void updateCloudObjects(String username, GenericObjectTransportContainer container){
		UpdateCachedObject updateObjects = new UpdateCachedObject(username, container);
		remoteExecuteCloudClientCommand(updateObjects);
	}
	
	/**
	 * resets the complete cache for the specified user
	 * @param username the name of the user to reset the cache for
	 */
	public void resetCacheForUser(String username){
		ResetCache resetCache = new ResetCache(username);
		remoteExecuteCloudClientCommand(resetCache);
	}
	
	/**
	 * returns the bootstrap preset of the smartnode if any is available
	 * @return the bootstrap preset and null if the no info could be found
	 */
	public BootstrapPreset getBootstrapPreset(){
		return bootstrapPreset;
	}
	
	/**
	 * sets the api interface status to allow evaluation of user and api based requests via m2m if available
	 * @param state the local state of the api interface
	 */
	public void setApiInterfaceStatus(SmartCloudClient.LOCAL_STATE state){
		SetCloudClientLocalState setState = new SetCloudClientLocalState(state);
		remoteExecuteCloudClientCommand(setState);
	}
	
	/**
	 * registers the specified push tokens at the cloud cache for the specified user
	 * @param userName the name of the user to store the push token for
	 * @param pushToken the push token for the specified user
	 * @param type the type of push
	 * @return the generated uninstall token
	 */
	public String registerPushTokenForUser(String userName, String pushToken, MessageHandlingService.MSG_TYPE type){
		RegisterPushTokenForUser registerPush = new RegisterPushTokenForUser(userName, pushToken, type);
		remoteExecuteCloudClientCommand(registerPush);
		// Unset when the kernel was not usable, because the command was never sent.
		return registerPush.getUnregisterToken();
	}
	
	
	/**
	 * unregisters the specified push token from the cloud cache for the specified user
	 * @param pushToken the push token to unregister
	 */
	public void unregisterPushToken(String pushToken){
		UnregisterPushToken unregisterPush = new UnregisterPushToken(pushToken);
		remoteExecuteCloudClientCommand(unregisterPush);
	}

	/**
	 * removes the specified user from the push token catche if existing
	 * @param userName the name of the user to remove
	 */
	public void unregisterUser(String userName){
		UnregisterUser unregisterUser = new UnregisterUser(userName);
		remoteExecuteCloudClientCommand(unregisterUser);
	}
	
	/**
	 * stores the specified api key at the cloud server for the specified user
	 * @param userName the name of the api user
	 * @param apiKey the api key to update for the user
	 */
	public void setUserApiKey(String userName, String apiKey){
		SetApiKeyForUser setApiKey = new SetApiKeyForUser(userName, apiKey);
		remoteExecuteCloudClientCommand(setApiKey);
	}
	
	/**
	 * removes the api key from the specified user
	 * @param userName the name of the user to remove the api key from
	 */
	public void deleteUserApiKey(String userName){
		RemoveUserApiKey removeApiKey = new RemoveUserApiKey(userName);
		remoteExecuteCloudClientCommand(removeApiKey);
	}
	
	/**
	 * removes all api keys from the cloud server
	 */
	public void deleteAllUserApiKeys(){
		RemoveAllUserApiKeys removeAllApiKeys = new RemoveAllUserApiKeys();
		remoteExecuteCloudClientCommand(removeAllApiKeys);
	}

	/**
	 * update message count
	 * @param user
	 */
	public void updateRemoteMessageCount(String user,int messageCount){
		UpdateMessageCount updateCount=new UpdateMessageCount(user,messageCount);
		remoteExecuteCloudClientCommand(updateCount);
	}
	
	/**
	 * Sends a message directly to the specified users via there native push services
	 * 
	 * @param userName the user identifier 
	 * @param message the message that should be send to the mobile Devices
	 * @param metaInfos Here you can submit additional key value pairs that are used for a different text body. 
	 */
	public void sendPushMessage(String userName,String message,Map<String,String> metaInfos){
		SendPushMessage sendPush=new SendPushMessage(userName,message);
		// A null metaInfos map sends the message without meta information.
		if(metaInfos!=null){
			Set<Map.Entry<String, String>> entries=metaInfos.entrySet();
			for (Map.Entry<String, String> entry : entries) {
				sendPush.addMetaInfo(entry.getKey(), entry.getValue());				
			}
		}
		sendPushMessage(sendPush);
	}
	
	/**
	 * Sends a message directly to the specified users via there native push services
	 * 
	 * @param userName the user identifier 
	 * @param message the message that should be send to the mobile Devices
	 */
	public void sendPushMessage(String userName,String message){
		SendPushMessage sendPush=new SendPushMessage(userName,message);
		sendPushMessage(sendPush);
	}
	
	/**
	 * Sends a message directly to the specified users via there native push services
	 * 
	 * @param message will be sent to the remotesite.
	 */
	public void sendPushMessage(SendPushMessage message){
		remoteExecuteCloudClientCommand(message);
	}
	
	/**
	 * send a mail message
	 * 
	 * @param senderAlias should be used as alias for the from field
	 * @param recipientEmail only used as recipient for the mail message
	 * @param subject is used as subject line
	 * @param message will be wrapped into a valid html body
	 */
	public void sendMailMessage(String senderAlias,String recipientEmail,String subject, String message){
		SendEMailMessage emailMessage=new SendEMailMessage(senderAlias, recipientEmail, subject, message);
		sendMailMessage(emailMessage);
	}
	
	/**
	 * sends the mail message to the remotesite.
	 * 
	 * @param message the mail message to send
	 */
	public void sendMailMessage(SendEMailMessage message){
		remoteExecuteCloudClientCommand(message);
	}	
	
	/**
	 * getter for the State listener for thread safe access
	 * @return the state listener set
	 */
	public synchronized Set<ISmartNodeIpcStateListener> getStateListener() {
		if(stateListener == null)stateListener = new HashSet<ISmartNodeIpcStateListener>();
		return stateListener;
	}
		
	@Override
	public String getKernelSetting(Enum<?> key) {
		return super.getKernelSetting(key);
	}
	
	@Override
	public String getKernelSetting(String key) {
		return super.getKernelSetting(key);
	}
	
	@Override
	public Map<String, String> getKernelSettings() {
		return super.getKernelSettings();
	}
	
	@Override
	public Map<String, String> getKernelSettings(String... keys) {
		return super.getKernelSettings(keys);
	}
	
	@Override
	public Map<String, String> getKernelSettings(Enum<?>... keys) {
		return super.getKernelSettings(keys);
	}
	
	//-------------------CC 4 Node handlers
	
	/**
	 * registers a listener for the update message received from a smartnode subset.
	 * @param listener the listener to register
	 */
	public void registerUpdateListener(ISmartPortListener listener){
		// Every smart port method below does nothing, or returns null, when this module is not
		// loaded.
		SmartPortManagerDelegator manager = getModule(SmartPortManagerDelegator.class);
		if(manager != null)
			manager.registerUpdateListener(listener);
	}
	
	/**
	 * unregisters a listener from the update message received from a smartnode subset.
	 * @param listener the listener to unregister
	 */
	public void unregisterUpdateListener(ISmartPortListener listener){
		SmartPortManagerDelegator manager = getModule(SmartPortManagerDelegator.class);
		if(manager != null)
			manager.unregisterUpdateListener(listener);
	}
	
	/**
	 * returns a collection of smart ports assigned to the remote unit
	 * @return
	 */
	public Collection<SmartPort> getAssignedRemoteSmartPorts(){
		SmartPortManagerDelegator manager = getModule(SmartPortManagerDelegator.class);
		if(manager != null)
			return manager.getAssignedRemoteSmartPorts();
		// Null, not an empty collection, when the module is absent.
		return null;
	}

	/**
	 * clears the smart port cc update whitelist
	 * @param smartPortID
	 */
	public void clearWhitelist(String smartPortID) {
		SmartPortManagerDelegator manager = getModule(SmartPortManagerDelegator.class);
		if(manager != null)
			manager.clearWhitelist(smartPortID);
	}

	/**
	 * adds the specified id's to the smart port cc update whitelist
	 * @param smartPortID
	 * @param ids
	 */
	public void addIdsToWhitelist(String smartPortID, String... ids) {
		SmartPortManagerDelegator manager = getModule(SmartPortManagerDelegator.class);
		if(manager != null)
			manager.addIdsToWhitelist(smartPortID, ids);
	}

	/**
	 * removes the specified id's from the smart port cc update whitelist
	 * @param smartPortID
	 * @param ids
	 */
	public void removeIdsFromWhitelist(String smartPortID, String... ids) {
		SmartPortManagerDelegator manager = getModule(SmartPortManagerDelegator.class);
		if(manager != null)
			manager.removeIdsFromWhitelist(smartPortID, ids);
	}

	/**
	 * enabled or disables the whitelist flag for a given smart port id
	 * @param smartPortID
	 * @param enabled
	 */
	public void setWhitelistEnabled(String smartPortID, boolean enabled) {
		SmartPortManagerDelegator manager = getModule(SmartPortManagerDelegator.class);
		if(manager != null)
			manager.setWhitelistEnabled(smartPortID, enabled);
	}

	/**
	 * returns the smart port cc update whitelist so that it 
	 * can be modified manually for complex manipulations
	 * @param smartPortID
	 * @return
	 */
	public Set<String> getSmartPortWhitelist(String smartPortID) {
		SmartPortManagerDelegator manager = getModule(SmartPortManagerDelegator.class);
		if(manager != null)
			return manager.getSmartPortWhitelist(smartPortID);
		// Null, not an empty set, when the module is absent.
		return null;
	}
}
