package bsc.sdk.kernel.bus.messages;

/**
 * Marker interface fuer Messages die an den IO Kernel gerichtet sind
 */
public interface KernelMessage
{

}
