/*
 * A Contact subclass that can be created from a device ID or from another MagnetContact, and that
 * compares data only against MagnetContact objects.
 */
package bsc.api.modules.core.model.sensor.state.open.contact;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.open.Contact;

public class MagnetContact extends Contact {

    private static final long serialVersionUID = 405505564470328832L;

    public MagnetContact(String deviceID) {
        super(deviceID);
    }

    public MagnetContact(MagnetContact magnetContact) {
        super(magnetContact);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Null and sibling types such as DoorContact are rejected here; a MagnetContact is then
        // judged by Contact's check, which it always passes.
        if(objectInstance instanceof MagnetContact){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
