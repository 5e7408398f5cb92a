/*
 * An AValueSensor subclass whose constructors forward a device ID or a source JalousieSensor, and
 * whose data comparison first narrows to JalousieSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class JalousieSensor extends AValueSensor {

    private static final long serialVersionUID = 5464128779628433605L;

    public JalousieSensor(String deviceID) {
        super(deviceID);
    }

    public JalousieSensor(JalousieSensor jalousieSensor) {
        super(jalousieSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A JalousieInvertedSensor or a state-based Jalousie does not pass this check and returns
        // false.
        if(objectInstance instanceof JalousieSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
