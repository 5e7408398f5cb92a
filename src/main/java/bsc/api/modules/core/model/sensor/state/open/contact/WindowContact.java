/*
 * A Contact subclass that is built from a device ID or from an existing WindowContact, and whose
 * data equality first narrows to WindowContact objects.
 */
package bsc.api.modules.core.model.sensor.state.open.contact;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.open.Contact;

public class WindowContact extends Contact {

    private static final long serialVersionUID = 1933685141404231124L;

    public WindowContact(String deviceID) {
        super(deviceID);
    }

    public WindowContact(WindowContact windowContact) {
        super(windowContact);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Each check in the chain (WindowContact, then Contact) tests the same argument, so a
        // WindowContact argument passes every one of these levels.
        if(objectInstance instanceof WindowContact){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
