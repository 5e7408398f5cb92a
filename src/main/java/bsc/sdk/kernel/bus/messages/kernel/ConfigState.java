package bsc.sdk.kernel.bus.messages.kernel;

/**
 * Represents a message targeted at config-state
 * update of any kind of the application.
 *
 * @param <T> the specific type of config-state stored in this message
 */
public interface ConfigState<T> extends ConfigMessage<T> {
    // nop
}
