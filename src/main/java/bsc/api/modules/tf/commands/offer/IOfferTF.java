/*
 * Memberless marker implemented by each tap function offer class here.
 */
package bsc.api.modules.tf.commands.offer;

import bsc.api.modules.tf.IModuleTF;

public interface IOfferTF extends IModuleTF {

}
