/*
 * An AValueSensor subclass with device-ID and source-object constructors, comparing data only
 * against SetPointSensor objects before deferring to AValueSensor.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class SetPointSensor extends AValueSensor {

    private static final long serialVersionUID = 2232724253294260854L;

    public SetPointSensor(String deviceID) {
        super(deviceID);
    }

    public SetPointSensor(SetPointSensor setPointSensor) {
        super(setPointSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A SetedSetPointActuatorSensor is not a SetPointSensor, so comparing the two returns
        // false here.
        if(objectInstance instanceof SetPointSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
