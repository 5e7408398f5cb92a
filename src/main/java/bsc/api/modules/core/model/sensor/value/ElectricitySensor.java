/*
 * An AValueSensor subclass created from a device ID or an existing ElectricitySensor, whose data
 * comparison accepts only ElectricitySensor objects before deferring to AValueSensor.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class ElectricitySensor extends AValueSensor {

    private static final long serialVersionUID = 6280889056791079884L;

    public ElectricitySensor(String deviceID) {
        super(deviceID);
    }

    public ElectricitySensor(ElectricitySensor electricitySensor) {
        super(electricitySensor);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Without this check, any AValueSensor with matching parent data would count as equal to
        // an ElectricitySensor.
        if(objectInstance instanceof ElectricitySensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
