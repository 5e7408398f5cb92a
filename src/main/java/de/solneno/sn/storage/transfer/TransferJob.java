/*
 * Represents one upload or download and tracks its state, its start and finish times, and its
 * per-file statistics. execute runs the transfer synchronously through the worker: it stamps the
 * start time and moves to RUNNING, then records the finish time and moves to SUCCESSFUL or FAILED
 * according to the worker's result. State changes and pushed statistics are forwarded to the
 * listener. The constructor requires the listener, the worker and the direction to be non-null.
 */
package de.solneno.sn.storage.transfer;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class TransferJob {

    public enum TransferState {
        PENDING, RUNNING, SUCCESSFUL, FAILED
    }

    public enum TransferDirection {
        UPLOAD, DOWNLOAD
    }

    protected long transferID;
    protected String storageID;
    protected String displayName;
    protected TransferState state = TransferState.PENDING;
    protected TransferDirection direction;
    /**
     * A value of -1 means the time has not been set yet; getRunningTime treats any value that is
     * not positive as unset.
     */
    protected long startedAt = -1;
    protected long finishedAt = -1;

    protected final transient ITransferWorker worker;
    protected final transient ITransferListener listener;

    /**
     * Created on first access by getFileTransferStats and keyed by file name, so a later push for
     * the same file replaces the earlier stats.
     */
    protected Map<String, TransferStats> fileTransferStats;

    public TransferJob(long transferID, TransferDirection direction, String storageID, String displayName, ITransferWorker worker,
            ITransferListener listener) {
        super();
        this.direction = Objects.requireNonNull(direction, "direction must not be null!");
        this.transferID = transferID;
        this.storageID = storageID;
        this.displayName = displayName;
        this.worker = Objects.requireNonNull(worker, "worker must not be null!");
        this.listener = Objects.requireNonNull(listener, "listener must not be null!");
    }

    public long getTransferID() {
        return transferID;
    }

    public void setTransferID(long transferID) {
        this.transferID = transferID;
    }

    public String getStorageID() {
        return storageID;
    }

    public void setStorageID(String storageID) {
        this.storageID = storageID;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(long startedAt) {
        this.startedAt = startedAt;
    }

    public long getFinishedAt() {
        return finishedAt;
    }

    public void setFinishedAt(long finishedAt) {
        this.finishedAt = finishedAt;
    }

    public Map<String, TransferStats> getFileTransferStats() {
        if (fileTransferStats == null) {
            fileTransferStats = new HashMap<>();
        }
        return fileTransferStats;
    }

    public void setFileTransferStats(Map<String, TransferStats> fileTransferStats) {
        this.fileTransferStats = fileTransferStats;
    }

    public TransferState getState() {
        return state;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setState(TransferState state) {
        // state must not be null, since equals is called on it and the initial PENDING value never
        // becomes null through this path.
        // Only fire if we update an actual change.
        if (!this.state.equals(state)) {
            this.state = state;
            listener.transferJobUpdated(this);
        }
    }

    /**
     * Returns the total running time of the transfer in milliseconds. Returns -1 if transfer is not yet finished.
     * 
     * @return
     */
    public long getRunningTime() {
        // With startedAt 1000 and finishedAt 1500 this returns 500; while finishedAt is still -1
        // it returns -1.
        return getStartedAt() > 0 && getFinishedAt() > 0 ? getFinishedAt() - getStartedAt() : -1;
    }

    @Override
    public String toString() {
        return "TransferJob [transferID=" + transferID + ", storageID=" + storageID + ", displayName=" + displayName
                + ", state=" + state + ", direction=" + direction + ", startedAt=" + startedAt + ", finishedAt="
                + finishedAt + ", worker=" + worker + ", listener=" + listener + ", fileTransferStats=" + fileTransferStats
                + "]";
    }

    public void execute() {
        // Continue only if we have a valid worker assigned
        if (worker != null) {
            TransferState newState;

            setStartedAt(System.currentTimeMillis());

            // The start time is set before the RUNNING notification, so listeners already see it
            // filled in.
            setState(TransferState.RUNNING);

            // Blocks until the worker returns; true maps to SUCCESSFUL and false to FAILED.
            newState = worker.executeTransfer(this) ?
                    TransferState.SUCCESSFUL : TransferState.FAILED;

            // The finish time is recorded before the final state change, so a listener reacting to
            // SUCCESSFUL or FAILED can already read a valid getRunningTime.
            setFinishedAt(System.currentTimeMillis());

            setState(newState);
        }
    }

    /**
     * Pushes transfer stats to the transfer listener for event dispatching.
     * 
     * @param transferStats
     */
    public void pushTransferStats(TransferStats transferStats) {
        if (transferStats != null) {
            // Overwrites the transfer ID in the stats with this job's ID, so listeners can match
            // the stats to the job.
            transferStats.setTransferID(getTransferID());

            getFileTransferStats().put(transferStats.getFileName(), transferStats);

            listener.transferStatsUpdated(transferStats);
        }
    }
}
