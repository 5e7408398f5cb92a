package bsc.sdk.api.objects.manager.impl;

import bsc.api.Enumerations;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.container.ObjectContainer;
import bsc.api.basic.container.TYPE;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.metainfo.model.container.MetaInformationContainer;
import bsc.sdk.api.notification.objects.FullObjectContainerReceived;
import bsc.sdk.api.objects.manager.AObjectManager;
import bsc.sdk.api.objects.manager.DeviceIdentifier;
import bsc.sdk.api.objects.manager.ObjectIdentifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Implementierung des ObjectManager für den client
 *
 */
public class ClientObjectManager extends AObjectManager {

    /**
     * This cache will handle and map all device sequendes to filter already received devices
     */
    private HashMap<String, HashMap<Integer, ObjectContainer>> incrementalContainers = new HashMap<>();

    /**
     * @return false
     */
    @Override
    public boolean save() {
        // The client does not persist its pool; contents come from the server over the object bus.
        return false;
    }

    /**
     * @return false
     */
    @Override
    public boolean load() {
        return false;
    }
    
    /**
     * Save a single object in the persistent storage, not supported by the client
     *
     * @param identifier object to save in the persistent storage
     *
     * @return false
     */
    @Override
    public boolean save( ObjectIdentifier identifier ) {
	return false;
    }

    /**
     * Empty
     */
    @Override
    protected void _shutdown() {

    }

    /**
     * Simply returns the referenced object
     *
     * @param orgObject the original instance
     *
     * @return the orgObject
     */
    @Override
    protected IIdentifiableApiObject getNewObjectInstance( IIdentifiableApiObject orgObject ) {
        // No copy is made, so callers change the pooled instance directly.
        return orgObject;
    }

    /**
     * Adds received object bus tag
     */
    @Override
    protected void _init() {
        /**
         * Start receiving objects in order to update the appropriate objects
         */
        this.addObjectBusTag( Enumerations.OBJECT_BUS_TAGS.RECEIVED_OBJECT );
    }

    /**
     * Called by the object bus when new object states are received
     *
     * @param tag tag
     * @param object update
     */
    @Override
    public void objectReceived( String tag, Object object ) {
        // valueOf throws on an unknown tag rather than returning null, so the null check below
        // never takes effect.
        Enumerations.OBJECT_BUS_TAGS tagEnum = Enumerations.OBJECT_BUS_TAGS.valueOf( tag );

        if( tagEnum != null ) {
            switch( tagEnum ) {
                case RECEIVED_OBJECT:

                    // Order matters when an object fits more than one of these types: the first
                    // match wins.
                    if( object instanceof IIdentifiableApiObject ) {
                        updateObject( (IIdentifiableApiObject) object );
                    } else
                    if( object instanceof ObjectContainer ) {
                        handleContainer( (ObjectContainer) object );
                    } else
                    if( object instanceof MetaInformationContainer ) {
                        handleMetaInfoUpdate( (MetaInformationContainer) object );
                    }
                    break;
            }

        }
    }

    /**
     * Filter the objects meta information to update the object in cache
     *
     * @param object object containing metainfo
     */
    private void handleMetaInfoUpdate( MetaInformationContainer object ) {
	// Meta information is keyed by device; the meta ID is used as the device ID.
	DeviceIdentifier identifier = ( DeviceIdentifier ) getIdentifierInstance( DeviceIdentifier.generateURI( object.getMetaID(), getEnvironment() ) );
	
	if( identifier != null && identifier.objectExists() ) {
	    // Changes the pooled device in place, because getObjectInstance on the client returns no
	    // copy.
	    ADevice device = (ADevice) identifier.getObjectInstance();
	    
	    for( Map.Entry<String,String> metaInfo : object.getAllMetaInformations().entrySet() ) {
		// add meta information to the locally held device
		device.addMetaInformation( metaInfo.getKey(), metaInfo.getValue() );
	    }
	    
	    // Passes the changed device on through the normal update path.
	    updateObject( device );
	}
    }

    /**
     * Handle parts or a full object container and update the objects in object pool
     *
     * @param container container received from the server
     */
    private void handleContainer( ObjectContainer container ) {
        if( container == null ) {
            return;
        }

        TYPE containerType = container.getType();
        if( containerType == null ) {
            return;
        }
        // FULL replaces the pool, INCREMENTAL merges, FULL_INCREMENTAL gathers parts until a full
        // set is there.
        switch( containerType ) {
            case FULL:
                /**
                 * Update the object pool
                 */
                clearObjectPool();
                // The pool is cleared first so objects missing from the full set do not stay.
                addObject( container.getObjects() );
                fireNotification( new FullObjectContainerReceived() );
                break;
            case INCREMENTAL:
                updateObject( container.getObjects() );
                break;
            case FULL_INCREMENTAL:
                /**
                 * Fuege den container in den cache ein und setze ihn wenn alle bekommen wurdem
                 * wieder zusammen
                 */
                String sequenceID = container.getSequenceId();
                // Parts are grouped by sequence ID, so several full transfers can be gathered at
                // once.
                if( !incrementalContainers.containsKey( sequenceID ) ) {
                    incrementalContainers.put( sequenceID, new HashMap<>() );
                }

                HashMap<Integer, ObjectContainer> receivedSequences = incrementalContainers.get( sequenceID );
                // Keyed by part number: a part sent again replaces the first copy and does not add
                // to the count.
                receivedSequences.put( container.getSequenceCount(), container );

                /**
                 * Pruefe ob alle Sequencen empfangen wurden und ein neues objekt angelegt werden kann
                 */
                if( receivedSequences.size() == container.getSequenceLength() ) {
                    Collection<IIdentifiableApiObject> newObjects = new ArrayList<>();

                    // HashMap order is not part order, so objects from the parts are merged in no
                    // fixed order.
                    Iterator<ObjectContainer> itr = receivedSequences.values().iterator();
                    while( itr.hasNext() ) {
                        newObjects.addAll( itr.next().getObjects() );
                    }

                    /**
                     * Container erzeugen
                     */
                    ObjectContainer newContainer = new ObjectContainer( TYPE.FULL, newObjects );
                    newContainer.setSequenceId( sequenceID );

                    /**
                     * Cleanup
                     */
                    receivedSequences.clear();
                    incrementalContainers.remove( sequenceID );

                    // The parts go through the FULL branch, which clears the pool and fires the
                    // full-container notification.
                    handleContainer( newContainer );
                }

                break;
        }
    }

    /**
     * Returns the instance stored in the object pool rather than a copy
     *
     * @param objectIdentifier identifier to the device
     *
     * @see #getObjectInstance(bsc.sdk.api.objects.manager.ObjectIdentifier, boolean)
     */
    @Override
    public IIdentifiableApiObject getObjectInstance( ObjectIdentifier objectIdentifier ) {
        // Passing false returns the pooled instance, which the meta info handling relies on.
        return super.getObjectInstance( objectIdentifier, false );
    }
}
