/*
 * An AValueSensor subclass constructed from a device ID or from another DateTime, whose data
 * comparison first narrows to DateTime objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class DateTime extends AValueSensor {

    private static final long serialVersionUID = 8076223695878506050L;

    public DateTime(String deviceID) {
        super(deviceID);
    }

    public DateTime(DateTime dateTime) {
       super(dateTime);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Null fails instanceof, so the parent comparison is never called with a null argument
        // from this method.
        if(objectInstance instanceof DateTime){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
