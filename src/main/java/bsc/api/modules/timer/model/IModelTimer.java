package bsc.api.modules.timer.model;

import bsc.api.modules.timer.IModuleTimer;

/**
 * Basic interface for Timer related models
 */
public interface IModelTimer extends IModuleTimer {

}
