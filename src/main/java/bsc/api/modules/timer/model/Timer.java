package bsc.api.modules.timer.model;

import bsc.api.Enumerations;
import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ADevice;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * holds the timer information data both offer and state
 * 
 */
public class Timer extends ADevice implements IModelTimer {

	private static final long serialVersionUID = 5047204886430406844L;
	/**
	 * operating modes of the device
	 */
	public enum MODE { NORMAL , 
				SUNRISE , 
				SUNSET  
	};
	/**
	 * operation type of the device - how to be executed
	 */
	public enum 	TYPE{ ONCE, 
				DAILY , 
				WEEKLY, 
				MONTHLY, 
				YEARLY, 
				/**
				 * The days themselves are held as a bitmask in selectedDays.
				 */
				SELECTED_DAYS, // e.g. monday and thursday
				PERIODIC }; 

	/**
	 * indicates the timer's state .. active or not
	 */
	private boolean enabled = false;
	/**
	 * the main operating mode see {@link MODE}
	 */
	private MODE mode  = null;
	/**
	 * time to activate / deactivate ( milliseconds from begin of unix time)
	 */
	private String time = "0";
	/**
	 * offset to sunrise / sunset
	 */
	private int offset = 0; 
	/**
	 * the type of timer control - see {@link TYPE}
	 */
	private TYPE type = null;
	/**
	 * period for periodic timers
	 */
	private int period = 0;
	/**
	 * the selected day - representation must be according to {@link Enumerations.DAYS}
	 */
	private int  selectedDays = 0;
	/**
	 * visibility indicator for offer command 
	 */
	private boolean visible = false;
	/**
	 * offset to sunrise
	 */
	String sunrise = null;
	/**
	 * offset to sunset
	 */
	String sunset = null;
	
	

	/**
	 * default constructor that sets the device, module and name accordingly ( id / name only)
	 * 
	 * @param timerID
	 */
	public Timer(String timerID)
	{
		// Device type, name and ID are fixed here; the copy constructor sets none of them and
		// relies on updateObject.
		super(Enumerations.DeviceType.Timer);
		setName(Enumerations.SensorName.Timer.name());
		setDeviceID(timerID);
	}
	
