package bsc.sdk.api.user.credential.manager;

import bsc.api.IApiObject;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.commands.Command;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.Group;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.application.identifier.AIdentifier;
import bsc.sdk.api.objects.manager.ObjectIdentifier;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.api.user.group.UserGroupIdentifier;
import bsc.sdk.api.user.session.manager.SessionIdentifier;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * UserCredentialIdentifier.java
 * 
 * {@link AIdentifier} implementation for dealing with user credentials
 * 
 */
public class UserCredentialIdentifier extends AIdentifier<IUserCredential>
{
	//=====================================================================================================
	// static constants and members
	//=====================================================================================================

	public static int USER_CREDENTIAL_ID_PART = 0;
	
	//=====================================================================================================
	// members
	//=====================================================================================================
	
	/**
	 * The userID
	 */
	private final String userCredentialID;
	
	//=====================================================================================================
	// Constructors
	//=====================================================================================================

	/**
	 * Constructor
	 * @param uri The user identifier <br>
	 * URI-Pattern: <tt>IUserCredential://[applicationID]@[host]/[userID]</tt>
	 * @throws URISyntaxException 
	 */
	public UserCredentialIdentifier(URI uri) throws URISyntaxException 
	{
		super(uri);
		// The credential ID is read once from the URI path here and kept for the life of the
		// identifier.
		this.userCredentialID = this.getPathPart(USER_CREDENTIAL_ID_PART);
	}

	//=====================================================================================================
	// Getters / Setters...
	//=====================================================================================================

	/**
	 * Returns the user ID part of this identifier instance
	 * @return
	 */
	public String getUserCredentialID()
	{
		return this.userCredentialID;
	}
	
	//=====================================================================================================
	// Static Methods...
	//=====================================================================================================

	/**
	 * Generates a user URI with given userID, applicationID and host
	 * @param userCredentialID
	 * @param applicationID
	 * @param host 
	 * @return The generated URI.
	 */
	public static URI generateURI(String userCredentialID, String applicationID, String host)
	{
		// Any null argument yields null instead of a URI.
		if(userCredentialID!=null && applicationID!=null && host!=null)
		{
			try 
			{
				String uriString = IUserCredential.class.getSimpleName()+"://"+applicationID+"@"+host+"/"+URLEncoder.encode(userCredentialID, "UTF-8");
				
				return new URI(uriString);
			} 
			catch (URISyntaxException | UnsupportedEncodingException e) 
			{
				// A failure is printed, and the method falls through to return null.
				e.printStackTrace();
			}
		}
		return null;
	}
	
	/**
	 * Creates a user URI with a given user ID using the application ID and host of the environment
	 * @param userCredentialID
	 * @param enviromentSettings
	 * @return The generated URI.
	 */
	public static URI generateURI(String userCredentialID, Environment enviromentSettings)
	{
		// The environment must be non-null; its application ID and host ID fill the URI.
		return generateURI(userCredentialID, Objects.requireNonNull(enviromentSettings, "enviromentSettings must not be null!").getApplicationId(), enviromentSettings.getHostID());
	}
	
	/**
	 * Creates a new {@link UserCredentialIdentifier} instance from the given userCredentialID using the passed host and applicationID 
	 * @param userCredentialID
	 * @param enviromentSettings
	 * @return {@link UserCredentialIdentifier}
	 * @throws URISyntaxException
	 */
	public static UserCredentialIdentifier createIdentifierInstance(String userCredentialID, Environment enviromentSettings) throws URISyntaxException
	{
		return new UserCredentialIdentifier(generateURI(userCredentialID, enviromentSettings));
	}
	
	/**
	 * Creates a new {@link UserCredentialIdentifier} instance from the given userCredential using the passed host and applicationID 
	 * @param userCredential
	 * @param enviromentSettings
	 * @return {@link UserCredentialIdentifier}
	 * @throws URISyntaxException
	 */
	public static UserCredentialIdentifier createIdentifierInstance(IUserCredential userCredential, Environment enviromentSettings) throws URISyntaxException
	{
		// The identifier is derived from the user name, not from a separate ID field.
		return new UserCredentialIdentifier(generateURI(Objects.requireNonNull(userCredential, "userCredential must not be null!").getUserName(), enviromentSettings));
	}
	
	//=====================================================================================================
	// Methods...
	//=====================================================================================================

