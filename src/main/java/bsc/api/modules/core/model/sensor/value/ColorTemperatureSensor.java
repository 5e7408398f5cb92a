/*
 * An AValueSensor subclass with device-ID and source-object constructors, whose data equality
 * requires the other object to be a ColorTemperatureSensor.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class ColorTemperatureSensor extends AValueSensor {

    private static final long serialVersionUID = -4561047073760858089L;

    public ColorTemperatureSensor(String deviceID) {
        super(deviceID);
    }

    public ColorTemperatureSensor(ColorTemperatureSensor colorTemperatureSensor) {
        super(colorTemperatureSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // For null or a different AValueSensor subtype this returns false; otherwise the result is
        // whatever AValueSensor.dataEquals reports.
        if(objectInstance instanceof ColorTemperatureSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
