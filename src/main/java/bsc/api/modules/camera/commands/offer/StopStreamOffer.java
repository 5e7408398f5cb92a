package bsc.api.modules.camera.commands.offer;

import bsc.api.modules.camera.commands.StopStreamCommand;

/**
 * Описание возможностей команды на остановку стриминга видео/аудио потоков с видеокамер.
 */
public class StopStreamOffer
        extends ACameraOffer<StopStreamCommand> {
    /**
     * Adds nothing to ACameraOffer; the type parameter binds the offer to StopStreamCommand.
     */
    private static final long serialVersionUID = -5565869635932765194L;
}
