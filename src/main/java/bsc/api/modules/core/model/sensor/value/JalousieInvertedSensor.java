/*
 * An AValueSensor subclass constructed from a device ID or a source JalousieInvertedSensor,
 * comparing data only against JalousieInvertedSensor objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class JalousieInvertedSensor extends AValueSensor {

    private static final long serialVersionUID = 3668317718910861105L;

    public JalousieInvertedSensor(String deviceID) {
        super(deviceID);
    }

    public JalousieInvertedSensor(JalousieInvertedSensor jalousieInvertedSensor) {
        super(jalousieInvertedSensor);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // A JalousieSensor is a separate subtype, so comparing it with this object stops here with
        // false.
        if(objectInstance instanceof JalousieInvertedSensor){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
