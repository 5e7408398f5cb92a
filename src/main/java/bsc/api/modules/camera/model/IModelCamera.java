package bsc.api.modules.camera.model;

import bsc.api.modules.camera.IModuleCamera;

/**
 * Интерфейс для классов, моделирующих объекты, относящиеся к работе с видеокамерами.
 */
public interface IModelCamera extends IModuleCamera {
}