	/**
	 * Returns the {@link EnumSet} of effective {@link Permission}s for the user and an object identified by
	 * the given {@link ObjectIdentifier}
	 * @param objectIdentifier
	 * @return {@link EnumSet} of {@link Permission}
	 */
	public EnumSet<Permission> getEffektivePermissions(ObjectIdentifier objectIdentifier) 
	{
		// Delegates to the object manager; the result covers this user and the given object only.
		return this.getEnvironment().getObjectManager().getUserPermissions(this, objectIdentifier);		
	}
	
	/**
	 * Signs in this user at a {@link UserGroupIdentifier}. 
	 * @param group The user group. URI-Pattern according to {@link UserGroupIdentifier}.
	 */
	public void joinGroup(UserGroupIdentifier group) 
	{
		this.joinGroup(group, true);
	}
	
	/**
	 * Signs in this user at a {@link UserGroupIdentifier}. 
	 * @param group The user group. URI-Pattern according to {@link UserGroupIdentifier}.
	 */
	public void joinGroup(UserGroupIdentifier group, boolean waitForCompletion) 
	{
		// Works on the instance held by the user credential manager. If none is registered,
		// nothing changes and nothing waits.
		IUserCredential user = this.getObjectInstance();
		if(user!=null)
		{
			user.joinGroup(group.getUserGroupID());
			// Passing the changed instance through the manager stores it. In
			// AUserCredentialManager this also triggers a user object cache rebuild.
			this.updateObject(user);
			
			// Blocks until that rebuild has finished, so permissions read right afterwards reflect
			// the new membership.
			if(waitForCompletion)
			{
				// Wait for the user object cache rebuild to complete
				this.getEnvironment().getObjectManager().waitForUserObjectCacheRebuild(this);				
			}
		}
	}
	
	/**
	 * Signs off this user at a {@link UserGroupIdentifier}. 
	 * @param group The user group. URI-Pattern according to {@link UserGroupIdentifier}. 
	 */
	public void leaveGroup(UserGroupIdentifier group)  
	{
		this.leaveGroup(group, true);
	}
	
	/**
	 * Signs off this user at a {@link UserGroupIdentifier}. 
	 * @param group The user group. URI-Pattern according to {@link UserGroupIdentifier}. 
	 */
	public void leaveGroup(UserGroupIdentifier group, boolean waitForCompletion) 
	{
		IUserCredential user = this.getObjectInstance();
		if(user!=null)
		{
			// Leaving a group the user is not in leaves the group set unchanged, but the update
			// and rebuild still run.
			user.leaveGroup(group.getUserGroupID());
			this.updateObject(user);
			
			if(waitForCompletion)
			{
				// Wait for the user object cache rebuild to complete
				this.getEnvironment().getObjectManager().waitForUserObjectCacheRebuild(this);
			}
		}
	}
	
	/**
	 * Removes this user from all user groups it is a member of. 
	 */
	public void leaveAllGroups()
	{
		// getUserGroups builds a new set, so leaving groups during the loop does not disturb the
		// iteration. No call waits here, but each leave still triggers its own update.
		for(UserGroupIdentifier group : this.getUserGroupIdentifiers())
		{
			this.leaveGroup(group, false);
		}
	}	
	
	/**
	 * Retrieves all active sessions for the user
	 * @see {@link SessionIdentifier}
	 * @return All active {@link Collection} of {@link SessionIdentifier}
	 */
	public Collection<SessionIdentifier> getSessions() 
	{
		return this.getEnvironment().getSessionManager().getSessionsForUser(this);
	}
	
	/**
	 * Sends a command to the user's clients (connected devices).
	 * @param command The command to be sent.
	 */
	public void sendCommand(Command command) 
	{
		this.getEnvironment().getTransceiverManager().sendCommandToClient(command, this);
	}
	
	/**
	 * Sends an {@link IApiObject} to the user's clients (connected devices).
	 * @param object The {@link IApiObject} to be sent.
	 */
	public void sendObject(IApiObject object) 
	{
		this.getEnvironment().getTransceiverManager().sendObjectToClient(object, this);
	}
	
	/**
	 * Disconnects the specified user credential from all connected clients. 
	 * The sessions associated to this identifier instance are not ended.  
	 */
	public void disconnect()
	{
		this.getEnvironment().getTransceiverManager().disconnect(this);
	}
	
	/**
	 * Returns the number of connections to this user's associated sessions.
	 * @return The connection count for this user.
	 */
	public int getOpenConnectionsCount()
	{
		return this.getEnvironment().getTransceiverManager().getOpenConnectionSlotCount(this);
	}
	
//=====================================================================================================
	// Methods - GroupIdentifier
	//=====================================================================================================

