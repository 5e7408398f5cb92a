package bsc.api.modules.camera.commands.offer;

import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.camera.commands.CameraCommand;

/**
 * Описание возможностей команды, запрашивающей исходные данные для управления видеокамерами
 * @param <T> Команда, параметры выполнения которой описывает данный ответ
 */
public class ACameraOffer<T extends CameraCommand>
        extends AOffer<T>
        implements IOfferCamera {
    /**
     * Generic base for offers tied to a CameraCommand subtype; it adds no state, only the
     * IOfferCamera marker.
     */
    private static final long serialVersionUID = -8592749468801360848L;
}
