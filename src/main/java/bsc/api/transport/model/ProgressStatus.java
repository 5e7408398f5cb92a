/*
 * Metadata that reports a progress id and its state, which is one of six fixed STATE values. The
 * two-argument constructor rejects nulls. The no-arg constructor leaves both fields null, and
 * there are no setters to fill them later.
 */
package bsc.api.transport.model;

import bsc.api.basic.AMetaInformation;

import java.util.Objects;

public class ProgressStatus extends AMetaInformation {


    private static final long serialVersionUID = -5831904416047299613L;


    public enum STATE {
        STARTED,
        WAITING,
        RUNNING,
        ABORTED,
        FINISHED,
        DROPPED
    }


    private String progressID;
    private STATE state;


    public ProgressStatus() {
    }

    public ProgressStatus(String progressID, STATE state) {
        this.progressID = Objects.requireNonNull(progressID, "progressID must not be null!");
        this.state = Objects.requireNonNull(state, "state must not be null!");
    }


    public String getProgressID() {
        return progressID;
    }

    public STATE getState() {
        return state;
    }


}
