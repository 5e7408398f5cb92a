/*
 * A Runnable that also supplies a display name through getName.
 */
package bsc.sdk.kernel.executors;

public interface INamedRunnable extends Runnable {
	String getName();
}
