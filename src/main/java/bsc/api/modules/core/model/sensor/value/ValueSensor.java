/*
 * A final AValueSensor subclass built from a device ID or a source ValueSensor, whose data
 * comparison accepts only ValueSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public final class ValueSensor extends AValueSensor {

    private static final long serialVersionUID = 1524777659613701080L;

    public ValueSensor(String deviceID) {
        super(deviceID);
    }

    public ValueSensor(ValueSensor valueSensor) {
        super(valueSensor);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Because the class is final, passing this check means the argument's class is exactly
        // ValueSensor before AValueSensor compares anything.
        if(objectInstance instanceof ValueSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
