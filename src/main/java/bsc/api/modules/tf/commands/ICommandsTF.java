/*
 * Memberless marker shared by the tap function command classes here.
 */
package bsc.api.modules.tf.commands;

import bsc.api.modules.tf.IModuleTF;

public interface ICommandsTF extends IModuleTF {

}
