/*
 * Marker type with no members that sets controller commands apart.
 */
package bsc.sdk.kernel.bus.messages.module.sn.controller;

public interface ControllerCommand<T> extends ControllerMessage<T>
{

}
