package bsc.api.modules.connections.model.condition.sensor;

import bsc.api.modules.connections.model.condition.ACondition;

/**
 * Abstract Condition on one sensor of one device.
 */
public abstract class ASensorCondition<E extends Enum<?>> extends ACondition<E>
{
   private static final long serialVersionUID = 8747257000673229791L;

   /** Device and sensor compared; both stay null until set. */
   protected String deviceID;
   protected String sensorID;

   public String getDeviceID()
   {
      return deviceID;
   }

   /**
    * Any string, including null or empty, is stored without a check.
    */
   public void setDeviceID(String deviceID)
   {
      this.deviceID = deviceID;
   }

   public String getSensorID()
   {
      return sensorID;
   }

   public void setSensorID(String sensorID)
   {
      this.sensorID = sensorID;
   }

}
