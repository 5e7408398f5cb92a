package de.solneno.sn.storage.transfer;

public interface ITransferWorker {

    /**
     * Executes the given transfer job. Method should only return when transfer job is no longer running!
     * 
     * @param job
     * @return
     */
    boolean executeTransfer(TransferJob job);

}
