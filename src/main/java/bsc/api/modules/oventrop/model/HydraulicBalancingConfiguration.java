package bsc.api.modules.oventrop.model;

import java.util.List;

/**
 * Configuration of a hydraulic balancing task: the heating circuits with their rooms.
 */
public class HydraulicBalancingConfiguration implements IModelOventrop {

	private static final long serialVersionUID = 4754319672945097737L;

	/**
	 * This is null after the no-arg constructor, so check it before iterating.
	 */
	protected List<HeatingCircuit> heatingCircuits;

	/**
	 * No-arg constructor leaves heatingCircuits null.
	 */
	public HydraulicBalancingConfiguration() {
	}

	public HydraulicBalancingConfiguration(List<HeatingCircuit> heatingCircuits) {
		super();
		// The list is stored by reference, not copied.
		this.heatingCircuits = heatingCircuits;
	}

}
