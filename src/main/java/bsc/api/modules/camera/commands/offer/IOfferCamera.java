package bsc.api.modules.camera.commands.offer;

import bsc.api.modules.camera.IModuleCamera;

/**
 * Интерфейс для классов, принадлежащих к модулю описания возможностей выполнения операций управления видеокамерами.
 */
public interface IOfferCamera extends IModuleCamera {
}
