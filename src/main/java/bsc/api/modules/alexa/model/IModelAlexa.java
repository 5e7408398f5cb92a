package bsc.api.modules.alexa.model;

import bsc.api.modules.alexa.IModuleAlexa;

/**
 * <p>
 * Model interface for the modules tree.
 * </p>
 *
 *
 */
public interface IModelAlexa extends IModuleAlexa{

}
