/*
 * An AValueSensor subclass built from a device ID or a source Counter, comparing data only against
 * Counter objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class Counter extends AValueSensor {

    private static final long serialVersionUID = 367275574196153471L;

    public Counter(String deviceID) {
        super(deviceID);
    }

    public Counter(Counter counter) {
       super(counter);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A Counter argument, or one of a subclass, moves on to AValueSensor.dataEquals; null and
        // other types return false.
        if(objectInstance instanceof Counter){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
