package bsc.api.modules.camera.commands;

import bsc.api.basic.commands.Command;

/**
 * Команда на получение списка доступных камер
 */
public class GetCamerasCommand extends Command implements ICommandsCamera {
    /**
     * Carries no fields of its own; the command type alone selects the request.
     */
    private static final long serialVersionUID = -878778558321708324L;
}
