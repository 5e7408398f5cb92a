/*
 * Marker interface for history model types, placing them inside the history module.
 */
package bsc.api.modules.history.model;

import bsc.api.modules.history.IModuleHistory;

public interface IModelHistory extends IModuleHistory {

}
