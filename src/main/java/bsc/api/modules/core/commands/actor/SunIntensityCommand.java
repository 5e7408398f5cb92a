/*
 * Actor command holding three sun intensities, east, south and west, as mutable doubles with plain
 * getters and setters. The values are stored as given, with no range check.
 */
package bsc.api.modules.core.commands.actor;

public class SunIntensityCommand extends ActorCommand {

	private static final long serialVersionUID = -7804298106760852742L;

	private double intensityEast;
	private double intensitySouth;
	private double intensityWest;
	
	public SunIntensityCommand(String deviceID, String sensorID){
		// The two-ID constructor delegates with all three intensities at 0.0, so they read zero
		// until a setter is called.
		this(deviceID, sensorID, 0.0, 0.0, 0.0);
	}
	
	public SunIntensityCommand(String deviceID, String sensorID, double intensityEast, double intensitySouth, double intensityWest){
		super(deviceID, sensorID);
		
		this.intensityEast = intensityEast;
		this.intensitySouth = intensitySouth;
		this.intensityWest = intensityWest;
	}

	public double getIntensityEast() {
		return intensityEast;
	}

	public void setIntensityEast(double intensityEast) {
		this.intensityEast = intensityEast;
	}

	public double getIntensitySouth() {
		return intensitySouth;
	}

	public void setIntensitySouth(double intensitySouth) {
		this.intensitySouth = intensitySouth;
	}

	public double getIntensityWest() {
		return intensityWest;
	}

	public void setIntensityWest(double intensityWest) {
		this.intensityWest = intensityWest;
	}
}
