/*
 * Marks commands that a client's send accepts.
 */
package de.solneno.iroom.api;

public interface IIRoomSendCommand extends IIRoomComandRO {

}
