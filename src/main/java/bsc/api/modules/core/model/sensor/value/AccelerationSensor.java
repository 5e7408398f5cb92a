/*
 * An AValueSensor subclass that is constructed from a device ID or an existing AccelerationSensor,
 * and whose data comparison first requires an AccelerationSensor argument.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class AccelerationSensor extends AValueSensor {

    private static final long serialVersionUID = 1634518418906240817L;

    public AccelerationSensor(String deviceID) {
        super(deviceID);
    }

    public AccelerationSensor(AccelerationSensor accelerationSensor) {
        super(accelerationSensor);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Another value sensor whose AValueSensor data matches still returns false, because the
        // type must match before the parent comparison runs.
        if(objectInstance instanceof AccelerationSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }

}
