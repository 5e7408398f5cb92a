/*
 * Empty marker interface that tags model types of the update module.
 */
package bsc.api.modules.update.model;

import bsc.api.modules.update.IModuleUpdate;

public interface IModelUpdate extends IModuleUpdate {

}
