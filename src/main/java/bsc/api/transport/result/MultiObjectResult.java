/*
 * Successful result that carries a list of API objects.
 */
package bsc.api.transport.result;

import bsc.api.IApiObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MultiObjectResult extends OkResult {
	// serialVersionUID
	private static final long serialVersionUID = 6516412186860458741L;
	// private member
	private List<IApiObject> objects = new ArrayList<IApiObject>();

	protected MultiObjectResult() {
	}

	public MultiObjectResult(Collection<IApiObject> objects) {
		// Copies the elements, so later changes to the passed collection do not show here.
		this.objects.addAll(objects);
	}

	public List<IApiObject> getObjects() {
		return objects;
	}

	public void setIApiObjectList(List<IApiObject> objectList) {
		// Replaces the list with the caller's own list, so both sides share it.
		objects = objectList;
	}
}
