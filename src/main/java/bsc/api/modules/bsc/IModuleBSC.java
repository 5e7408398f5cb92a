package bsc.api.modules.bsc;

import bsc.api.modules.IModuleClass;

/**
 * The BSC module. This contains BSC specific which is shared with other clients.
 * Unlike bsc.cloud.api and bsc.home.api it contains devices related interfaces
 * and classes, but nothing to manage the server, ect.
 *
 *
 */
public interface IModuleBSC extends IModuleClass{

}
