package bsc.sdk.api.objects.manager;

import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.Group;
import bsc.sdk.api.IManager;
import bsc.sdk.api.objects.manager.cache.IDeviceCacheProcessor;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;
import bsc.sdk.api.user.group.Permission;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

/**
 * Interface für den ObjectManager, dieser wird für die verwaltung aller Objekte
 * verwendet
 *
 */
public interface IObjectManager extends IManager<ObjectIdentifier, IIdentifiableApiObject> {

	/**
	 * Fügt ein ApiObjekt hinzu
	 *
	 * @param object Das objekt
	 *
	 * @return identifier es wurde kein gültiges objekt übergeben oder
	 *         ein interner fehler ist aufgetreten
	 */
	public ObjectIdentifier addObject( IIdentifiableApiObject object, boolean rebuildPermissionCache );

	/**
	 * Fügt die übergebenen objekte hinzu
	 *
	 * @param objects liste von objekten
	 *
	 * @return list von identifiers
	 */
	public Collection<ObjectIdentifier> addObject( Collection<IIdentifiableApiObject> objects, boolean rebuildPermissionCache );

	/**
	 * Liefert alle für den angegebenen user sichtbaren objekte zurück
	 *
	 * @param userIdentifier Der user Identifier
	 *
	 * @return set von objekten, bei einem fehler leeres Set
	 * @see #getAllObjectsForUser(bsc.sdk.api.user.credential.manager.UserCredentialIdentifier, 
	 * boolean, boolean) 
	 */
	public Set<IIdentifiableApiObject> getAllObjectsForUser( UserCredentialIdentifier userIdentifier );

	/**
	 * Liefert alle für den angegebenen user sichtbaren objekte zurück
	 *
	 * @param userIdentifier Der user Identifier
	 * @param includeDevices if true devices will be included in the result
	 * @param includeSensors if true sensors will be included in the result
	 * @return set von objekten, bei einem fehler leeres Set
	 */
	public Set<IIdentifiableApiObject> getAllObjectsForUser( UserCredentialIdentifier userIdentifier, boolean includeDevices, boolean includeSensors );

	/**
	 * Gibt alle gefundenen Geräte zurück
	 *
	 * @return set von devices oder leeres set wenn keine device gefunden wurde
	 */
	public Set<ADevice> getAllDevices();

	/**
	 * Liefert alle konfigurierten gruppen oder leeres Set falls keine gruppe
	 * gefunden wurde
	 *
	 * @return set von gruppen
	 */
	public Set<Group> getAllGroups();

	/**
	 * Liefert alle Sensor objekte
	 *
	 * @return set von sensoren, leeres set wenn keine sensoren gefunden wurden
	 */
	public Set<ISensor> getAllSensors();

	/**
	 * Hole die Permissions für einen User an einem Gerät
	 *
	 * @param userIdentifier user
	 * @param device Das Gerät
	 *
	 * @return set von permissions
	 */
	public EnumSet<Permission> getUserPermissions( UserCredentialIdentifier userIdentifier, IIdentifiableApiObject device );

	/**
	 * Hole die Permissions für einen User an einem Gerät
	 *
	 * @param userIdentifier user
	 * @param objectIdentifier Der identifier des gefunden devices
	 *
	 * @return set von permissions
	 */
	public EnumSet<Permission> getUserPermissions( UserCredentialIdentifier userIdentifier, ObjectIdentifier objectIdentifier );

	/**
	 * Liefert alle der angegebenen Kategorien die für den angegebenen User
	 * sichtbar sind
	 *
	 * @param userIdentifier user
	 * @param types menge der kategorien
	 *
	 * @return set von objekten, leeres set falls keine objekte gefunden wurden
	 * @see #getObjectsForUser(bsc.sdk.api.user.credential.manager.UserCredentialIdentifier, 
	 * java.util.EnumSet, boolean) 
	 */
	public Set<IIdentifiableApiObject> getObjectsForUser( UserCredentialIdentifier userIdentifier, EnumSet<ObjectIdentifier.OBJECT_TYPE> types );

	/**
	 * Liefert alle der angegebenen Kategorien die für den angegebenen User
	 * sichtbar sind
	 *
	 * @param userIdentifier user
	 * @param types menge der kategorien
	 * @param uniqueObjects if true duplicates objects will be cleared (leads to
	 * slow performance)
	 *
	 * @return set von objekten, leeres set falls keine objekte gefunden wurden
	 */
	public Set<IIdentifiableApiObject> getObjectsForUser( UserCredentialIdentifier userIdentifier, EnumSet<ObjectIdentifier.OBJECT_TYPE> types, boolean uniqueObjects );

	/**
	 * rebuild the user object cache for all users
	 */
	public void rebuildUserObjectCache();

	/**
	 * rebuild the user object cache for the specified user identified by
	 * userIdentifier
	 *
	 * @param userIdentifier User to cache
	 */
	public void rebuildUserObjectCache( UserCredentialIdentifier userIdentifier );

	/**
	 * Refresh the user object cache entry for all users
	 *
	 * @param objectIdentifier obect to cache
	 */
	public void rebuildUserObjectCache( ObjectIdentifier objectIdentifier );

	/**
	 * refresh the specified cache entry for the specified user
	 *
	 * @param userIdentifier user identifier
	 * @param objectIdentifier object identifier
	 */
	public void rebuildUserObjectCache( UserCredentialIdentifier userIdentifier, ObjectIdentifier objectIdentifier );

	/**
	 * Blocks the caller thread until the rebuild of the user object cache for
	 * the specified user has finished
	 *
	 * @param userIdentifier user to wait for
	 */
	public void waitForUserObjectCacheRebuild( UserCredentialIdentifier userIdentifier );

	/**
	 * Gets an object from the specified user cache
	 *
	 * @param userIdentifier user identifier
	 * @param objectIdentifier object to get from the user cache
	 *
	 * @return an instance ob the object to get from cache 
	 */
	public IIdentifiableApiObject getObjectFromUserCache( UserCredentialIdentifier userIdentifier, ObjectIdentifier objectIdentifier );

	/**
	 * @return the number of performed user cache rebuilds
	 */
	public int getUserObjectCacheRebuildCount();

	/**
	 * @return true if a user object cache rebuild process is in progress
	 */
	public boolean isUserObjectCacheRebuildInProgress();

	/**
	 * Default getter for all objects of the specified type
	 *
	 * @param objectType values of the enumeration which objects should be
	 * retrieved
	 *
	 * @return Set of all object identifiers or an empty set
	 */
	public Set<ObjectIdentifier> getObjectsByType( EnumSet<ObjectIdentifier.OBJECT_TYPE> objectType );

	/**
	 * Default getter for an object with the given identifier
	 *
	 * @param objectIdentifier look for the object with this object ID
	 * @param copy if true the returned object instance will be a copy of the
	 * original object
	 *
	 * @return found identifiable object
	 */
	public IIdentifiableApiObject getObjectInstance( ObjectIdentifier objectIdentifier, boolean copy );

	/**
	 * Adds a device cache processor
	 *
	 * @param processor the processor to add
	 */
	public void registerDeviceCacheProcessor( IDeviceCacheProcessor processor );

	/**
	 * Removes a device cache processor
	 *
	 * @param processor the processor to remove
	 */
	public void unregisterDeviceCacheProcessor( IDeviceCacheProcessor processor );
}
