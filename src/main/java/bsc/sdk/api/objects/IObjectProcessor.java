package bsc.sdk.api.objects;

/**
 * This interface defines the basic functionality of an Object Processor.
 */
public interface IObjectProcessor extends IProcessorExecutor {

    /**
     * Returns the Position when the ObjectProcessor should be executed.
     */
    int getExecutePosition();
}
