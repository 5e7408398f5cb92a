package bsc.api.modules.camera;

import bsc.api.modules.IModuleClass;

/**
 * Интерфейс, определяющий то, что класс относится к модулю работы с видеокамерами
 */
public interface IModuleCamera extends IModuleClass {
}
