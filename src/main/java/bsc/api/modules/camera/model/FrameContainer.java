/*
 * Holds camera frames in a container whose list getFrames creates lazily, so every add and remove
 * method works on the same list even before any frame is stored.
 */
package bsc.api.modules.camera.model;

import bsc.api.basic.container.AContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Контейнер кадров с видеокамеры
 */
public class FrameContainer extends AContainer implements IModelCamera {
    private static final long serialVersionUID = -2743557841602713822L;

    private List<CameraFrame> frames;

    public List<CameraFrame> getFrames() {
        if (frames == null) frames = new ArrayList<>();
        return frames;
    }

    public void addFrame(CameraFrame frame) {
        getFrames().add(frame);
    }

    public void addAllFrames(Collection<CameraFrame> frames) {
        getFrames().addAll(frames);
    }

    public void removeFrame(CameraFrame frame) {
        getFrames().remove(frame);
    }

    /**
     * Drops every element equal to one in the given collection, duplicates included, whereas
     * removeFrame drops only the first match.
     */
    public void removeAllFrames(Collection<CameraFrame> frames) {
        getFrames().removeAll(frames);
    }
}
