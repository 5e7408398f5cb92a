/*
 * Bundles the managers, identifiers and settings that one application runs with, and resolves the
 * application object itself through its application manager. Values are filled in through
 * package-private setters, in practice by the builder in this package. The protected copy
 * constructor yields a second instance pointing at the same manager and settings objects. Settings
 * is the only field with a public setter.
 */
package bsc.sdk.api.application.environment;

import bsc.sdk.api.application.IApplication;
import bsc.sdk.api.application.idpool.IdPoolManager;
import bsc.sdk.api.application.manager.IApplicationManager;
import bsc.sdk.api.extension.manager.IExtensionManager;
import bsc.sdk.api.handler.manager.IHandleManager;
import bsc.sdk.api.objects.manager.IObjectManager;
import bsc.sdk.api.transceiver.manager.ITransceiverManager;
import bsc.sdk.api.transceiver.transmission.manager.ITransmissionManager;
import bsc.sdk.api.user.credential.manager.IUserCredentialManager;
import bsc.sdk.api.user.group.manager.IUserGroupManager;
import bsc.sdk.api.user.session.manager.ISessionManager;

public class Environment {

	private IHandleManager handleManager;
	private IUserCredentialManager userCredentialManager;
	private IUserGroupManager userGroupManager;
	private ISessionManager sessionManager;
	private ITransceiverManager transceiverManager;
	private IObjectManager objectManager;
	private IExtensionManager extensionManager;
	private IApplicationManager applicationManager;
	
	private IdPoolManager idPoolManager;
	private ITransmissionManager transmissionManager;

	/**
	 * Serves as the key for this environment in EnvironmentRegistry and selects the application
	 * returned by getApplication.
	 */
	private String applicationId;
	private String applicationName;
	private String hostID;
	
	private ApplicationSettings settings;
	
	/**
	 * Leaves every field null; code in this package must set each one before the matching getter
	 * returns anything usable.
	 */
	protected Environment(){
	}

	/**
	 * Copies references, not objects, so both environments share the same managers and the same
	 * ApplicationSettings instance; a settings list replaced through one is seen through the
	 * other. Most fields are read through getters, but settings is read directly from the field.
	 */
	protected Environment(Environment environment){
		
		this.handleManager = environment.getHandleManager();
		this.userCredentialManager = environment.getUserCredentialManager();
		this.userGroupManager = environment.getUserGroupManager();
		this.sessionManager = environment.getSessionManager();
		this.transceiverManager = environment.getTransceiverManager();
		this.objectManager = environment.getObjectManager();
		this.extensionManager = environment.getExtensionManager();
		this.idPoolManager = environment.getIdPoolManager();
		this.applicationManager = environment.getApplicationManager();
		this.transmissionManager = environment.getTransmissionManager();
		
		this.applicationId = environment.getApplicationId();
		this.applicationName = environment.getApplicationName();
		this.hostID = environment.getHostID();
		
		this.settings = environment.settings;
	}
	
	public ITransmissionManager getTransmissionManager() {
		return transmissionManager;
	}

	void setTransmissionManager(ITransmissionManager transmissionManager) {
		this.transmissionManager = transmissionManager;
	}
	
	public ITransceiverManager getTransceiverManager() {
		return transceiverManager;
	}
	
	void setTransceiverManager(ITransceiverManager transceiverManager) {
		this.transceiverManager = transceiverManager;
	}
	
	public IHandleManager getHandleManager() {
		return handleManager;
	}

	void setHandleManager(IHandleManager handleManager) {
		this.handleManager = handleManager;
	}

	public IUserCredentialManager getUserCredentialManager() {
		return userCredentialManager;
	}

	void setUserCredentialManager(IUserCredentialManager userCredentialManager) {
		this.userCredentialManager = userCredentialManager;
	}

	public IObjectManager getObjectManager() {
		return objectManager;
	}
	
	void setObjectManager(IObjectManager objectManager) {
		this.objectManager = objectManager;
	}

	public ISessionManager getSessionManager() {
		return sessionManager;
	}

	void setSessionManager(ISessionManager sessionManager) {
		this.sessionManager = sessionManager;
	}

	public IUserGroupManager getUserGroupManager() {
		return userGroupManager;
	}

	void setUserGroupManager(IUserGroupManager userGroupManager) {
		this.userGroupManager = userGroupManager;
	}

	public IExtensionManager getExtensionManager() {
		return extensionManager;
	}
	
	void setExtensionManager(IExtensionManager extensionManager) {
		this.extensionManager = extensionManager;
	}
	
	public IdPoolManager getIdPoolManager() {
		return idPoolManager;
	}
	
	void setIdPoolManager(IdPoolManager idPoolManager) {
		this.idPoolManager = idPoolManager;
	}
	
	public String getApplicationId() {
		return applicationId;
	}
	
	void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	
	public String getHostID() {
		return hostID;
	}
	
	void setHostID(String hostID) {
		this.hostID = hostID;
	}

	public IApplicationManager getApplicationManager() {
		return applicationManager;
	}

	void setApplicationManager(IApplicationManager applicationManager) {
		this.applicationManager = applicationManager;
	}

	public String getApplicationName() {
		return applicationName;
	}

	void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	
	/**
	 * Looks the application up by its id in the application manager, so both applicationManager
	 * and applicationId must be set first; with no application manager the call throws
	 * NullPointerException.
	 */
	public IApplication getApplication(){
		
		return getApplicationManager().getObjectInstance(getApplicationId());
	}

	@Override
	public String toString() {
		// Lists every field. hashCode() here is Object's identity hash, since this class does not
		// override it, so two environments with equal fields still print differently.
		return "Environment [handleManager=" + handleManager
				+ ", userCredentialManager=" + userCredentialManager
				+ ", userGroupManager=" + userGroupManager
				+ ", sessionManager=" + sessionManager
				+ ", transceiverManager=" + transceiverManager
				+ ", objectManager=" + objectManager + ", extensionManager="
				+ extensionManager + ", applicationManager="
				+ applicationManager + ", idPoolManager=" + idPoolManager
				+ ", transmissionManager=" + transmissionManager
				+ ", applicationId=" + applicationId + ", applicationName="
				+ applicationName + ", hostID=" + hostID + ", settings="
				+ settings + ", hashCode()=" + hashCode() + "]";
	}

	public ApplicationSettings getSettings() {
		return settings;
	}

	/**
	 * Public, unlike the other setters, so any caller can swap the settings object; the swap
	 * affects only this instance, not copies made earlier from it, which keep the old object.
	 */
	public void setSettings(ApplicationSettings settings) {
		this.settings = settings;
	}
}
