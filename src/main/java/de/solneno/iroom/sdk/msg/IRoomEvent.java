package de.solneno.iroom.sdk.msg;

import bsc.sdk.kernel.bus.filter.ITargetedMessage;

/**
 * Signal interface for all messages, send from the IRoomDevice, to indicate an event
 *
 */

public interface IRoomEvent extends ITargetedMessage{

}
