package bsc.api.modules.message.model.sensor;

import bsc.api.modules.message.model.AMessage;
import bsc.api.modules.message.model.container.SensorMessageContainer;

import java.text.MessageFormat;

/**
 * Holds three directional intensity readings; the human readable text is built once, when the
 * message is constructed.
 */
public class SunIntensitySensorMessage extends AMessage
{
	/**
	 * Serial-Id for serialization 
	 */
	private static final long serialVersionUID = -873119468432199996L;
	
	private double intensityWest = 0.0;
	private double intensitySouth = 0.0;
	private double intensityEast = 0.0;
	
	
	/**
	 * @param id 				- Source Device-ID 
	 * @param intensityWest 	- Western intensity
	 * @param intensitySouth	- Southern intensity
	 * @param intensityEast		- Eastern intensity
	 * @param timeStamp 		- Time stamp for ordering messages 
	 * @param messageType		- Type of the message  
	 */
	public SunIntensitySensorMessage (String id, double intensityWest, double intensitySouth, double intensityEast, String timeStamp, SensorMessageContainer.MESSAGE_TYPES messageType) 
	{
		super (id, timeStamp, messageType);
		
		this.intensityWest = intensityWest;
		this.intensitySouth = intensitySouth;
		setIntensityEast (intensityEast);
		
		// Runs after all three fields are assigned, so the text contains the given values. The
		// setters later do not refresh it, so the stored text can go stale.
		setMessage (toMSG ());
	}
	
	
	/**
	 * @return A human readable message 
	 */
	public String toMSG ()
	{
		// MessageFormat formats the doubles with locale grouping and at most three fraction
		// digits, e.g. 1234.5678 becomes "1,234.568" in an English locale.
		return MessageFormat.format ("WEST: {0}, SOUTH: {1}, EAST: {2}", this.intensityWest, this.intensitySouth, this.intensityEast);
	}
	
	
	public double getIntensityWest ()
	{
		return this.intensityWest;
	}
	public void setIntensityWest (double intensityWest)
	{
		this.intensityWest = intensityWest;
	}
	public double getIntensitySouth ()
	{
		return this.intensitySouth;
	}
	public void setIntensitySouth (double intensitySouth)
	{
		this.intensitySouth = intensitySouth;
	}
	public double getIntensityEast ()
	{
		return this.intensityEast;
	}
	public void setIntensityEast (double intensityEast)
	{
		this.intensityEast = intensityEast;
	}


	/**
	 * @see AMessage#getValueString()
	 */
	@Override public String getValueString ()
	{
		return MessageFormat.format ("WEST: {0}, SOUTH: {1}, EAST: {2}", this.intensityWest, this.intensitySouth, this.intensityEast);
	}	
}
