/*
 * Successful result that returns a progress identifier in a public field and sets no message.
 */
package bsc.api.transport.result;

public class ProgressResult extends OkResult {
	// serialVersionUID
	private static final long serialVersionUID = 1720558730521327786L;
	// public member
	public String progressID;

	protected ProgressResult() {
	}

	public ProgressResult(String progressID) {
		this.progressID = progressID;
	}
}
