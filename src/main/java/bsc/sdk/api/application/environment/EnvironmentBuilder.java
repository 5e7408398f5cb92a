/*
 * Assembles an Environment in steps. The constructor fills a working environment with managers
 * from each factory, a default settings object and the host id "local"; chainable setters then
 * replace individual parts, and buildProduct hands out a copy. Because each copy shares the
 * working environment's managers and settings object, products built from one builder share them
 * too. Factory setters install the given factory through a static method on its factory class
 * before re-creating the manager.
 */
package bsc.sdk.api.application.environment;

import bsc.api.Enumerations.ApiVersion;
import bsc.api.Enumerations.CompressionType;
import bsc.api.Enumerations.EncryptionType;
import bsc.api.Enumerations.ProtocolType;
import bsc.sdk.api.application.builder.IBuilder;
import bsc.sdk.api.application.idpool.IdPoolManager;
import bsc.sdk.api.application.manager.IApplicationManager;
import bsc.sdk.api.extension.manager.AExtensionManagerFactory;
import bsc.sdk.api.handler.manager.HandleManagerFactory;
import bsc.sdk.api.objects.manager.ObjectManagerFactory;
import bsc.sdk.api.transceiver.manager.TransceiverManagerFactory;
import bsc.sdk.api.transceiver.transmission.manager.TransmissionManagerFactory;
import bsc.sdk.api.user.credential.manager.AUserCredentialManagerFactory;
import bsc.sdk.api.user.group.manager.UserGroupManagerFactory;
import bsc.sdk.api.user.session.manager.ASessionManagerFactory;

import java.util.Arrays;
import java.util.List;

public class EnvironmentBuilder implements IBuilder<Environment>{
	
	/**
	 * The working instance that every setter mutates; it is never handed out directly, only copied
	 * by buildProduct.
	 */
	private Environment environment;
	
	public EnvironmentBuilder(){
		
		this.environment = new Environment();
		
		initIdPoolManager();
		initExtensionManager();
		initHandleManager();
		initUserCredentialManager();
		initUserGroupManager();
		initSessionManager();
		initTransceiverManager();
		initObjectManager();
		initTransmissionManager();
		
		// Arrays.asList returns fixed-size lists, so calling add or remove on these defaults
		// throws UnsupportedOperationException; the setters below replace whole lists instead.
		initApplicationSettings(new ApplicationSettings(
				Arrays.asList(ProtocolType.JSON),
				Arrays.asList(EncryptionType.AES,EncryptionType.NONE),
				Arrays.asList(CompressionType.DEFLATE,CompressionType.NONE),
				Arrays.asList(ApiVersion.Ver_2_1_0,ApiVersion.Ver_3_1_0)));
		// applicationId, applicationName and applicationManager get no default and stay null until
		// their setters run.
		initHostID("local");
	}

	/*
	 * 
	 * initializiation methods
	 * 
	 */
	
	private void initApplicationSettings(ApplicationSettings settings) {
		this.environment.setSettings(settings);
	}

	private void initHandleManager(){
		
		this.environment.setHandleManager(HandleManagerFactory.createNewInstance());
	}
	
	private void initUserCredentialManager(){
		
		this.environment.setUserCredentialManager(AUserCredentialManagerFactory.createNewInstance());
	}
	
	private void initUserGroupManager() {
		
		this.environment.setUserGroupManager(UserGroupManagerFactory.createNewInstance());
	}
	
	private void initSessionManager(){

		this.environment.setSessionManager(ASessionManagerFactory.createNewInstance());
	}
	
	private void initTransceiverManager(){
		
		this.environment.setTransceiverManager(TransceiverManagerFactory.createNewInstance());
	}
	
	private void initObjectManager(){
		
		this.environment.setObjectManager(ObjectManagerFactory.createNewInstance());
	}
	
	private void initExtensionManager(){
		
		this.environment.setExtensionManager(AExtensionManagerFactory.createNewInstance());
	}
	
	private void initIdPoolManager(){
		
		this.environment.setIdPoolManager(new IdPoolManager());
	}
	
	private void initTransmissionManager(){
		
		this.environment.setTransmissionManager(TransmissionManagerFactory.createNewInstance());
	}
	
	private void initProtocols(List<ProtocolType> protocols) {
		// Changes the ApplicationSettings object already held rather than a copy, so it requires
		// settings to be non-null. It also alters any object passed earlier to
		// setApplicationSettings and environments already built from this builder.
		this.environment.getSettings().setProtocols(protocols);
	}

