/*
 * Base success result; the optional message is a public field that subclasses and callers set
 * directly.
 */
package bsc.api.transport.result;

public class OkResult extends Result {
	// serialVersionUID
	private static final long serialVersionUID = -4007942448792058858L;
	// public members
	public String message;

	public OkResult() {
		super(ResultType.OK);
	}

	public OkResult(String message) {
		super(ResultType.OK);
		this.message = message;
	}
}
