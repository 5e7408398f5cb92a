/*
 * Marks commands that arrive from the device and go to listeners.
 */
package de.solneno.iroom.api;

public interface IIRoomReceiveCommand extends IIRoomComandRO {

}
