/*
 * Container that carries a list of task status records; it extends AContainer and is marked as an
 * Oventrop model type. The list is held by reference, because the constructor and setter store it
 * as given and the getter returns it as is. The getter returns null when the container was built
 * without arguments.
 */
package bsc.api.modules.oventrop.model.container;

import bsc.api.basic.container.AContainer;
import bsc.api.modules.oventrop.model.HydraulicBalancingTaskStatus;
import bsc.api.modules.oventrop.model.IModelOventrop;

import java.util.List;

public class HydraulicBalanceTaskContainer extends AContainer implements IModelOventrop {

	private static final long serialVersionUID = 8676560163152447246L;

	protected List<HydraulicBalancingTaskStatus> tasks;

	public HydraulicBalanceTaskContainer() {
	}

	public HydraulicBalanceTaskContainer(List<HydraulicBalancingTaskStatus> tasks) {
		super();
		this.tasks = tasks;
	}

	/**
	 * @return the tasks
	 */
	public List<HydraulicBalancingTaskStatus> getTasks() {
		return tasks;
	}

	/**
	 * @param tasks
	 *            the tasks to set
	 */
	public void setTasks(List<HydraulicBalancingTaskStatus> tasks) {
		this.tasks = tasks;
	}

}
