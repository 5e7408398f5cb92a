/*
 * An AValueSensor subclass created from a device ID or a source SceneSwitch, with data equality
 * restricted to SceneSwitch objects.
 */
package bsc.api.modules.core.model.sensor.value;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.AValueSensor;

public class SceneSwitch extends AValueSensor {

    private static final long serialVersionUID = 4980095409981692935L;

    public SceneSwitch(String deviceID) {
        super(deviceID);
    }

    public SceneSwitch(SceneSwitch sceneSwitch) {
        super(sceneSwitch);
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        // Null and other AValueSensor subtypes return false; a SceneSwitch gets AValueSensor's
        // comparison result.
        if(objectInstance instanceof SceneSwitch){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
