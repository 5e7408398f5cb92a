/*
 * Empty interface grouping IRoom offers under the IRoom module type.
 */
package bsc.api.modules.iroom.commands.offers;

import bsc.api.modules.iroom.IModuleIRoom;

public interface IOfferIRoom extends IModuleIRoom {

}
