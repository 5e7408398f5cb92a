/*
 * Describes the stream options a camera offers: whether video and audio are supported and which
 * encodings each allows. Both flags start false and both lists are created lazily by their
 * getters, so callers get an empty list instead of null. updateObject copies flags and list
 * contents from another StartStreamOffer before the base update, and dataEquals compares the same
 * data after the base comparison.
 */
package bsc.api.modules.camera.commands.offer;

import bsc.api.Enumerations;
import bsc.api.IUpdateableObject;
import bsc.api.modules.camera.commands.StartStreamCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * Описание параметров команды на запуск стриминга с камеры
 */
public class StartStreamOffer
        extends ACameraOffer<StartStreamCommand> {
    private static final long serialVersionUID = 2966538824428696749L;

    /**
     * Признак поддержки видео потока
     */
    private boolean videoSupported;
    /**
     * Список поддерживаемых видео кодеков
     */
    private List<Enumerations.VideoEncoding> videoEncodings;

    /**
     * Признак поддержки аудио потока
     */
    private boolean audioSupported;
    /**
     * Supported audio encodings; like the video list it stays null until its getter runs.
     */
    private List<Enumerations.AudioEncoding> audioEncodings;

    public StartStreamOffer() {
        videoSupported = false;
        audioSupported = false;
    }

    public boolean isVideoSupported() {
        return videoSupported;
    }

    public void setVideoSupported(boolean videoSupported) {
        this.videoSupported = videoSupported;
    }

    public List<Enumerations.VideoEncoding> getVideoEncodings() {
        if (videoEncodings == null) videoEncodings = new ArrayList<>();
        return videoEncodings;
    }

    /**
     * Keeps the given list itself, not a copy; passing null clears the field, and the next getter
     * call replaces it with an empty list.
     */
    public void setVideoEncodings(List<Enumerations.VideoEncoding> videoEncodings) {
        this.videoEncodings = videoEncodings;
    }

    public boolean isAudioSupported() {
        return audioSupported;
    }

    public void setAudioSupported(boolean audioSupported) {
        this.audioSupported = audioSupported;
    }

    public List<Enumerations.AudioEncoding> getAudioEncodings() {
        if (audioEncodings == null) audioEncodings = new ArrayList<>();
        return audioEncodings;
    }

    public void setAudioEncodings(List<Enumerations.AudioEncoding> audioEncodings) {
        this.audioEncodings = audioEncodings;
    }

    @Override
    public boolean updateObject(IUpdateableObject objectInstance) {
        if (objectInstance instanceof StartStreamOffer) {
            StartStreamOffer offer = (StartStreamOffer) objectInstance;

            // Reads the other offer's fields directly and refills this offer's own lists in place,
            // so neither list becomes shared between the two offers.
            videoSupported = offer.videoSupported;
            getVideoEncodings().clear();
            getVideoEncodings().addAll(offer.getVideoEncodings());

            audioSupported = offer.audioSupported;
            getAudioEncodings().clear();
            getAudioEncodings().addAll(offer.getAudioEncodings());

            return super.updateObject(objectInstance);
        }
        else return false;
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        boolean equal = super.dataEquals(objectInstance);

        if (equal) {
            StartStreamOffer offer = (StartStreamOffer) objectInstance;

            equal &= this.videoSupported == offer.videoSupported;
            equal &= this.audioSupported == offer.audioSupported;
            // Sizes are checked first so lists of different length fail without a scan;
            // containsAll then runs one way only, so for any two encodings A and B the video lists
            // [A, A, B] and [A, B, B] both have size 3 and pass.
            equal &= getVideoEncodings().size() == offer.getVideoEncodings().size();
            equal &= getAudioEncodings().size() == offer.getAudioEncodings().size();
            if (equal) equal &= getVideoEncodings().containsAll(offer.getVideoEncodings());
            if (equal) equal &= getAudioEncodings().containsAll(offer.getAudioEncodings());
        }

        return equal;
    }
}
