package bsc.api.modules.timer.model;

import bsc.api.Enumerations;
import bsc.api.IUpdateableObject;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.model.sensor.value.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Representation of the whole set of values for all possible config parameters of the timer control device
 *
 */
public class TimerControl extends ADevice implements IModelTimer{
	/**serial id*/
	private static final long serialVersionUID = 2822786583485132799L;
	
	/**
	 * Enumeration of possible clockmode settings
	 */
	public enum ClockMode{ DAY, NIGHT, CLOCK};

	//CLOCKMODE
	private ClockMode clockMode = ClockMode.CLOCK;
	//TIMEMODE
	private List<DateTime> timeMode = new ArrayList<DateTime>();
	//DATEMODE
	private List<DateTime> dateMode = new ArrayList<DateTime>();
	//PROGMODE
	private List<ISensor> progTime1 = new ArrayList<ISensor>();
	/**
	 * Slots 1 to 9 are separate lists, each with its own getter and setter; updateObject and
	 * dataEquals handle all nine.
	 */
	private List<ISensor> progTime2 = new ArrayList<ISensor>();
	private List<ISensor> progTime3 = new ArrayList<ISensor>();
	private List<ISensor> progTime4 = new ArrayList<ISensor>();
	private List<ISensor> progTime5 = new ArrayList<ISensor>();
	private List<ISensor> progTime6 = new ArrayList<ISensor>();
	private List<ISensor> progTime7 = new ArrayList<ISensor>();
	private List<ISensor> progTime8 = new ArrayList<ISensor>();
	private List<ISensor> progTime9 = new ArrayList<ISensor>();
	//INTERVALMODE
	private List<ISensor> intervalMode = new ArrayList<ISensor>();
	//OVERRUNMODE
	private List<DateTime> pumpOverrunMode= new ArrayList<DateTime>();
	
	

	/**
	 * Unlike Timer, no device name is set here.
	 */
	public TimerControl(String timerControlID){
		super(Enumerations.DeviceType.TimerControl);
		setDeviceID(timerControlID);	
		
	}
	
	/**
	 * A null value is accepted; the default is CLOCK.
	 */
	public void setClockMode(ClockMode clockMode){
		this.clockMode=clockMode;
	}
	
	/** 
	 * get clock mode value
	 * @return
	 */
	public ClockMode getClockMode(){
		return this.clockMode;
	}
	
	/**
	 * Set Time mode sensors
	 * @param timeMode
	 */
	public void setTimeMode(List<DateTime> timeMode){
		this.timeMode=timeMode;
	}
	
	
	/**
	 * Get time mode sensors
	 * @return
	 */
	public List<DateTime> getTimeMode(){
		return this.timeMode;
	}
	
	/** 
	 * Set Datemode sensors
	 * @param dateMode
	 */
	public void setDateMode(List<DateTime> dateMode){
		this.dateMode=dateMode;
	}
	
	/**
	 * Get dateMode values
	 * @return
	 */
	public List<DateTime> getDateMode(){
		return this.dateMode;
	}
	
	
	/**
	 * Set prog time 1 array
	 * @param progTimeValues
	 */
	public void setProgTime1(List<ISensor> progTimeValues){
		this.progTime1=progTimeValues;
	}
	
	/**
	 * get prog time 1
	 * @return
	 */
	public List<ISensor> getProgTime1(){
		return this.progTime1;
	}
	
	/**
	 * Set prog time 2 array
	 * @param progTimeValues
	 */
	public void setProgTime2(List<ISensor> progTimeValues){
		this.progTime2=progTimeValues;
	}
	
	/**
	 * get prog time 2
	 * @return
	 */
	public List<ISensor> getProgTime2(){
		return this.progTime2;
	}
	/**
	 * Set prog time 3 array
	 * @param progTimeValues
	 */
	public void setProgTime3(List<ISensor> progTimeValues){
		this.progTime3=progTimeValues;
	}
	
	/**
	 * get prog time 3
	 * @return
	 */
	public List<ISensor> getProgTime3(){
		return this.progTime3;
	}
	/**
	 * Set prog time 4 array
	 * @param progTimeValues
	 */
	
	public void setProgTime4(List<ISensor> progTimeValues){
		this.progTime4=progTimeValues;
	}
	
	/**
	 * get prog time 4
	 * @return
	 */
	public List<ISensor> getProgTime4(){
		return this.progTime4;
	}
	
	/**
	 * Set prog time 5 array
	 * @param progTimeValues
	 */
	
	public void setProgTime5(List<ISensor> progTimeValues){
		this.progTime5=progTimeValues;
	}
	
	/**
	 * get prog time 5
	 * @return
	 */
	public List<ISensor> getProgTime5(){
		return this.progTime5;
	}
	
	/**
	 * Set prog time 6 array
	 * @param progTimeValues
	 */
	
	public void setProgTime6(List<ISensor> progTimeValues){
		this.progTime6=progTimeValues;
	}
	
	/**
	 * get prog time 6
	 * @return
	 */
	public List<ISensor> getProgTime6(){
		return this.progTime6;
	}
	
	/**
	 * Set prog time 7 array
	 * @param progTimeValues
	 */
	
