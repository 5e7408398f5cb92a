/*
 * Acts as the host over a folder tree with two subfolders: local for the host's files and usb1 for
 * the storage. The factory builds a configuration from a FolderProvider, and the storage folder is
 * written into it. Files are then put, moved, fetched, listed, searched and deleted through that
 * configuration. Next, two upload jobs are queued with a FolderTransferWorker, and a listener with
 * a latch waits for both to end. Last, each VID argument is parsed and its parts are printed, or
 * the reason it was refused.
 */
package examples.storage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import de.solneno.sn.cc.vid.IVIDScheme;
import de.solneno.sn.cc.vid.VID;
import de.solneno.sn.cc.vid.VIDSchemeFactory;
import de.solneno.sn.cc.vid.schemes.Type0;
import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.storage.StorageContent;
import de.solneno.sn.storage.configuration.FileStorageProviderConfiguration;
import de.solneno.sn.storage.configuration.StorageProviderConfigurationFactory;
import de.solneno.sn.storage.provider.IStorageListEntry;
import de.solneno.sn.storage.provider.StorageContentFile;
import de.solneno.sn.storage.transfer.ITransferListener;
import de.solneno.sn.storage.transfer.TransferJob;
import de.solneno.sn.storage.transfer.TransferJob.TransferDirection;
import de.solneno.sn.storage.transfer.TransferJob.TransferState;
import de.solneno.sn.storage.transfer.TransferManager;
import de.solneno.sn.storage.transfer.TransferStats;

/**
 * Plays the platform, the host of the storage library, over a folder: hands in a folder provider
 * and gets a configuration for it from the factory, does file work through that configuration,
 * queues transfer jobs with a worker, and parses cloud VIDs.
 * <p>
 * Arguments: [folder] [vid ...] (default a new temp folder; default VIDs
 * 0#7#alice:secret@node-42 0#3#node-1 0#abc#node-1). The platform's local files go to
 * &lt;folder&gt;/local, the storage "usb1" is &lt;folder&gt;/usb1.
 */
public class StorageExample
{
	/**
	 * This one name is the configuration ID, the storage folder's name and the jobs' storage ID;
	 * the worker resolves the storage ID under the base folder, so all three have to match for
	 * uploads to land in the storage folder.
	 */
	static final String STORAGE = "usb1";

