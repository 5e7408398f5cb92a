/*
 * Plain mutable record of which hardware interfaces a device offers. It holds three channel counts
 * and a set of boolean feature flags, each with its own getter and setter, and toString prints
 * them all. Counts start at -1 and flags at false, so a new object reports nothing detected until
 * a setter or the five-argument constructor fills it in.
 */
package de.solneno.iroom.sdk;

/**
 * Holds a description of the external interfaces available on the iRoom hardware
 *
 */
public class IRoomDeviceProperties  {
	
	/**
	 * Number of detected button channels
	 */
	protected int buttonChannels = -1;
	/**
	 * False until set. It sits next to the button channel count but is neither derived from it nor
	 * checked against it.
	 */
	protected boolean homeButton = false;
	
	/**
	 * Number of detected digital input channels.
	 */
	protected int digitalChannels = -1;
	/**
	 * Set apart from digitalChannels, and nothing keeps the two consistent: a digitalChannels of 0
	 * with this flag true is accepted.
	 */
	protected boolean digitalChannel0 = false;
	protected boolean dockingState = false;
	
	protected boolean relayChannel0 = false;

	protected boolean ir = false;
	protected boolean volume = false;
	protected boolean irLevel = false;
	
	/**
	 * Number of driveable led channels
	 */
	protected int ledChannels = -1;
	
	/**
	 * Feature flags stay false until their setter is called, and no setter checks them against the
	 * count fields.
	 */
	protected boolean homeButtonLed = false;
	protected boolean clackDrive = false;
	protected boolean beep = false;
	protected boolean plugDrive = false;
	protected boolean touchCode = false;
	
	
	
	/**
	 * Initializes an empty device object.
	 */
	public IRoomDeviceProperties() {
		super();
	}

	
	/**
	 * Sets two counts and three flags. ledChannels stays -1 and every other flag stays false: new
	 * IRoomDeviceProperties(4, 2, true, false, true) still leaves homeButton false.
	 */
	public IRoomDeviceProperties(int buttonChannels, int digitalChannels, boolean relayChannel0, boolean ir, boolean dockingState) {
		super();
		this.buttonChannels = buttonChannels;
		this.digitalChannels = digitalChannels;
		this.relayChannel0 = relayChannel0;
		this.ir = ir;
		this.dockingState = dockingState;
	}


	public int getButtonChannels() {
		return buttonChannels;
	}


	/**
	 * No range check, so any int, including -1 for not detected, is stored as given.
	 */
	public void setButtonChannels(int buttonChannels) {
		this.buttonChannels = buttonChannels;
	}


	public boolean isIrLevel() {
		return irLevel;
	}


	public void setIrLevel(boolean irLevel) {
		this.irLevel = irLevel;
	}


	public boolean isHomeButtonLed() {
		return homeButtonLed;
	}


	public void setHomeButtonLed(boolean homeButtonLed) {
		this.homeButtonLed = homeButtonLed;
	}


	public int getDigitalChannels() {
		return digitalChannels;
	}


	public void setDigitalChannels(int digitalChannels) {
		this.digitalChannels = digitalChannels;
	}


	public int getLedChannels() {
		return ledChannels;
	}


	public void setLedChannels(int ledChannels) {
		this.ledChannels = ledChannels;
	}


	public boolean isRelayChannel0() {
		return relayChannel0;
	}


	public void setRelayChannel0(boolean relayChannel0) {
		this.relayChannel0 = relayChannel0;
	}


	public boolean isIr() {
		return ir;
	}


	public void setIr(boolean ir) {
		this.ir = ir;
	}


	public boolean isClackDrive() {
		return clackDrive;
	}


	public void setClackDrive(boolean clackDrive) {
		this.clackDrive = clackDrive;
	}


	public boolean isDockingState() {
		return dockingState;
	}


	public void setDockingState(boolean dockingState) {
		this.dockingState = dockingState;
	}


	public boolean isVolume() {
		return volume;
	}


	public void setVolume(boolean volume) {
		this.volume = volume;
	}


	public boolean isBeep() {
		return beep;
	}


	public void setBeep(boolean beep) {
		this.beep = beep;
	}


	public boolean isPlugDrive() {
		return plugDrive;
	}


	public void setPlugDrive(boolean plugDrive) {
		this.plugDrive = plugDrive;
	}


	public boolean isTouchCode() {
		return touchCode;
	}


	public void setTouchCode(boolean touchCode) {
		this.touchCode = touchCode;
	}


	public boolean isHomeButton() {
		return homeButton;
	}


	public void setHomeButton(boolean homeButton) {
		this.homeButton = homeButton;
	}


	public boolean isDigitalChannel0() {
		return digitalChannel0;
	}


	public void setDigitalChannel0(boolean digitalChannel0) {
		this.digitalChannel0 = digitalChannel0;
	}


	/**
	 * Lists every field, though not in declaration order. A new field must be added here too, or
	 * it will not appear in the output.
	 */
	@Override
	public String toString() {
		return "IRoomDeviceProperties [buttonChannels=" + buttonChannels + ", homeButton=" + homeButton + ", digitalChannels=" + digitalChannels
				+ ", digitalChannel0=" + digitalChannel0 + ", ledChannels=" + ledChannels + ", homeButtonLed="
				+ homeButtonLed + ", relayChannel0=" + relayChannel0 + ", ir=" + ir + ", irLevel=" + irLevel
				+ ", clackDrive=" + clackDrive + ", dockingState=" + dockingState + ", volume=" + volume + ", beep="
				+ beep + ", plugDrive=" + plugDrive + ", touchCode=" + touchCode + "]";
	}

}
