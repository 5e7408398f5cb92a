/*
 * A Contact subclass whose constructors pass a device ID or a source DoorContact up the chain, and
 * whose data comparison requires the other object to be a DoorContact.
 */
package bsc.api.modules.core.model.sensor.state.open.contact;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.open.Contact;

public class DoorContact extends Contact {

    private static final long serialVersionUID = 5716533352608158182L;

    public DoorContact(String deviceID) {
        super(deviceID);
    }

    public DoorContact(DoorContact doorContact) {
        super(doorContact);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A plain Contact fails this check, so DoorContact.dataEquals(contact) is false even where
        // Contact.dataEquals(doorContact) may be true.
        if(objectInstance instanceof DoorContact){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
