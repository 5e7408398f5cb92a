/*
 * An AValueSensor subclass whose constructors pass a device ID or a source DimmerSensor upward,
 * and whose data equality admits only DimmerSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class DimmerSensor extends AValueSensor {

    private static final long serialVersionUID = -4561047073760858089L;

    public DimmerSensor(String deviceID) {
        super(deviceID);
    }

    public DimmerSensor(DimmerSensor dimmerSensor) {
        super(dimmerSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // The result is false for other types; for a DimmerSensor it is AValueSensor's verdict.
        if(objectInstance instanceof DimmerSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
