/*
 * Failure result with category UNSUPPORTED_OPERATION and a fixed message, used to reject an
 * operation.
 */
package bsc.api.transport.result;

import bsc.api.Enumerations;

public class UnsupportedResult extends FailResult {
	// serialVersionUID
	private static final long serialVersionUID = -1238973799743457375L;

	public UnsupportedResult() {
		super(Enumerations.ErrorType.UNSUPPORTED_OPERATION, "Operation is not supported");
	}
}
