/*
 * An AValueSensor subclass built from a device ID or from a Counter, whose data comparison accepts
 * only RGBSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class RGBSensor extends AValueSensor {

    private static final long serialVersionUID = -6609857456053445208L;

    public RGBSensor(String deviceID) {
        super(deviceID);
    }

    /**
     * The given Counter goes to the AValueSensor constructor, and the new object is an RGBSensor
     * whatever the argument's own class.
     */
    public RGBSensor(Counter counter) {
        super(counter);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        if(objectInstance instanceof RGBSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
