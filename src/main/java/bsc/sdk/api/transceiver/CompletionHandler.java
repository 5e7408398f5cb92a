package bsc.sdk.api.transceiver;

/**
 * callback for network operations: reads & writes
 *
 */
public interface CompletionHandler<V,A> {
	
	/**
	 * tells the programmer that the operation was completed.
	 *
	 */
	void completed(V result, A attachment);

	/**
	 * tells the programmer that the operation has failed.
	 *
	 */
	void failed(Throwable exc, A attachment);
}