	/**
	 * Returns all user group identifiers of groups, the user is a member of.
	 * @return The identifiers of all user groups the user is a member of
	 */
	public Set<UserGroupIdentifier> getUserGroupIdentifiers()
	{
		return this.getEnvironment().getUserCredentialManager().getUserGroups(this);
	}
	
//=====================================================================================================
	// Methods - ApiObject
	//=====================================================================================================

	/**
	 * Returns a {@link Set} of all API objects to which the user has permissions. 
	 * Note that permissions are inherited from parent to child objects.
	 * @return
	 */
	public Set<IIdentifiableApiObject> getAccessibleObjects()
	{
		return this.getEnvironment().getObjectManager().getAllObjectsForUser(this);
	}
	
	/**
	 * Returns a Set of all devices to which the user has permissions. Note that permissions are inherited from parent to child objects.
	 * @return Device Set
	 */
	public Set<ADevice> getAccessibleDevices()
	{
		Set<ADevice> result = new HashSet<ADevice>();
		
		// Objects returned for the DEVICE type that are not ADevice are logged and left out.
		for(IIdentifiableApiObject iIdentifiableApiObject : this.getEnvironment().getObjectManager().getObjectsForUser(this, EnumSet.of(ObjectIdentifier.OBJECT_TYPE.DEVICE)))
		{
			try
			{
				result.add((ADevice)iIdentifiableApiObject);				
			}
			catch (ClassCastException e)
			{
				logger.error(e.getMessage(), e);
			}
		}
		
		return result;
	}

	/**
	 * Returns a Set of all groups to which the user has permissions. Note that permissions are inherited from parent to child objects.
	 * @return Group Set
	 */
	public Set<Group> getAccessibleGroups()
	{
		Set<Group> result = new HashSet<Group>();
		
		// Objects returned for the GROUP type that are not Group are logged and left out.
		for(IIdentifiableApiObject iIdentifiableApiObject : this.getEnvironment().getObjectManager().getObjectsForUser(this, EnumSet.of(ObjectIdentifier.OBJECT_TYPE.GROUP)))
		{
			try
			{
				result.add((Group)iIdentifiableApiObject);				
			}
			catch (ClassCastException e)
			{
				logger.error(e.getMessage(), e);
			}
		}
		
		return result;
	}

	/**
	 * Returns a Set of all sensors to which the user has permissions. Note that permissions are inherited from parent to child objects.
	 * @return Sensor Set
	 */
	public Set<ISensor> getAccessibleSensors()
	{
		Set<ISensor> result = new HashSet<ISensor>();
		
		// Objects returned for the SENSOR type that are not ISensor are logged and left out.
		for(IIdentifiableApiObject iIdentifiableApiObject : this.getEnvironment().getObjectManager().getObjectsForUser(this, EnumSet.of(ObjectIdentifier.OBJECT_TYPE.SENSOR)))
		{
			try
			{
				result.add((ISensor)iIdentifiableApiObject);				
			}
			catch (ClassCastException e)
			{
				logger.error(e.getMessage(), e);
			}
		}
		
		return result;
	}
	
	public void deleteAllSessions()
	{
		// Connections are dropped first. disconnect alone leaves the sessions in place, so they
		// are then deleted one by one.
		this.disconnect();
		
		for(SessionIdentifier sessionIdentifier : this.getSessions())
		{
			sessionIdentifier.deleteObject();
		}
	}
	
	//=====================================================================================================
	// Overrides - AIdentifier
	//=====================================================================================================
	
	@Override
	public IUserCredential getObjectInstance()
	{
		// Returns null when the manager holds no credential for this identifier.
		return this.environment.getUserCredentialManager().getObjectInstance(this);
	}
	
	@Override
	public boolean deleteObject()
	{
		// Sessions are removed before the credential. The removal in AUserCredentialManager then
		// rebuilds the user object cache.
		this.deleteAllSessions();
		return this.environment.getUserCredentialManager().removeObject(this);
	}
	
	@Override
	public boolean updateObject(IUserCredential objectInstance)
	{
		return this.environment.getUserCredentialManager().updateObject(objectInstance);
	}
	
	@Override
	public boolean saveObject()
	{
		return this.environment.getUserCredentialManager().save(this);
	}
	
	public void rebuildObjectCache()
	{
		this.environment.getObjectManager().rebuildUserObjectCache(this);
	}
	
	public void rebuildObjectCache(ObjectIdentifier object)
	{
		this.environment.getObjectManager().rebuildUserObjectCache(this, object);
	}
}