	public void setProgTime7(List<ISensor> progTimeValues){
		this.progTime7=progTimeValues;
	}
	
	/**
	 * get prog time 7
	 * @return
	 */
	public List<ISensor> getProgTime7(){
		return this.progTime7;
	}
	
	/**
	 * Set prog time 8 array
	 * @param progTimeValues
	 */
	
	public void setProgTime8(List<ISensor> progTimeValues){
		this.progTime8=progTimeValues;
	}
	
	/**
	 * get prog time 8
	 * @return
	 */
	public List<ISensor> getProgTime8(){
		return this.progTime8;
	}
	
	/**
	 * Set prog time 9 array
	 * @param progTimeValues
	 */
	
	public void setProgTime9(List<ISensor> progTimeValues){
		this.progTime9=progTimeValues;
	}
	
	/**
	 * get prog time 9
	 * @return
	 */
	public List<ISensor> getProgTime9(){
		return this.progTime9;
	}
	
	/**
	 * Set interval mode value
	 * @param intervalMode
	 */
	
	public void setIntervalMode(List<ISensor> intervalMode){
		this.intervalMode=intervalMode;
	}
	
	/**
	 * Get interval mode values
	 * @return
	 */
	public List<ISensor> getIntervalMode(){
		return this.intervalMode;
	}
	
	/**
	 * Set pump over run mode values
	 * @param pumpOverrunMode
	 */
	public void setPumpOverrunMode(List<DateTime> pumpOverrunMode){
		this.pumpOverrunMode=pumpOverrunMode;
	}
	
	/**
	 * get pumpover run mode values
	 * @return
	 */
	public List<DateTime> getPumpOverrunMode(){
		return this.pumpOverrunMode;
	}

	
	
	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		if(objectInstance instanceof TimerControl)
		{
			if(!super.updateObject(objectInstance)) return false;
			TimerControl timerControl = (TimerControl) objectInstance;
			setClockMode(timerControl.getClockMode());
			// The source's list references are shared, not copied, so a later change to either
			// object's lists shows in both.
			setTimeMode(timerControl.getTimeMode());
			setDateMode(timerControl.getDateMode());
			setProgTime1(timerControl.getProgTime1());
			setProgTime2(timerControl.getProgTime2());
			setProgTime3(timerControl.getProgTime3());
			setProgTime4(timerControl.getProgTime4());
			setProgTime5(timerControl.getProgTime5());
			setProgTime6(timerControl.getProgTime6());
			setProgTime7(timerControl.getProgTime7());
			setProgTime8(timerControl.getProgTime8());
			setProgTime9(timerControl.getProgTime9());
			setIntervalMode(timerControl.getIntervalMode());
			setPumpOverrunMode(timerControl.getPumpOverrunMode());
		
			return true;
		}
		return false;
	}


	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		boolean equal = objectInstance instanceof TimerControl;
		if(equal)
		{
			TimerControl timerControl = (TimerControl) objectInstance;
			equal &= super.dataEquals(objectInstance);
			// Enum values are compared by identity, which also handles null on either side.
			equal &= timerControl.clockMode == clockMode;
			equal &= checkDateSensors(timerControl.timeMode,timeMode);
			equal &= checkDateSensors(timerControl.dateMode,dateMode);
			equal &= checkISensors(timerControl.progTime1,progTime1);
			equal &= checkISensors(timerControl.progTime2,progTime2);
			equal &= checkISensors(timerControl.progTime3,progTime3);
			equal &= checkISensors(timerControl.progTime4,progTime4);
			equal &= checkISensors(timerControl.progTime5,progTime5);
			equal &= checkISensors(timerControl.progTime6,progTime6);
			equal &= checkISensors(timerControl.progTime7,progTime7);
			equal &= checkISensors(timerControl.progTime8,progTime8);
			equal &= checkISensors(timerControl.progTime9,progTime9);
			equal &= checkISensors(timerControl.intervalMode,intervalMode);
			equal &= checkDateSensors(timerControl.pumpOverrunMode,pumpOverrunMode);
			
		}
		return equal;
	}

	private boolean checkDateSensors(List<DateTime> sensorsRemote, List<DateTime> sensorsLocal) {

		// A null list on either side counts as unequal, even when both are null.
		if(sensorsRemote==null || sensorsLocal==null)return false;
		if(sensorsRemote.size()!=sensorsLocal.size())return false;
		boolean equal = true;
		for(int i=0;i<sensorsRemote.size();i++)
		{
			// Compared position by position, so the same sensors in another order count as
			// unequal; a null element throws NullPointerException.
			equal &= sensorsRemote.get(i).equals(sensorsLocal.get(i));
		}
		return equal;
	}
	
	private boolean checkISensors(List<ISensor> sensorsRemote, List<ISensor> sensorsLocal) {

		if(sensorsRemote==null || sensorsLocal==null)return false;
		if(sensorsRemote.size()!=sensorsLocal.size())return false;
		boolean equal = true;
		for(int i=0;i<sensorsRemote.size();i++)
		{
			// Order matters here too, and equality depends on how each ISensor implements equals.
			equal &= sensorsRemote.get(i).equals(sensorsLocal.get(i));
		}
		return equal;
	}
}
