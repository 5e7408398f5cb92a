/*
 * Marker interface for history offers, placing them inside the history module.
 */
package bsc.api.modules.history.commands.offer;

import bsc.api.modules.history.IModuleHistory;

public interface IOfferHistory extends IModuleHistory {

}
