/*
 * An AValueSensor subclass built from a device ID or a source StringValueSensor, with a data
 * comparison limited to StringValueSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class StringValueSensor extends AValueSensor {

    private static final long serialVersionUID = 2259640399401416860L;

    public StringValueSensor(String deviceID) {
        super(deviceID);
    }

    public StringValueSensor(StringValueSensor stringValueSensor) {
        super(stringValueSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // For null or another sensor type the answer is false; otherwise AValueSensor.dataEquals
        // decides.
        if(objectInstance instanceof StringValueSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
