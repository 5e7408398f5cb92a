/*
 * Executor for a sun intensity sensor that holds one double intensity each for east, south and
 * west. The fields are protected, so subclasses can read them directly. The setters accept any
 * value and each one changes only its own direction.
 */
package bsc.api.modules.connections.model.executor.sensor;

/**
 * Executor for SunIntensitySensor.
 */
public class SunIntensityExecutor extends ASensorExecutor
{
   private static final long serialVersionUID = 4651295778878630366L;

   /** Intensity East. */
   protected double intensityEast;
   /** Intensity South. */
   protected double intensitySouth;
   /** Intensity West. */
   protected double intensityWest;
   
   /**
    * Adds nothing beyond the superclass constructor, so all three intensities begin at 0.0.
    */
   public SunIntensityExecutor()
   {
      super();
   }

   public double getIntensityEast()
   {
      return intensityEast;
   }

   public void setIntensityEast(double intensityEast)
   {
      this.intensityEast = intensityEast;
   }

   public double getIntensitySouth()
   {
      return intensitySouth;
   }

   public void setIntensitySouth(double intensitySouth)
   {
      this.intensitySouth = intensitySouth;
   }

   public double getIntensityWest()
   {
      return intensityWest;
   }

   public void setIntensityWest(double intensityWest)
   {
      this.intensityWest = intensityWest;
   }
   
   

}
