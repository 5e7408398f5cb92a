/*
 * An AValueSensor subclass created from a device ID or from another BrightnessSensor, whose data
 * comparison accepts only BrightnessSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class BrightnessSensor extends AValueSensor {

    private static final long serialVersionUID = -4102104491887576595L;

    public BrightnessSensor(String deviceID) {
        super(deviceID);
    }

    public BrightnessSensor(BrightnessSensor brightnessSensor) {
        super(brightnessSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Rejecting other types here keeps a BrightnessSensor from matching, say, a DimmerSensor
        // that holds equal parent data.
        if(objectInstance instanceof BrightnessSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }

}
