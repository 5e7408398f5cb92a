/*
 * An AValueSensor subclass constructed from a device ID or another Serialnumber, whose data
 * comparison accepts only Serialnumber objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class Serialnumber extends AValueSensor {

    private static final long serialVersionUID = 9042178062752706385L;

    public Serialnumber(String deviceID) {
        super(deviceID);
    }

    public Serialnumber(Serialnumber serialnumber) {
       super(serialnumber);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // The instanceof test guards the delegation, so AValueSensor.dataEquals sees only
        // Serialnumber arguments from this method.
        if(objectInstance instanceof Serialnumber){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
