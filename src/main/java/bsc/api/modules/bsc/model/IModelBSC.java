package bsc.api.modules.bsc.model;

import bsc.api.modules.bsc.IModuleBSC;

/**
 * Интерфейс для классов, моделирующих объекты BaseStationController
 */
public interface IModelBSC extends IModuleBSC {
}
