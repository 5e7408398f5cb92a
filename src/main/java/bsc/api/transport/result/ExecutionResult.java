/*
 * Successful result that carries only a message, stored in the inherited public field.
 */
package bsc.api.transport.result;

public class ExecutionResult extends OkResult {
	// serialVersionUID
	private static final long serialVersionUID = -6766429655966375486L;

	protected ExecutionResult() {
	}

	public ExecutionResult(String message) {
		this.message = message;
	}
}
