/*
 * Wraps a caught Throwable as a failure result of category EXCEPTION. A class-wide switch decides
 * whether callers get the throwable's message and stack trace or only a fixed generic message. The
 * throwable is printed to standard error in both cases.
 */
package bsc.api.transport.result;

import bsc.api.Enumerations;

public class ExceptionResult extends FailResult {
	// static;
	private static boolean hideExceptionDetails = true;
	// serialVersionUID
	private static final long serialVersionUID = -7798037090244974842L;
	// private Member;
	private StackTraceElement[] stackTrace = null;

	protected ExceptionResult() {
		super(Enumerations.ErrorType.EXCEPTION);
		this.errorMessage = "An internal server error occurs. Please contact you system administrator for detailed analyse.";
	}

	public ExceptionResult(Throwable throwable) {
		super(Enumerations.ErrorType.EXCEPTION);

		// Reads the class-wide switch at construction, so changing it later leaves results that
		// were already built as they are. While details are hidden, stackTrace stays null.
		if (ExceptionResult.hideExceptionDetails) {
			this.errorMessage = "An internal server error occurs. Please contact you system administrator for detailed analyse.";
		} else {
			this.errorMessage = throwable.getMessage();
			this.stackTrace = throwable.getStackTrace();
		}
		throwable.printStackTrace();
	}

	public StackTraceElement[] getStackTrace() {
		return stackTrace;
	}

	/**
	 * @return the hideExceptionDetails
	 */
	public static boolean isHideExceptionDetails() {
		return hideExceptionDetails;
	}

	/**
	 * @param hideExceptionDetails
	 *            the hideExceptionDetails to set
	 */
	public static void setHideExceptionDetails(boolean hideExceptionDetails) {
		// Shared by every instance and read only when a result is constructed.
		ExceptionResult.hideExceptionDetails = hideExceptionDetails;
	}
}
