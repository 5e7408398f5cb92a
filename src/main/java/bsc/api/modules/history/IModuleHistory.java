/*
 * Marker interface that groups every history module type under IModuleClass.
 */
package bsc.api.modules.history;

import bsc.api.modules.IModuleClass;

public interface IModuleHistory extends IModuleClass {

}
