/*
 * Unchecked IllegalStateException subtype carrying no message or fields of its own.
 */
package bsc.sdk.api.transceiver;

public class ReadPendingException extends IllegalStateException {
	private static final long serialVersionUID = 4270821638701116478L;
}
