/*
 * Describes which directions a camera can move in, as a list of CameraDirection values. The getter
 * creates the list lazily, so it never returns null, and updateObject and dataEquals reach the
 * list only through it before or after deferring to the base offer.
 */
package bsc.api.modules.camera.commands.offer;

import bsc.api.Enumerations;
import bsc.api.IUpdateableObject;
import bsc.api.modules.camera.commands.MoveCameraCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Описание возможностей команды на перемещение видеокамеры.
 */
public class MoveCameraOffer
        extends ACameraOffer<MoveCameraCommand> {
    private static final long serialVersionUID = -2705267896989779755L;

    /**
     * Список возможных направлений перемещения видеокамеры
     */
    private List<Enumerations.CameraDirection> cameraDirections;

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it show up here.
     */
    public void setCameraDirections(List<Enumerations.CameraDirection> cameraDirections) {
        this.cameraDirections = cameraDirections;
    }

    public List<Enumerations.CameraDirection> getCameraDirections() {
        if (cameraDirections == null) cameraDirections = new ArrayList<>();
        return cameraDirections;
    }

    @Override
    public boolean updateObject(IUpdateableObject objectInstance) {
        if (objectInstance instanceof MoveCameraOffer) {
            MoveCameraOffer offer = (MoveCameraOffer) objectInstance;

            // Clears and refills this offer's own list in place instead of taking the other
            // offer's list, so the two do not end up sharing it.
            getCameraDirections().clear();
            getCameraDirections().addAll(offer.getCameraDirections());

            return super.updateObject(objectInstance);
        }
        else return false;
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        boolean equal = super.dataEquals(objectInstance);

        if (equal) {
            MoveCameraOffer offer = (MoveCameraOffer) objectInstance;

            // Equal size plus a one-way containsAll ignores order and repeats, so for any other
            // direction X the lists [HOME, X, X] and [HOME, HOME, X] compare equal.
            equal &= getCameraDirections().size() == offer.getCameraDirections().size();
            if (equal) equal &= getCameraDirections().containsAll(offer.getCameraDirections());
        }

        return equal;
    }
}
