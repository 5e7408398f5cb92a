package bsc.api.modules.tf.model;

import bsc.api.modules.tf.IModuleTF;

/**
 * Defines the modelled objects of the TF module.
 */
public interface IModelTF extends IModuleTF {

}
