/*
 * An AValueSensor subclass created from a device ID or another ValveSensor, with data equality
 * restricted to ValveSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class ValveSensor extends AValueSensor {

    private static final long serialVersionUID = -9185692549313486858L;

    public ValveSensor(String deviceID) {
        super(deviceID);
    }

    public ValveSensor(ValveSensor valveSensor) {
        super(valveSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // The state-based Valve is a different class from ValveSensor, so it returns false here,
        // as do null and other AValueSensor subtypes.
        if(objectInstance instanceof ValveSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
