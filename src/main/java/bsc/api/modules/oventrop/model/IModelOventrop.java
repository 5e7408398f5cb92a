package bsc.api.modules.oventrop.model;

import bsc.api.modules.oventrop.IModuleOventrop;

/**
 * Marker interface with no members that groups model types under IModuleOventrop.
 */
public interface IModelOventrop extends IModuleOventrop {

}
