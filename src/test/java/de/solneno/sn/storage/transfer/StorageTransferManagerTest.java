/*
 * Queues upload jobs on the static TransferManager, using a FolderTransferWorker that copies
 * within one temp folder. A registered listener records each job and stats update as "name state"
 * or "name progress". The latch counts two jobs reaching SUCCESSFUL or FAILED, so await returns
 * once both have ended. The first test checks the order of updates and that IDs are consecutive.
 * The second holds the manager's lock while its thread winds down, and checks that a job queued in
 * that window still runs.
 */
package de.solneno.sn.storage.transfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.solneno.sn.storage.transfer.TransferJob.TransferDirection;
import de.solneno.sn.storage.transfer.TransferJob.TransferState;

import examples.storage.FolderTransferWorker;

/** S1: the transfer queue runs jobs with the platform's worker and reports to listeners. */
class StorageTransferManagerTest
{
	@TempDir
	Path dir;

	/**
	 * Written from the transfer thread and read by the test thread.
	 */
	List<String> events = new CopyOnWriteArrayList<>();
	/**
	 * Two jobs per test; a failed job counts as finished too.
	 */
	CountDownLatch finished = new CountDownLatch(2);

	ITransferListener listener = new ITransferListener()
	{
		@Override
		public void transferJobUpdated(TransferJob job)
		{
			events.add(job.getDisplayName() + " " + job.getState());
			if (job.getState() == TransferState.SUCCESSFUL || job.getState() == TransferState.FAILED)
				finished.countDown();
		}

		@Override
		public void transferStatsUpdated(TransferStats stats)
		{
			events.add(stats.getFileName() + " " + stats.getProgress());
		}
	};

	@AfterEach
	void unregister()
	{
		// The manager is static, so the listener is removed to keep later tests' jobs from
		// reaching this instance.
		TransferManager.unregisterTransferListener(listener);
	}

	@Test
	void jobsRunInOrderAndReportProgressAndEndState() throws Exception
	{
		Files.createDirectory(dir.resolve("usb"));
		Files.write(dir.resolve("a.backup"), "hello".getBytes());
		TransferManager.registerTransferListener(listener);
		ITransferWorker copier = new FolderTransferWorker(dir, dir);

		TransferJob ok = TransferManager.createTransferJob("usb", TransferDirection.UPLOAD, "a.backup", copier);
		// No b.backup exists, so this job is expected to end FAILED.
		TransferJob missing = TransferManager.createTransferJob("usb", TransferDirection.UPLOAD, "b.backup", copier);

		assertTrue(finished.await(10, TimeUnit.SECONDS));
		// The first job runs to its end state before the second starts, and only the successful
		// copy reports progress, here a single 100%.
		assertEquals(List.of("a.backup RUNNING", "a.backup 100%", "a.backup SUCCESSFUL", "b.backup RUNNING", "b.backup FAILED"), events);
		assertEquals("hello", new String(Files.readAllBytes(dir.resolve("usb/a.backup"))));
		assertEquals(ok.getTransferID() + 1, missing.getTransferID());
	}

	/** A job queued while the thread finishes (after its last poll) must still run. */
	@Test
	void jobQueuedWhileThreadEndsStillRuns() throws Exception
	{
		Files.createDirectory(dir.resolve("usb"));
		Files.write(dir.resolve("a.backup"), "a".getBytes());
		Files.write(dir.resolve("b.backup"), "b".getBytes());
		TransferManager.registerTransferListener(listener);
		ITransferWorker copier = new FolderTransferWorker(dir, dir);
		TransferManager manager = TransferManager.getInstance();
		// Waits until no earlier job is running, so the thread seen below was started for this
		// test's first job.
		while (!TransferManager.isIdle())
			Thread.sleep(10);
		// Holding the manager's monitor keeps its thread from finishing its cleanup, which needs
		// this lock.
		synchronized (manager)
		{
			TransferManager.createTransferJob("usb", TransferDirection.UPLOAD, "a.backup", copier);
			Thread thread = manager.transferThread;
			// the thread polled an empty queue, synced and now waits for this lock to clear itself
			for (int i = 0; i < 500 && !(events.contains("a.backup SUCCESSFUL") && thread.getState() == Thread.State.BLOCKED); i++)
				Thread.sleep(10);
			// BLOCKED after the first job succeeded means the thread has passed its last poll and
			// is waiting on the lock; the loop allows up to 500 × 10 ms = 5 s.
			assertEquals(Thread.State.BLOCKED, thread.getState());
			// Queued inside that window; once the lock is released this job must still be run, and
			// the check for usb/b.backup below confirms it was.
			TransferManager.createTransferJob("usb", TransferDirection.UPLOAD, "b.backup", copier);
		}
		assertTrue(finished.await(10, TimeUnit.SECONDS), events.toString());
		assertTrue(Files.exists(dir.resolve("usb/b.backup")));
	}
}
