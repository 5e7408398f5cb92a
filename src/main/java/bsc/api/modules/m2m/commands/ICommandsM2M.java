/*
 * Empty interface grouping M2M commands under the M2M module type.
 */
package bsc.api.modules.m2m.commands;

import bsc.api.modules.m2m.IModuleM2M;

public interface ICommandsM2M extends IModuleM2M {

}
