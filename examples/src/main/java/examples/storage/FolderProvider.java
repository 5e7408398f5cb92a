/*
 * Maps storage operations onto folders on disk: remote paths are resolved against the folder held
 * in the configuration's first field, and local paths against the folder given at construction.
 * Get, put and move all go through copy, which creates the target's parent folders and replaces an
 * existing target. Failures come back as false, or as null from listFiles, and are not thrown.
 * Listing wraps each direct child in an Entry, which reads size, time and kind from disk on each
 * call and ignores every setter.
 */
package examples.storage;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Stream;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.config.forms.GenericConfigurationFormFieldType;
import de.solneno.sn.storage.configuration.IStorageProviderConfiguration;
import de.solneno.sn.storage.provider.AStorageProviderImpl;
import de.solneno.sn.storage.provider.ISimpleFileStorageProviderImpl;
import de.solneno.sn.storage.provider.IStorageListEntry;

/**
 * Storage provider as the platform hands one in: the storage is a folder, named by the
 * configuration's "path" field; local paths are relative to the platform's local folder.
 */
public class FolderProvider extends AStorageProviderImpl implements ISimpleFileStorageProviderImpl
{
	final Path local;

	public FolderProvider(Path local)
	{
		super("folder", "a local folder");
		this.local = local;
		// remote reads this field back by position 0, so it has to stay the first field of
		// configurations built from this template.
		addConfigurationFieldToTemplate(new GenericConfigurationFormField("path", GenericConfigurationFormFieldType.STRING, "path", "folder", true, null, null, 0));
	}

	Path remote(IStorageProviderConfiguration c, String path)
	{
		// For example, folder /tmp/x/usb1 and "backup/a.backup" give /tmp/x/usb1/backup/a.backup.
		// An empty path gives the folder itself, and an absolute path replaces the folder
		// entirely, as Path.resolve does.
		return Paths.get(c.getConfiguration().get(0).getValue()).resolve(path);
	}

	boolean copy(Path from, Path to, boolean move)
	{
		try
		{
			// Creating the parents first lets a target such as "misc/notes.txt" be written before
			// misc exists.
			Files.createDirectories(to.getParent());
			if (move)
				Files.move(from, to, StandardCopyOption.REPLACE_EXISTING);
			else
				Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (IOException e)
		{
			// A missing source or a denied write ends here, and any parent folders already created
			// are left in place.
			return false;
		}
	}

	public boolean getFile(IStorageProviderConfiguration c, String remote, String localPath)
	{
		return copy(remote(c, remote), local.resolve(localPath), false);
	}

	public boolean putFile(IStorageProviderConfiguration c, String localPath, String remote)
	{
		return copy(local.resolve(localPath), remote(c, remote), false);
	}

	public boolean moveFile(IStorageProviderConfiguration c, String localPath, String remote)
	{
		return copy(local.resolve(localPath), remote(c, remote), true);
	}

	public boolean deleteFile(IStorageProviderConfiguration c, String path)
	{
		// File.delete reports failure as false, also for a folder that is not empty.
		return remote(c, path).toFile().delete();
	}

	public IStorageListEntry[] listFiles(IStorageProviderConfiguration c, String path)
	{
		// A null path lists the storage root; Files.list yields only direct children, and
		// try-with-resources closes its stream.
		try (Stream<Path> files = Files.list(remote(c, path == null ? "" : path)))
		{
			return files.map(Entry::new).toArray(IStorageListEntry[]::new);
		}
		catch (IOException e)
		{
			return null;
		}
	}

	public Map<String, String> getParameterMap(IStorageProviderConfiguration c)
	{
		return Collections.emptyMap();
	}

	public boolean isStorageAvailable(IStorageProviderConfiguration c)
	{
		// The storage counts as available only while the configured folder exists and is a
		// directory.
		return Files.isDirectory(remote(c, ""));
	}

	/** A file or folder of the storage folder. */
	public static class Entry implements IStorageListEntry
	{
		final Path file;

		Entry(Path file)
		{
			this.file = file;
		}

		/**
		 * This is the full resolved path, including the storage folder, not a path relative to it.
		 */
		public String getPath() { return file.toString(); }
		public String getName() { return file.getFileName().toString(); }
		public void setName(String fileName) { }
		public long getSize() { return file.toFile().length(); }
		public void setSize(long fileSize) { }
		public String getMimeType() { return null; }
		public void setMimeType(String mimeType) { }
		public String getCharset() { return null; }
		public void setCharset(String charset) { }
		/**
		 * This is milliseconds since the epoch as a decimal string; File.lastModified gives 0 for
		 * a file that is gone.
		 */
		public String getModTime() { return String.valueOf(file.toFile().lastModified()); }
		public void setModTime(String modTime) { }
		public boolean isDir() { return Files.isDirectory(file); }
		public boolean delete() { return file.toFile().delete(); }
		public boolean downloadTo(String localPath) { return false; }
	}
}
