/*
 * An AValueSensor subclass created from a device ID or from another HumintySensor, whose data
 * equality accepts only HumintySensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class HumintySensor extends AValueSensor {

    private static final long serialVersionUID = 1634518418906240817L;

    public HumintySensor(String deviceID) {
        super(deviceID);
    }

    public HumintySensor(HumintySensor humintySensor) {
        super(humintySensor);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // An AccelerationSensor or any other sibling type returns false here, even when its
        // AValueSensor data is identical.
        if(objectInstance instanceof HumintySensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }

}
