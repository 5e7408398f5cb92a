/*
 * Carries progress figures for one file of a transfer as preformatted strings: the amount
 * transferred, progress, speed and remaining time, plus the ID of the owning transfer. The public
 * constructor does not set that ID; TransferJob.pushTransferStats fills it in before the stats
 * reach listeners.
 */
package de.solneno.sn.storage.transfer;

public class TransferStats {
    protected long transferID;

    protected String fileName;
    protected String transfered;
    protected String progress;
    protected String speed;
    protected String remainingTime;

    /**
     * Leaves every string null and the transfer ID at zero; only this package and subclasses can
     * call it.
     */
    protected TransferStats() {
        super();
    }

    public TransferStats(String fileName, String transfered, String progress, String speed, String remainingTime) {
        super();
        this.fileName = fileName;
        this.transfered = transfered;
        this.progress = progress;
        this.speed = speed;
        this.remainingTime = remainingTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTransfered() {
        return transfered;
    }

    public void setTransfered(String transfered) {
        this.transfered = transfered;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public long getTransferID() {
        return transferID;
    }

    public void setTransferID(long transferID) {
        this.transferID = transferID;
    }

    /**
     * Blanks the remaining time and speed to empty strings rather than null, and keeps the
     * transferred amount and progress as they are.
     */
    public void resetTimeAndSpeed() {
        this.remainingTime = "";
        this.speed = "";
    }

    @Override
    public String toString() {
        return "TransferStats [transferID=" + transferID + ", fileName=" + fileName + ", transfered=" + transfered
                + ", progress=" + progress + ", speed=" + speed + ", remainingTime=" + remainingTime + "]";
    }
}
