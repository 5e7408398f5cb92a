/*
 * Receives job state changes and per-file transfer statistics.
 */
package de.solneno.sn.storage.transfer;

public interface ITransferListener {
    void transferJobUpdated(TransferJob transferJob);

    void transferStatsUpdated(TransferStats stats);

}
