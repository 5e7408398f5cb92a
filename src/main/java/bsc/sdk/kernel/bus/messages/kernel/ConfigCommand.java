package bsc.sdk.kernel.bus.messages.kernel;

/**
 * Represents a command targeted at configuration of
 * the application of any kind.
 *
 * @param <T> the specific type of config-command stored in this message
 */
public interface ConfigCommand<T> extends ConfigMessage<T> {
    // nop
}