	private void initEncryptions(List<EncryptionType> encryptions) {
		this.environment.getSettings().setEncryptions(encryptions);
	}
	
	private void initCompressions(List<CompressionType> compressions) {
		this.environment.getSettings().setCompressions(compressions);
	}
	
	private void initApiVersions(List<ApiVersion> apiVersions) {
		this.environment.getSettings().setApiVersions(apiVersions);
	}

	
	private void initHostID(String newHostID){
		this.environment.setHostID(newHostID);
	}
	
	/*
	 * 
	 * setter methods
	 * 
	 */
	
	public EnvironmentBuilder setApplicationSettings(ApplicationSettings settings) {
		// Replaces the whole settings object, so lists set earlier through setProtocols and the
		// like are dropped with it; call this first when combining both.
		initApplicationSettings(settings);
		return this;
	}
	
	public EnvironmentBuilder setProtocols(List<ProtocolType> protocols) {
		initProtocols(protocols);
		return this;
	}
	
	public EnvironmentBuilder setEncryptions(List<EncryptionType> encryptions) {
		initEncryptions(encryptions);
		return this;
	}
	
	public EnvironmentBuilder setCompressions(List<CompressionType> compressions) {
		initCompressions(compressions);
		return this;
	}
	
	public EnvironmentBuilder setApiVersions(List<ApiVersion> apiVersions) {
		initApiVersions(apiVersions);
		return this;
	}
	
	public EnvironmentBuilder setHandleManagerFactory(HandleManagerFactory handleManagerFactory){
		
		// The factory is installed through a static call on the factory class, so the change is
		// not confined to this builder. initHandleManager then asks that class for a new manager,
		// replacing the one made in the constructor.
		HandleManagerFactory.setDefaultFactory(handleManagerFactory);
		initHandleManager();
		return this;
	}
	
	public EnvironmentBuilder setUserCredentialManagerFactory(AUserCredentialManagerFactory userCredentialManagerFactory){
		
		AUserCredentialManagerFactory.setDefaultFactory(userCredentialManagerFactory);
		initUserCredentialManager();
		return this;
	}
	
	public EnvironmentBuilder setUserGroupManagerFactory(UserGroupManagerFactory userGroupManagerFactory) {
		
		UserGroupManagerFactory.setDefaultFactory(userGroupManagerFactory);
		initUserGroupManager();
		return this;
	}
	
	public EnvironmentBuilder setSessionManagerFactory(ASessionManagerFactory sessionManagerFactory){
		
		// Unlike the other factory setters, this one goes through setCurrentFactory; it likewise
		// replaces the session manager created in the constructor.
		ASessionManagerFactory.setCurrentFactory(sessionManagerFactory);
		initSessionManager();
		return this;
	}
	
	public EnvironmentBuilder setTransceiverManagerFactory(TransceiverManagerFactory transceiverManagerFactory){
		
		TransceiverManagerFactory.setDefaultFactory(transceiverManagerFactory);
		initTransceiverManager();
		return this;
	}
	
	public EnvironmentBuilder setObjectManagerFactory(ObjectManagerFactory objectManagerFactory){
		
		ObjectManagerFactory.setDefaultFactory(objectManagerFactory);
		initObjectManager();
		return this;
	}
	
	public EnvironmentBuilder setExtensionManagerFactory(AExtensionManagerFactory extensionManagerFactory){
		
		AExtensionManagerFactory.setDefaultFactory(extensionManagerFactory);
		initExtensionManager();
		return this;
	}
	
	public EnvironmentBuilder setApplicationId(String applicationId) {
		
		environment.setApplicationId(applicationId);
		return this;
	}
	
	public EnvironmentBuilder setApplicationName(String applicationName) {
		
		environment.setApplicationName(applicationName);
		return this;
	}
	
	public EnvironmentBuilder setHostID(String hostID) {
		
		environment.setHostID(hostID);
		return this;
	}
	
	public EnvironmentBuilder setApplicationManager(IApplicationManager applicationManager) {
		
		// No application manager is created by default, so without this call a built environment's
		// getApplication fails.
		environment.setApplicationManager(applicationManager);
		return this;
	}
	
	

	@Override
	public Environment buildProduct() {
		// Each call returns a new Environment, but every one shares the managers and settings
		// object held here. Later calls that replace a settings list therefore reach products
		// already built, while replacing a manager or settings object does not.
		return new Environment(this.environment);
	}
}
