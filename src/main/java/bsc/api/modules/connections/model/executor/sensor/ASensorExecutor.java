package bsc.api.modules.connections.model.executor.sensor;

import bsc.api.modules.connections.model.executor.AExecutor;

/**
 * Abstract Executor acting on one sensor of one device.
 */
public abstract class ASensorExecutor extends AExecutor
{
   private static final long serialVersionUID = -1657532425355322707L;

   /** Device and sensor acted on; both stay null until set. */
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
