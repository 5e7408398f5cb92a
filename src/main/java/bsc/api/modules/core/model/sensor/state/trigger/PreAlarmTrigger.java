/*
 * A TriggerSensor subclass created from a device ID or a source PreAlarmTrigger, and compared for
 * data equality only against other PreAlarmTrigger objects.
 */
package bsc.api.modules.core.model.sensor.state.trigger;

import bsc.api.IUpdateableObject;
import bsc.api.modules.core.model.sensor.state.TriggerSensor;

public class PreAlarmTrigger extends TriggerSensor {

    /**
     * Java serialization compares this value when reading a stored object of this class, so
     * changing it makes previously written streams unreadable.
     */
    private static final long serialVersionUID = 4371443043584883115L;

    public PreAlarmTrigger(String deviceID) {
        super(deviceID);
    }

    public PreAlarmTrigger(PreAlarmTrigger preAlarmTrigger) {
        super(preAlarmTrigger);
    }
    
    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        if(objectInstance instanceof PreAlarmTrigger){
            return super.dataEquals(objectInstance);
        }
        return false;
    }
}
