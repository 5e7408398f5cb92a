/*
 * Empty success marker with no message, signalling that teach-in has finished.
 */
package bsc.api.transport.result;

public class TeachInFinishedResult extends OkResult {
	// serialVersionUID
	private static final long serialVersionUID = 1416289242916637309L;

}