	/**
	 * Copy Constructor
	 * @param timer basis
	 */
	public Timer(Timer timer)
	{
		// If the source is not a Timer or the base update fails, this copy keeps its field
		// defaults.
		this.updateObject(timer);
	}
	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}
	/**
	 * @param time the time to set
	 */
	public void setTime(String time) {
		// toString parses this value with Long.valueOf, so it must hold a decimal millisecond
		// count.
		this.time = time;	
	}
	/**
	 * the selected days are represented by an int-value, where some bits are set ( corresponds to a day) related to the index of the enum values
	 * @return the selectedDays
	 */
	public int getSelectedDays() {
		return selectedDays;
	}
	/**
	 * the selected days are represented by an int-value, where some bits are set ( corresponds to a day) related to the index of the enum values
	 * @param selectedDays the selectedDays to set
	 */
	public void setSelectedDays(int selectedDays) {
		this.selectedDays = selectedDays;
	}
	/**
	 * @return the period ( only for periodic timer )
	 */
	public int getPeriod() {
		return period;
	}
	/**
	 * @param period the period to set ( only for periodic timer )
	 */
	public void setPeriod(int period) {
		this.period = period;
	}

	/**
	 * the selected days via enum set
	 * @return the selectedDays
	 */
	public List<Enumerations.DAYS> getSelectedDaysList() {
		
		return getSeletedDaysList(selectedDays);
	}

	/**
	 * static access to get seleceted days via enum set
	 * 
	 * @param selectedIntValue
	 * @return
	 */
	public static List<Enumerations.DAYS> getSeletedDaysList(int selectedIntValue)
	{
		ArrayList<Enumerations.DAYS> list = new ArrayList<Enumerations.DAYS>();
		for(Enumerations.DAYS day:Enumerations.DAYS.values())
		{
			// Bit n stands for the DAYS value of ordinal n; for example 5 (binary 101) selects
			// ordinals 0 and 2, and higher bits are ignored.
			if(((selectedIntValue>>day.ordinal()) & 0x01) != 0)list.add(day);
		}
		return list;
	}

	/**
	 * get the integer value for a set of selected days
	 * 
	 * @param selectedDays
	 * @return
	 */
	public static int getIntegerSelectedDayValue(List<Enumerations.DAYS> selectedDays)
	{
		int value = 0;
		if(selectedDays!=null)
		{
			for(Enumerations.DAYS day:selectedDays)
			{
				// Listing the same day twice sets the same bit, so duplicates do not change the
				// result; null or empty gives 0.
				value |= 1<<day.ordinal();
			}
		}
		return value;
	}
	
	/**
	 * check whether a specific day is selected
	 * 
	 * @param day
	 * @return
	 */
	public boolean isDaySelected(Enumerations.DAYS day)
	{
		// Reads the same ordinal bit as getSeletedDaysList, so both views agree.
		return ((selectedDays>>day.ordinal()) & 0x01) != 0;
	}

	/**
	 * @param selectedDays the selectedDays to set
	 */
	public void setSelectedDays(List<Enumerations.DAYS> selectedDays) {
		setSelectedDays(getIntegerSelectedDayValue(selectedDays));
	}
	

	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * @param enabled the enabled to set
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * @return the offset
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 * @param offset the offset to set
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	/**
	 * @return the mode
	 */
	public MODE getMode() {
		return mode;
	}

	/**
	 * @param mode the mode to set
	 */
	public void setMode(MODE mode) {
		this.mode = mode;
	}

	/**
	 * @return the type
	 */
	public TYPE getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(TYPE type) {
		this.type = type;
	}

  
	/**
	 * @return the sunrise
	 */
	public String getSunrise() {
		return sunrise;
	}

	/**
	 * @param sunrise the sunrise to set
	 */
	public void setSunrise(String sunrise) {
		this.sunrise = sunrise;
	}

	/**
	 * @return the sunset
	 */
	public String getSunset() {
		return sunset;
	}

	/**
	 * @param sunset the sunset to set
	 */
	public void setSunset(String sunset) {
		this.sunset = sunset;
	}

	/**
	 * @return the visible
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * @param visible the visible to set
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}


	@Override
	public String toString()
	{
		String className = getClass().getSimpleName();
		
		// Throws NumberFormatException if time is not a parseable long, so toString fails on such
		// values.
		String formatedTime  = new SimpleDateFormat("dd.MM.yyyy HH:mm").format(new Date(Long.valueOf(time).longValue()));
		
		StringBuilder sb = new StringBuilder();
		List<Enumerations.DAYS> sd = getSelectedDaysList();
	
		boolean first = true;
		
		for(Enumerations.DAYS day:sd)
		{
			// Writes a comma only between names, so a single day prints without one and no days
			// prints empty.
			if(first)first = false; else sb.append(", ");
			sb.append(day.name());
		}
		
		String formatedSelectedDays = sb.toString(); 
	
		return MessageFormat.format("{0}: deviceType: {1}, deviceID = {2}, grpID = {3}, state = {4}, name={5} "
				+ "enabled = {6}, mode = {7}, time = {8} ({9}), offset = {10}, type = {11}, period = {12}, "
				+ "selectedDays = {13} ({14}), sunrise = {15}, sunset = {16}, visible = {17}", 
				className,deviceType,deviceID,getGrpIDs(),state,name,
				enabled, mode,time,formatedTime,offset, type,period,
				selectedDays, formatedSelectedDays, sunrise, sunset, visible);
				}



	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		if(objectInstance instanceof Timer)
		{
			// The base fields must be copied first; if that fails, no timer field is touched.
			if(!super.updateObject(objectInstance)) return false;
			Timer timer = (Timer) objectInstance;
			setEnabled(timer.isEnabled());
			setMode(timer.getMode());
			setType(timer.getType());
			setTime(timer.getTime());
			setOffset(timer.getOffset());
			setPeriod(timer.getPeriod());
			// The bitmask is copied as a plain int, which carries the whole day set.
			setSelectedDays(timer.getSelectedDays());
			setSunrise(timer.getSunrise());
			setSunset(timer.getSunset());
			setVisible(timer.isVisible());
			return true;
		}
		return false;

	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		boolean equal  = objectInstance instanceof Timer;
		if(equal)
		{
			Timer timer = (Timer) objectInstance;
			equal &= super.dataEquals(objectInstance);
			equal &= timer.enabled == enabled;
			equal &= timer.mode == null?mode==null:timer.mode.equals(mode);
			// time is dereferenced without a null check, so a null time in the other timer throws
			// NullPointerException.
			equal &= timer.time.equals(time);
			equal &= timer.offset == offset;
			equal &= timer.type == null?type==null:timer.type.equals(type);
			equal &= timer.period == period;
			// Comparing the masks compares the whole day selection in one step.
			equal &= timer.selectedDays == selectedDays;
			equal &= timer.sunrise == null?sunrise==null:timer.sunrise.equals(sunrise);
			equal &= timer.sunset == null?sunset==null:timer.sunset.equals(sunset);
			equal &= timer.visible == visible;
			
		}
		return equal;
	}
	
}
