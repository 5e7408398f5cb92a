/*
 * An AValueSensor subclass whose constructors pass a device ID or a source
 * SetedSetPointActuatorSensor upward, and whose data equality admits only objects of that same
 * type.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class SetedSetPointActuatorSensor extends AValueSensor {

    private static final long serialVersionUID = 2232724253294260854L;

    public SetedSetPointActuatorSensor(String deviceID) {
        super(deviceID);
    }

    public SetedSetPointActuatorSensor(SetedSetPointActuatorSensor actuatorSetPointSensor) {
        super(actuatorSetPointSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A SetPointSensor argument fails this check and returns false, even though both classes
        // extend AValueSensor directly.
        if(objectInstance instanceof SetedSetPointActuatorSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
