package bsc.sdk.api.user.credential.impl;

import bsc.api.IUpdateableObject;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.net.URI;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * UserCredential.java
 *
 */
public class UserCredential implements IUserCredential 
{
	//=====================================================================================================	
	// private members
	//=====================================================================================================
	
	/**
	 * generated serial version uid
	 */
	private static final long serialVersionUID = 7629274904100731266L;
	
	/**
	 * Starts true with the name/password constructor. The copy constructor takes the value from
	 * the source.
	 */
	protected boolean active;
	
	/**
	 * Member variable holding the user name 
	 */
	protected String user;
	
	/**
	 * Member variable holding the password
	 */
	protected String password;
	
	/**
	 * The ID of the last session with the credentials
	 */
	protected String lastSessionID;
	
	/**
	 * Member variable holding the set of IDs of the groups the user credential belongs to. 
	 */
	protected Set<String> memberOf = new HashSet<>();
			
	//=====================================================================================================
	// Constructor(s)...
	//=====================================================================================================
	
	/***
	 * Constructor used to create a new instance of the user credential with the given userName and password
	 * @param user
	 * @param password
	 */
	public UserCredential(String user, String password)
	{
		this.user = user;
		this.password = password;
		this.active = true;
	}
	
	/***
	 * Constructor used to create a new instance of the user credential using another instance
	 * @param userCredential
	 */
	public UserCredential(IUserCredential userCredential)
	{
		// A null source leaves every field at its default: inactive, no name, no password, no
		// groups.
		updateObject(userCredential);
	}
	
	//=====================================================================================================
	// Getters / Setters
	//=====================================================================================================
	
	@Override
	public boolean isActive()
	{
		return this.active;
	}
	
	@Override
	public void setActive(boolean active)
	{
		this.active = active;
	}
	
	@Override
	public String getUserName()
	{
		return user;
	}

	@Override
	public void setUserName(String user)
	{
		this.user = user;
	}

	@Override
	public String getPassword()
	{
		return this.password;
	}

	@Override
	public void setPassword(String password)
	{
		this.password = password;
	}

	@Override
	public String getLastSessionID()
	{
		return this.lastSessionID;
	}

	@Override
	public void setLastSessionID(String lastSessionID)
	{
		this.lastSessionID=lastSessionID;
	}
	
	@Override
	public Set<String> getGroupIDs()
	{
		// Returns the live set, not a copy, so adding or removing through it changes membership
		// directly.
		return this.memberOf;
	}
	
	//=====================================================================================================
	// Methods
	//=====================================================================================================
	
	@Override
	public void joinGroup(String groupID) 
	{
		memberOf.add(groupID);
	}
	
	@Override
	public void leaveGroup(String groupID) 
	{
		memberOf.remove(groupID);
	}
	
	@Override
	public URI getURI(String applicationID, String host)
	{
		// The URI is built from the user name, so renaming the credential changes its URI.
		return UserCredentialIdentifier.generateURI(getUserName(), applicationID, host);
	}

	@Override
	public boolean updateObject(IUpdateableObject objectInstance)
	{
		// equals is not overridden here, so this is an identity check. Updating from itself is
		// skipped because clearing memberOf and then adding the source's groups would empty the
		// set when both are the same object. Returns false when nothing was copied.
		if(objectInstance instanceof IUserCredential && objectInstance.equals(this)==false)
		{
			IUserCredential uc = (IUserCredential)objectInstance;
			
			this.active = uc.isActive();
			this.user = uc.getUserName();
			this.password = uc.getPassword();
			this.lastSessionID=uc.getLastSessionID();
			
			this.memberOf.clear();
			this.memberOf.addAll(uc.getGroupIDs());
			
			return true;
		}
		return false;
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance)
	{
		if(objectInstance instanceof IUserCredential == false)
		{
			return false;
		}
		IUserCredential uc = (IUserCredential)objectInstance;
		boolean equal = true;
		
		// user and password must be non-null here. lastSessionID may be null on either side.
		equal &= this.user.equals(uc.getUserName());
		equal &= this.active == uc.isActive();
		equal &= this.password.equals(uc.getPassword());
		equal &= Objects.equals(this.lastSessionID, uc.getLastSessionID());
		
		// Equal sizes, plus every group of the other found here, means both sets hold the same
		// IDs. For example, {a,b} vs {b,a} is equal, while {a,b} vs {a,c} is not.
		equal &= this.getGroupIDs().size() == uc.getGroupIDs().size();
		if(equal)
		{
			Set<String> grps = this.getGroupIDs();
			for(String m : uc.getGroupIDs())
			{
				equal &= grps.contains(m);
			}
		}
		return equal;
	}
}
