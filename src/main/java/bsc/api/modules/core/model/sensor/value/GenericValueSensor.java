/*
 * An AValueSensor subclass with device-ID and source-object constructors, whose data comparison
 * requires a GenericValueSensor argument before using AValueSensor's logic.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class GenericValueSensor extends AValueSensor {

    private static final long serialVersionUID = 5146176427886883883L;

    public GenericValueSensor(String deviceID) {
        super(deviceID);
    }

    public GenericValueSensor(GenericValueSensor genericValueSensor) {
        super(genericValueSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A ValueSensor is a separate AValueSensor subtype, not a GenericValueSensor, so comparing
        // one with this object returns false.
        if(objectInstance instanceof GenericValueSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
