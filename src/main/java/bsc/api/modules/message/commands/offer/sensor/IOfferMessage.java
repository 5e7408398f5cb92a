/*
 * Marker interface with no members that groups offer types under IModuleMessage.
 */
package bsc.api.modules.message.commands.offer.sensor;

import bsc.api.modules.message.IModuleMessage;

public interface IOfferMessage extends IModuleMessage{

}
