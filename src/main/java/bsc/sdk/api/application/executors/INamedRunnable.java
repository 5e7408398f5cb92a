/*
 * A Runnable that also reports a name, used to label its thread.
 */
package bsc.sdk.api.application.executors;

public interface INamedRunnable extends Runnable
{
    /**
     * Base Name
     *
     * @return
     */
    public String getName();
}
