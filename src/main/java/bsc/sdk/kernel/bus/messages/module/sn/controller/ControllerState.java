/*
 * Marker type with no members for controller messages that report state.
 */
package bsc.sdk.kernel.bus.messages.module.sn.controller;

public interface ControllerState<T> extends ControllerMessage<T>
{

}
