/*
 * Marker for hydraulic balancing commands that places them under IModuleOventrop.
 */
package bsc.api.modules.oventrop.commands;

import bsc.api.modules.oventrop.IModuleOventrop;

public interface ICommandsOventrop extends IModuleOventrop {}
