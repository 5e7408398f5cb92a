package bsc.api.modules.camera.commands;

import bsc.api.modules.camera.IModuleCamera;

/**
 * Интерфейс для классов, принадлежащих к модулю управления и работы с видеокамерами.
 */
public interface ICommandsCamera extends IModuleCamera {
}
