/*
 * Failure result of category EXCEPTION that collects several results keyed by string.
 */
package bsc.api.transport.result;

import bsc.api.Enumerations;

import java.util.HashMap;
import java.util.Map;

public class TraceResult extends FailResult {
	// serialVersionUID
	private static final long serialVersionUID = -5669961116959133753L;
	// private Member
	private Map<String, Result> traceResults = new HashMap<String, Result>();

	protected TraceResult() {
		super(Enumerations.ErrorType.EXCEPTION);
	}

	public TraceResult(final Map<String, Result> results) {
		super(Enumerations.ErrorType.EXCEPTION);
		// Copies the entries, so the caller's map stays independent; a null map throws.
		this.traceResults.putAll(results);
	}

	public Map<String, Result> getTraceResults() {
		return traceResults;
	}
}
