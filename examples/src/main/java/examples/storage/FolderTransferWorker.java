package examples.storage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import de.solneno.sn.storage.transfer.ITransferWorker;
import de.solneno.sn.storage.transfer.TransferJob;
import de.solneno.sn.storage.transfer.TransferStats;

/**
 * Transfer worker as the platform hands one in: copies the job's file (its display name, in the
 * local folder) into the folder of its storage (its storage ID, in the storages folder), pushing
 * the progress.
 */
public class FolderTransferWorker implements ITransferWorker
{
	final Path local;
	final Path storages;

	public FolderTransferWorker(Path local, Path storages)
	{
		this.local = local;
		this.storages = storages;
	}

	@Override
	public boolean executeTransfer(TransferJob job)
	{
		try
		{
			// The display name is taken as a file name in the local folder.
			Path source = local.resolve(job.getDisplayName());
			// The size is read before copying, so a missing source throws here and the job fails
			// before anything is copied.
			long size = Files.size(source);
			// The target folder storages/<storage ID> is not created here and must already exist.
			Files.copy(source, storages.resolve(job.getStorageID()).resolve(source.getFileName()), StandardCopyOption.REPLACE_EXISTING);
			// One stats update is pushed, after the copy, reporting 100%.
			job.pushTransferStats(new TransferStats(job.getDisplayName(), size + " B", "100%", "", ""));
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}
}
