/*
 * Callback pair reporting either a result or a failure, each with an attachment.
 */
package bsc.sdk.kernel.transceiver;

public interface CompletionHandler<V, A> {
	
    void completed(final V result, final A attachment);
    void failed(final Throwable exc, final A attachment);
}
