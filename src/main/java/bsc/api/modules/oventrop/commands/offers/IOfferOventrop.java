/*
 * Marker interface with no members that places offers under IModuleOventrop.
 */
package bsc.api.modules.oventrop.commands.offers;

import bsc.api.modules.oventrop.IModuleOventrop;

public interface IOfferOventrop extends IModuleOventrop {

}
