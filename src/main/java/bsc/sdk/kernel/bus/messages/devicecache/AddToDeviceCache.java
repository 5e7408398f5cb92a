/*
 * Device-cache message asking to add one or more API objects for a user; they are kept in a
 * HashSet, so equal objects collapse into one entry.
 */
package bsc.sdk.kernel.bus.messages.devicecache;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class AddToDeviceCache extends ADeviceCacheMessage
{
	private Set<IIdentifiableApiObject> objects = new HashSet<>();

	/**
	 * Both arguments are null-checked and throw NullPointerException with the given message.
	 */
	public AddToDeviceCache(UserCredentialIdentifier user, IIdentifiableApiObject object)
	{
		this.user = Objects.requireNonNull(user, "user must not be null!");

		objects.add(Objects.requireNonNull(object, "object must not be null!"));
	}

	/**
	 * Copies the given set's elements into this message's own set, so later changes to the
	 * caller's set do not show here; setObjects instead stores the passed reference.
	 */
	public AddToDeviceCache(UserCredentialIdentifier user, Set<IIdentifiableApiObject> objects)
	{
		this.user = Objects.requireNonNull(user, "user must not be null!");

		this.objects.addAll(Objects.requireNonNull(objects, "objects must not be null!"));
	}

	public Set<IIdentifiableApiObject> getObjects()
	{
		return objects;
	}

	public void setObjects(Set<IIdentifiableApiObject> objects)
	{
		this.objects = objects;
	}

	@Override
	public String toString()
	{
		return "AddToDeviceCache [objects=" + objects + ", user=" + user + "]";
	}
}
