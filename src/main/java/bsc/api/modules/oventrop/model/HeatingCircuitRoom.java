/*
 * Mutable holder for one room of a heating circuit: group ID, name, heated area, heating load,
 * volume flow and a map of integer values keyed by string. The numbers are plain ints, so they
 * default to zero and carry no unit in the code. The four-argument constructor leaves groupID at
 * zero and name at null, so those two can only be set through their setters.
 */
package bsc.api.modules.oventrop.model;

import java.util.Map;

public class HeatingCircuitRoom implements IModelOventrop {

	private static final long serialVersionUID = -8378592114295202078L;

	protected int groupID;
	protected String name;
	protected int heatedArea;
	protected int heatingLoad;
	protected int volumeFlow;
	/**
	 * Stored and returned by reference with no copy, so changes a caller makes through either
	 * reference show here; it stays null unless it is set.
	 */
	protected Map<String, Integer> heatingDistribution;

	public HeatingCircuitRoom() {
	}

	public HeatingCircuitRoom(int heatedArea, int heatingLoad, int volumeFlow, Map<String, Integer> heatingDistribution) {
		super();
		this.heatedArea = heatedArea;
		this.heatingLoad = heatingLoad;
		this.volumeFlow = volumeFlow;
		this.heatingDistribution = heatingDistribution;
	}

	public int getHeatedArea() {
		return heatedArea;
	}

	public void setHeatedArea(int heatedArea) {
		this.heatedArea = heatedArea;
	}

	public int getHeatingLoad() {
		return heatingLoad;
	}

	public void setHeatingLoad(int heatingLoad) {
		this.heatingLoad = heatingLoad;
	}

	public int getVolumeFlow() {
		return volumeFlow;
	}

	public void setVolumeFlow(int volumeFlow) {
		this.volumeFlow = volumeFlow;
	}

	/**
	 * @return the heatingDistribution
	 */
	public Map<String, Integer> getHeatingDistribution() {
		return heatingDistribution;
	}

	/**
	 * @param heatingDistribution the heatingDistribution to set
	 */
	public void setHeatingDistribution(Map<String, Integer> heatingDistribution) {
		this.heatingDistribution = heatingDistribution;
	}

	public int getGroupID() {
		return groupID;
	}

	public void setGroupID(int groupID) {
		this.groupID = groupID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
