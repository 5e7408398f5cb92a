/*
 * Successful result that carries a single API object, which may be null.
 */
package bsc.api.transport.result;

import bsc.api.IApiObject;

import java.text.MessageFormat;

public class ObjectResult extends OkResult {
	// serialVersionUID
	private static final long serialVersionUID = -6580453061919517285L;
	// private member
	private IApiObject object;

	protected ObjectResult() {
	}

	public ObjectResult(final IApiObject object) {
		this.object = object;
	}

	public IApiObject getObject() {
		return this.object;
	}

	public String toString() {
		// Appends the object's own toString, giving for example "ObjectResult: Type = OK, Object =
		// null" when no object is set.
		return MessageFormat.format("{0}, Object = {1}", super.toString(), this.object);
	}
}
