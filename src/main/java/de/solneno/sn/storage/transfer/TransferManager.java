package de.solneno.sn.storage.transfer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs jobs one at a time in order on a single background thread and relays job events to all
 * registered listeners.
 */
public class TransferManager implements ITransferListener {
    private static TransferManager instance = null;

    protected static Logger logger = LoggerFactory.getLogger(TransferManager.class);

    protected class TransferThread extends Thread {

        @Override
        public void run() {
            TransferJob job = null;

            // Execute jobs in queue.
            while ((job = pollJob()) != null) {
                // Execute job
                job.execute();
                // Add job to job history.
                addJobToHistory(job);
            }

            // Synchronize filesystem write cache to avoid data loss if system is shutdown / rebooted without unmounting
            // any attached storage.
            syncFS();

            // Indicate the transfer thread has finished.
            synchronized (TransferManager.instance) {
                // Clearing this lets the next executeJobs start a new thread; it locks the
                // instance because executeJobs is synchronized on the same object.
                transferThread = null;
                // A job queued after the last poll saw this thread still set; start a new one for it.
                if (!jobs.isEmpty()) {
                    executeJobs();
                }
            }
        }

        protected TransferJob pollJob() {
            TransferJob job = null;

            synchronized (TransferManager.this.jobs) {
                // Returns null when the queue is empty, which ends the loop and the thread.
                job = jobs.poll();
            }

            return job;
        }

        /**
         * Synchronize filesystem write cache
         */
        protected void syncFS() {
            Process process = null;
            ProcessBuilder processBuilder;
            ArrayList<String> command;

            logger.debug("Synchronize filesystem write cache...");

            // SYNC Command
            processBuilder = new ProcessBuilder();

            // Generate command args list
            command = new ArrayList<>();
            // Runs the system "sync" command once after the queue is drained, not after each job.
            command.add("sync");

            // Set command into process builder
            processBuilder.command(command.toArray(new String[command.size()]));

            try {
                process = processBuilder.start();
            } catch (IOException startError) {
                logger.error(startError.getMessage(), startError);
            }

            if (process != null) {
                try (InputStreamReader streamReader = new InputStreamReader(process.getInputStream());
                        BufferedReader reader = new BufferedReader(streamReader)) {
                    // Reading all output before waitFor keeps the process from blocking on a full
                    // output pipe.
                    while ((reader.readLine()) != null) {
                        // Drain the command output, if any.
                    }

                    // Wait until command is finished.
                    process.waitFor();
                } catch (IOException | InterruptedException exception) {
                    logger.error(exception.getMessage(), exception);
                }
            }
        }
    }

    /**
     * Ids start at 0 and go up by one per job; on reaching Long.MAX_VALUE they restart at 0, so
     * ids can repeat.
     */
    protected long currentTransferID = 0;

    protected final Queue<TransferJob> jobs = new LinkedList<>();
    protected final Queue<TransferJob> jobHistory = new LinkedList<>();

    protected TransferThread transferThread = null;

    protected Set<ITransferListener> transferListener = new HashSet<>();

    /**
     * Only the latest 50 finished jobs are kept; older ones are dropped first.
     */
    protected int jobHistoryMaxSize = 50;

    public TransferJob createAndStartTransferJob(String storageID, TransferJob.TransferDirection direction,
            String displayName, ITransferWorker worker) {
        TransferJob result = null;

        // A null worker creates no job and returns null.
        if (worker != null) {
            // Reset currentTransferID if we have reached the maximum value
            if (this.currentTransferID == Long.MAX_VALUE) {
                this.currentTransferID = 0;
            }

            // Create transfer job
            result = new TransferJob(this.currentTransferID++, direction, storageID, displayName, worker, this);

            logger.debug("TransferJob created: " + result.getTransferID());

            // Add job to pending jobs
            synchronized (this.jobs) {
                this.jobs.add(result);
            }

            // Starts a worker thread only when none is running; a running thread picks up the new
            // job from the queue.
            this.executeJobs();
        }

        return result;
    }

    /**
     * Pushes a transfer job to the current list of completed transfers;
     * 
     * @param job
     */
    protected void addJobToHistory(TransferJob job) {
        synchronized (this.jobHistory) {
            // Remove first entry if size limit is reached
            while (this.jobHistory.size() >= this.jobHistoryMaxSize) {
                this.jobHistory.poll();
            }

            // Add the new job to the end
            this.jobHistory.add(job);
        }
    }

    protected synchronized void executeJobs() {
        if (transferThread == null) {
            transferThread = new TransferThread();
            transferThread.start();
        }
    }

    public static void registerTransferListener(ITransferListener listener) {
        // Adding and removing lock the set that dispatch iterates over, so they are not
        // interleaved with a running dispatch.
        synchronized (TransferManager.getInstance().transferListener) {
            TransferManager.getInstance().transferListener.add(listener);
        }
    }

    public static void unregisterTransferListener(ITransferListener listener) {
        synchronized (TransferManager.getInstance().transferListener) {
            TransferManager.getInstance().transferListener.remove(listener);
        }
    }

    public static TransferJob createTransferJob(String storageID, TransferJob.TransferDirection direction,
            String displayName, ITransferWorker worker) {
        return TransferManager.getInstance().createAndStartTransferJob(storageID, direction, displayName, worker);
    }

    public static boolean isIdle() {
        // True once the thread has cleared itself after the final sync, not merely when the queue
        // is empty.
        return TransferManager.getInstance().transferThread == null;
    }

    /**
     * Returns all running and pending & completed storage transfer jobs.
     * 
     * @return
     */
    public static List<TransferJob> getAllJobs() {
        // Pending jobs come first and completed ones after. The queues are copied without taking
        // their locks.
        List<TransferJob> result = new LinkedList<>();
        result.addAll(TransferManager.getInstance().jobs);
        result.addAll(TransferManager.getInstance().jobHistory);
        return result;
    }

    public static TransferManager getInstance() {
        if (instance == null) {
            // Lazy creation without a lock.
            instance = new TransferManager();
        }
        return instance;
    }

    @Override
    public void transferJobUpdated(TransferJob transferJob) {
        synchronized (transferListener) {
            // Listener callbacks run on the transfer thread while the set lock is held, so a
            // listener that registers or unregisters from another thread waits until the dispatch
            // ends.
            for (ITransferListener listener : transferListener) {
                listener.transferJobUpdated(transferJob);
            }
        }
    }

    @Override
    public void transferStatsUpdated(TransferStats stats) {
        synchronized (transferListener) {
            for (ITransferListener listener : transferListener) {
                listener.transferStatsUpdated(stats);
            }
        }
    }
}
