package bsc.api.modules.oventrop.model;

import java.util.List;

/**
 * Plain serializable model; no checks are made, so temperatures and rooms hold whatever is set.
 */
public class HeatingCircuit implements IModelOventrop {

	private static final long serialVersionUID = 562924031539889438L;

	protected int id;
	protected int flowTemperature;
	protected int returnTemperature;
	protected List<HeatingCircuitRoom> rooms;

	/**
	 * No-arg constructor leaves rooms null and all ints at zero.
	 */
	public HeatingCircuit() {
	}

	public HeatingCircuit(int id, int flowTemperature, int returnTemperature, List<HeatingCircuitRoom> rooms) {
		super();
		this.id = id;
		this.flowTemperature = flowTemperature;
		this.returnTemperature = returnTemperature;
		// The list is stored by reference, so later changes by the caller show up here.
		this.rooms = rooms;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the flowTemperature
	 */
	public int getFlowTemperature() {
		return flowTemperature;
	}

	/**
	 * @param flowTemperature
	 *            the flowTemperature to set
	 */
	public void setFlowTemperature(int flowTemperature) {
		this.flowTemperature = flowTemperature;
	}

	/**
	 * @return the returnTemperature
	 */
	public int getReturnTemperature() {
		return returnTemperature;
	}

	/**
	 * @param returnTemperature
	 *            the returnTemperature to set
	 */
	public void setReturnTemperature(int returnTemperature) {
		this.returnTemperature = returnTemperature;
	}

	/**
	 * @return the rooms
	 */
	public List<HeatingCircuitRoom> getRooms() {
		// May return null when the no-arg constructor or setRooms(null) was used.
		return rooms;
	}

	/**
	 * @param rooms
	 *            the rooms to set
	 */
	public void setRooms(List<HeatingCircuitRoom> rooms) {
		this.rooms = rooms;
	}

}