	public static void main(String[] args) throws Exception
	{
		Path folder = args.length > 0 ? Paths.get(args[0]) : Files.createTempDirectory("storage-example");
		// Every argument after the first is treated as a VID; the defaults apply only when there
		// is at most one argument.
		String[] vids = args.length > 1 ? Arrays.copyOfRange(args, 1, args.length) : new String[] { "0#7#alice:secret@node-42", "0#3#node-1", "0#abc#node-1" };
		Path local = Files.createDirectories(folder.resolve("local"));
		Path storage = Files.createDirectories(folder.resolve(STORAGE));
		System.out.println("Folder: " + folder.toAbsolutePath());

		// S2 the platform hands in its provider; the factory makes a configuration from its template
		FolderProvider provider = new FolderProvider(local);
		FileStorageProviderConfiguration config = (FileStorageProviderConfiguration) StorageProviderConfigurationFactory.createNewConfiguration(STORAGE, provider);
		GenericConfigurationFormField path = config.getConfiguration().get(0);
		// Printing the template's value next to it shows whether setting the configuration's field
		// also changed the template.
		path.setValue(storage.toString());
		System.out.println("Configuration " + config.getId() + " (" + config.getClass().getSimpleName() + ") of provider " + provider.getName() + ": path = "
				+ path.getValue() + ", template value " + provider.getConfigurationTemplate().get(0).getValue());
		// The storage folder was created above, so availability depends only on the path just set.
		System.out.println("Storage available: " + config.isStorageAvailable());

		Files.write(local.resolve("a.backup"), "backup".getBytes());
		Files.write(local.resolve("notes.txt"), "notes".getBytes());
		// put copies without removing the local file, so a.backup is still there for the first
		// transfer job below.
		System.out.println("put a.backup -> backup/a.backup: " + config.putFile("a.backup", "backup/a.backup"));
		// move removes the local notes.txt, so a successful move prints false for "still local".
		System.out.println("move notes.txt -> misc/notes.txt: " + config.moveFile("notes.txt", "misc/notes.txt") + ", still local: " + Files.exists(local.resolve("notes.txt")));
		System.out.println("get misc/notes.txt -> back.txt: " + config.getFile("misc/notes.txt", "back.txt") + ", content \"" + new String(Files.readAllBytes(local.resolve("back.txt"))) + "\"");
		System.out.print("list:");
		for (IStorageListEntry entry : config.listFiles())
			System.out.print(" " + entry.getName() + (entry.isDir() ? "/" : ""));
		System.out.println();
		for (StorageContentFile file : StorageContent.searchForContentFiles(config))
			System.out.println("content file " + file.getName() + " on " + file.getStorageID() + ", " + file.getSize() + " B, " + StorageContent.getStorageContentByFileName(file.getName()));
		// Deleting the file leaves the backup folder in place, so listing it still works and
		// counts what remains.
		System.out.println("delete backup/a.backup: " + config.deleteFile("backup/a.backup") + ", files left in backup: " + config.listFiles("backup").length);

		// S1 transfer jobs run one after the other with the platform's worker; the second file is missing
		CountDownLatch finished = new CountDownLatch(2);
		TransferManager.registerTransferListener(new ITransferListener()
		{
			@Override
			public void transferJobUpdated(TransferJob job)
			{
				System.out.println("job " + job.getTransferID() + " " + job.getDisplayName() + ": " + job.getState());
				if (job.getState() == TransferState.SUCCESSFUL || job.getState() == TransferState.FAILED)
					finished.countDown();
			}

			@Override
			public void transferStatsUpdated(TransferStats stats)
			{
				System.out.println("job " + stats.getTransferID() + " " + stats.getFileName() + ": " + stats.getTransfered() + " " + stats.getProgress());
			}
		});
		// The worker gets the base folder rather than the storage folder because it appends the
		// job's storage ID itself, which gives folder/usb1/a.backup.
		FolderTransferWorker worker = new FolderTransferWorker(local, folder);
		TransferManager.createTransferJob(STORAGE, TransferDirection.UPLOAD, "a.backup", worker);
		// missing.backup does not exist in local, so Files.size throws inside the worker and the
		// job returns false.
		TransferManager.createTransferJob(STORAGE, TransferDirection.UPLOAD, "missing.backup", worker);
		// await returns false if 30 seconds pass before both jobs have ended.
		System.out.println("Both jobs ended: " + finished.await(30, TimeUnit.SECONDS) + ", " + STORAGE + "/a.backup exists: " + Files.exists(storage.resolve("a.backup")));

		// S3 cloud VIDs
		for (String text : vids)
		{
			IVIDScheme scheme = VIDSchemeFactory.createVIDScheme(text);
			// When no scheme is recognised, the VID constructor is tried only to print its refusal
			// message; if it accepts the text, nothing is printed.
			if (scheme == null)
			{
				try
				{
					new VID(text);
				}
				catch (IllegalArgumentException e)
				{
					System.out.println("VID " + text + ": refused (" + e.getMessage() + ")");
				}
				continue;
			}
			VID vid = new VID(scheme);
			StringBuilder line = new StringBuilder("VID " + text + ": scheme " + scheme.getSchemeID());
			// Service, user, password and node are printed only for Type0 schemes.
			if (scheme instanceof Type0)
			{
				Type0 type0 = (Type0) scheme;
				line.append(", service " + type0.getServiceID() + ", user " + type0.getUser() + ", password " + type0.getPassword() + ", node " + type0.getSmartNodeID());
			}
			System.out.println(line + ", printed " + vid);
		}
		// Exiting explicitly, rather than returning from main, keeps any non-daemon threads still
		// running from holding the process open.
		System.exit(0);
	}
}
