/*
 * Manages user credentials held in the inherited objects map. Lookups work by scanning every
 * stored credential: by name, by group membership, or as a full list. Group ID strings are turned
 * into group identifiers through the environment. Add, update and remove are wrapped so the
 * environment's object manager rebuilds the user object cache for the affected identifier.
 */
package bsc.sdk.api.user.credential.manager;

import bsc.sdk.api.AManager;
import bsc.sdk.api.user.credential.IUserCredential;
import bsc.sdk.api.user.group.UserGroupIdentifier;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AUserCredentialManager extends AManager<UserCredentialIdentifier, IUserCredential> implements IUserCredentialManager
{
	/**
	 * constant for the user credential pool identifier
	 */
	public static final String userCredentialPoolId = "UserCredentials";
	
	@Override
	public UserCredentialIdentifier getUserCredential(String username)
	{
		// A null name returns null without scanning. Otherwise the first credential whose name
		// matches exactly, with case counting, wins.
		if(username!=null)
		{			
			for(IUserCredential user : objects.values())
			{
				if(user.getUserName().equals(username))
				{
					return getIdentifierInstance(user);
				}
			}				
		}
		return null;
	}

	@Override
	public Set<UserGroupIdentifier> getUserGroups(UserCredentialIdentifier user)
	{
		IUserCredential credential = this.getObjectInstance(user);
		Set<UserGroupIdentifier> result = new HashSet<UserGroupIdentifier>();
		
		if(credential!=null)
		{
			for(String groupID : credential.getGroupIDs())
			{
				try
				{
					// A group ID that cannot form a URI is logged and skipped, so the result can
					// be smaller than the credential's group set.
					result.add(UserGroupIdentifier.createIdentifierInstance(groupID, getEnvironment()));
				}
				catch (URISyntaxException e)
				{
					logger.error(e.getMessage(), e);
				}
			}			
		}
		return result;
	}

	@Override
	public Set<UserCredentialIdentifier> getGroupMembers(UserGroupIdentifier group)
	{
		HashSet<UserCredentialIdentifier> result = new HashSet<>();
		// A null group yields an empty set rather than null.
		if(group!=null)
		{
			for(IUserCredential user : this.objects.values())
			{
				if(user.getGroupIDs().contains(group.getUserGroupID()))
				{
					result.add(this.getIdentifierInstance(user));
				}
			}				
		}
		return result;
	}

	@Override
	public boolean removeUserCredential(UserCredentialIdentifier user)
	{
		return this.removeObject(user);
	}
	
	@Override
	public boolean removeUserCredential(Collection<UserCredentialIdentifier> users)
	{
		boolean result = true;
		
		// Keeps going after a failure so that every identifier is tried. An empty collection
		// returns true.
		for(UserCredentialIdentifier identifier : users)
		{
			if(this.removeUserCredential(identifier)==false)
			{
				result = false;
			}
		}
		
		return result;
	}

	@Override
	protected IUserCredential getNewObjectInstance(IUserCredential orgObject)
	{
		// Returns the given credential itself; no copy is made here.
		return orgObject;
	}

	@Override
	public List<UserCredentialIdentifier> getUserCredentialList()
	{
		List<UserCredentialIdentifier> result = new ArrayList<UserCredentialIdentifier>();	
		for(IUserCredential value : objects.values())
		{
			result.add(this.getIdentifierInstance(value));
		}
		return result;
	}
	
	@Override
	public UserCredentialIdentifier addObject(IUserCredential object, boolean rebuildPermissionCache) 
	{
		// The cache is rebuilt only after the credential has been stored, using the identifier
		// that storing returned.
		UserCredentialIdentifier identifier = super.addObject(object);
		if(rebuildPermissionCache)
		{
			// Rebuild user object cache
			this.getEnvironment().getObjectManager().rebuildUserObjectCache(identifier);			
		}
		return identifier;
	}
	
	@Override
	public Collection<UserCredentialIdentifier> addObject(Collection<IUserCredential> object, boolean rebuildPermissionCache) 
	{
		// Results go into a HashSet, so duplicate identifiers collapse and the result can be
		// smaller than the input.
		Collection<UserCredentialIdentifier> result = new HashSet<>();
		for(IUserCredential obj : object)
		{
			result.add(this.addObject(obj, rebuildPermissionCache));
		}
		return result;
	}
	
	@Override
	public boolean removeObject(UserCredentialIdentifier objectIdentifier) 
	{
		boolean result = super.removeObject(objectIdentifier);
		// The cache is rebuilt even when the removal reports false.
		this.getEnvironment().getObjectManager().rebuildUserObjectCache(objectIdentifier);
		return result;
	}
	
	@Override
	public boolean updateObject(IUserCredential object) 
	{
		// Updates made without a flag always rebuild the permission cache.
		return this.updateObject(object, true);
	}
	
	@Override
	public boolean updateObject(IUserCredential object, boolean rebuildPermissionCache) 
	{
		boolean result = super.updateObject(object);
		if(rebuildPermissionCache)
		{
			// Rebuild user object cache
			this.getEnvironment().getObjectManager().rebuildUserObjectCache(this.getIdentifierInstance(object));
		}
		return result;
	}

	@Override
	public void objectReceived(String tag, Object object)
	{
		// nothing to do here
	}
}
