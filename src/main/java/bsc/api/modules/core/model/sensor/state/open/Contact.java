/*
 * An OpenSensor subclass whose data comparison accepts only Contact objects, including subclasses,
 * and then defers to OpenSensor's own comparison.
 */
package bsc.api.modules.core.model.sensor.state.open;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.OpenSensor;

public class Contact extends OpenSensor {

    private static final long serialVersionUID = -2263810513398276470L;

    public Contact(String deviceID) {
        super(deviceID);
    }
    
    public Contact(Contact contact){
        super(contact);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Null fails instanceof and returns false, while a DoorContact passes this check because
        // it extends Contact.
        if(objectInstance instanceof Contact){
            return super.dataEquals(objectInstance);
        }
        return false;
    }

}
