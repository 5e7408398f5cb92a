package bsc.api.modules.parameter.model;

import bsc.api.modules.parameter.IModuleParameter;

/**
 * Marker interface with no members for parameter-module model types.
 */
public interface IModelParameter extends IModuleParameter {

}
