/*
 * Empty interface grouping M2M model types under the M2M module type.
 */
package bsc.api.modules.m2m.model;

import bsc.api.modules.m2m.IModuleM2M;

public interface IModelM2M extends IModuleM2M {
}
