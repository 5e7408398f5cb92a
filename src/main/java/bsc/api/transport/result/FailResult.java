/*
 * Base failure result that pairs an error category with an optional message. Subclasses fix the
 * category and sometimes the message.
 */
package bsc.api.transport.result;

import bsc.api.Enumerations;

import java.text.MessageFormat;

public class FailResult extends Result {
	// serialVersionUID
	private static final long serialVersionUID = -5302861374418731321L;

	// protected members
	protected Enumerations.ErrorType errorType;
	protected String errorMessage;

	protected FailResult() {
		this(Enumerations.ErrorType.UNTYPED);
	}

	public FailResult(String errorMessage) {
		this(Enumerations.ErrorType.UNTYPED, errorMessage);
	}

	public FailResult(Enumerations.ErrorType errorType) {
		this(errorType, null);
	}

	public FailResult(Enumerations.ErrorType errorType, String errorMessage) {
		super(ResultType.FAIL);
		this.errorType = errorType;
		this.errorMessage = errorMessage;
	}

	/**
	 * @return the errorType
	 */
	public Enumerations.ErrorType getErrorType() {
		return errorType;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	public String toString() {
		// Shows the message only for UNTYPED errors. For example, UNTYPED with "disk full" gives
		// "FailResult: Type = FAIL, Error = disk full", while a typed error or a null message
		// shows the category name instead.
		String error = errorType == Enumerations.ErrorType.UNTYPED && errorMessage != null ? errorMessage : errorType.toString();

		return MessageFormat.format("{0}, Error = {1}", super.toString(), error);
	}
}
