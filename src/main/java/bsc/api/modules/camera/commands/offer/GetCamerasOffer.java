/*
 * Describes what the camera-list request supports; it extends AOffer directly because
 * GetCamerasCommand extends Command rather than CameraCommand.
 */
package bsc.api.modules.camera.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.camera.commands.GetCamerasCommand;

/**
 * Описание возможностей команды на получение списка видеокамер
 */
public class GetCamerasOffer
        extends AOffer<GetCamerasCommand>
        implements IOfferCamera {
    private static final long serialVersionUID = 7833840414495400319L;
}
