package bsc.api.modules.parameter.commands.offer;

import bsc.api.modules.parameter.IModuleParameter;

/**
 * by definition every Offer should be {@link IModuleParameter}. Exceptions are only with a
 * clear reason.
 * 
 * 
 */
public interface IOfferParameter extends IModuleParameter {

}
