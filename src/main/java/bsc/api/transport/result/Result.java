/*
 * Root of every transport result: it fixes OK or FAIL at construction, and callers branch on that
 * value.
 */
package bsc.api.transport.result;

import bsc.api.IApiObject;

import java.text.MessageFormat;

/**
 * Container class for results.
 */
public abstract class Result implements IApiObject {
	// types
	public static enum ResultType {
		OK,
		FAIL,
	}

	// serialVersionUID
	private static final long serialVersionUID = -6249955721488683059L;
	// private members
	private ResultType resultType;

	public Result(final ResultType resultType) {
		this.resultType = resultType;
	}

	public ResultType getResultType() {
		return this.resultType;
	}

	public String toString() {
		// Uses the runtime class name, so a subclass prints for example "ObjectResult: Type = OK".
		return MessageFormat.format("{0}: Type = {1}", this.getClass().getSimpleName(), this.resultType);
	}
}
