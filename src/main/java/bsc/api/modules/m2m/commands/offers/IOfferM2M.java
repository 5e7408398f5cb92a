/*
 * Empty interface grouping M2M offers under the M2M module type.
 */
package bsc.api.modules.m2m.commands.offers;

import bsc.api.modules.m2m.IModuleM2M;

public interface IOfferM2M extends IModuleM2M {
}
