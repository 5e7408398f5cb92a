package bsc.sdk.api.objects.manager;

import bsc.api.IIdentifiableApiObject;
import bsc.sdk.api.application.identifier.AIdentifier;
import bsc.sdk.api.user.credential.manager.UserCredentialIdentifier;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * This class is used to identifie an object instance. If only uuids are
 * transfared in the communication between client and server this object is the
 * object to identify which object identified by the remote system was accessed.
 *
 *
 */
public class ObjectIdentifier extends AIdentifier<IIdentifiableApiObject> {

    /**
     * Type tag stored in the first URI path part; the constructor parses it back with valueOf, so
     * renaming a constant breaks identifiers already built with the old name.
     */
    public static enum OBJECT_TYPE {
        GROUP, DEVICE, SENSOR;
    }

    /**
     * whith this identifier part the object type will be set while generating
     * the identifier
     */
    public static int OBJECT_TYPE_PART = 0;

    /**
     * the enumvalue for the object type
     */
    protected final OBJECT_TYPE objectType;

    /**
     * Creates a new OBject identifier inztance
     *
     * @param objectURI a uri describing the object
     * @throws java.net.URISyntaxException on any syntax problem
     */
    public ObjectIdentifier( URI objectURI ) throws URISyntaxException {
        super( objectURI );

        // valueOf throws IllegalArgumentException when the path part is no exact constant name, so
        // a URI with an unknown type fails construction instead of leaving objectType null.
        objectType = OBJECT_TYPE.valueOf( getPathPart( OBJECT_TYPE_PART ) );
    }

    /**
     * Getter fo rthe type of this object as enumerationsvalue
     *
     * @return the objecttype
     */
    public OBJECT_TYPE getObjectType() {
        return objectType;
    }

    /**
     * Gets an instance of the object
     *
     * @return an instance of the object or null if no object is found
     */
    @Override
    public IIdentifiableApiObject getObjectInstance() {
        // The single-argument lookup is used here; on the client it returns the pooled instance
        // itself, on other managers whatever their override yields.
        return environment.getObjectManager().getObjectInstance( this );
    }

    /**
     * Gets the object instance from the user object cache.
     * @param userIdentifier the user identifier
     * @return the object instance from the user object cache
     * @throws java.lang.NullPointerException if the specified user identifier is null
     */
    public IIdentifiableApiObject getUserObjectInstance( UserCredentialIdentifier userIdentifier ) {
	// Checked here so a null user fails with a clear message before the cache lookup.
	if( userIdentifier == null )
	    throw new NullPointerException( "user must not be null!" );
	
	return environment.getObjectManager().getObjectFromUserCache( userIdentifier, this );
    }

    /**
     * removes the object identified by this identifier instance
     *
     * @return true if remove was susscessfull
     */
    @Override
    public boolean deleteObject() {
        return environment.getObjectManager().removeObject( this );
    }

    /**
     * The instance passed in is handed on as is; this identifier itself is not used for the
     * update.
     */
    @Override
    public boolean updateObject( IIdentifiableApiObject objectInstance ) {
        return environment.getObjectManager().updateObject( objectInstance );
    }

    /**
     * Saves the object instance into the persistent layer
     *
     * @return true if save was successfull, false otherwise
     */
    @Override
    public boolean saveObject() {
        return environment.getObjectManager().save( this );
    }

    /**
     * Rebuilds the user object cache for an elemente on all users
     */
    public void rebuildUserObjectCache() {
        environment.getObjectManager().rebuildUserObjectCache( this );
    }

    /**
     * Rebuilds the user object cache for the specified user and the object
     * identified by the object identifier
     *
     * @param userIdentifier user identifier
     */
    public void rebuildUserObjectCache( UserCredentialIdentifier userIdentifier ) {
        // Refreshes only this object for one user, not that user's whole cache.
        environment.getObjectManager().rebuildUserObjectCache( userIdentifier, this );
    }
}
