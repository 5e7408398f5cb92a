package de.solneno.sn.storage.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.config.forms.GenericConfigurationFormFieldType;
import de.solneno.sn.storage.StorageContent;
import de.solneno.sn.storage.provider.AStorageProviderImpl;
import de.solneno.sn.storage.provider.ISimpleFileStorageProviderImpl;
import de.solneno.sn.storage.provider.IStorageListEntry;
import de.solneno.sn.storage.provider.StorageContentFile;

/** S2: a configuration made by the factory does file work through the platform's storage provider. */
class StorageConfigurationTest
{
	@TempDir
	Path local;

	@TempDir
	Path storage;

	/** Provider as the platform hands it in: a folder, named by the configuration's "path" field. */
	static class FolderProvider extends AStorageProviderImpl implements ISimpleFileStorageProviderImpl
	{
		final Path local;

		FolderProvider(Path local)
		{
			super("folder", "a local folder");
			this.local = local;
			addConfigurationFieldToTemplate(new GenericConfigurationFormField("path", GenericConfigurationFormFieldType.STRING, "path", "folder", true, null, null, 0));
		}

		Path remote(IStorageProviderConfiguration c, String path)
		{
			return Paths.get(c.getConfiguration().get(0).getValue()).resolve(path);
		}

		boolean copy(Path from, Path to, boolean move)
		{
			try
			{
				Files.createDirectories(to.getParent());
				if (move)
					Files.move(from, to);
				else
					Files.copy(from, to);
				return true;
			}
			catch (IOException e)
			{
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
			return remote(c, path).toFile().delete();
		}

		public IStorageListEntry[] listFiles(IStorageProviderConfiguration c, String path)
		{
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
			return Files.isDirectory(remote(c, ""));
		}
	}

	static class Entry implements IStorageListEntry
	{
		final Path file;

		Entry(Path file)
		{
			this.file = file;
		}

		public String getPath() { return file.toString(); }
		public String getName() { return file.getFileName().toString(); }
		public void setName(String fileName) { }
		public long getSize() { return file.toFile().length(); }
		public void setSize(long fileSize) { }
		public String getMimeType() { return null; }
		public void setMimeType(String mimeType) { }
		public String getCharset() { return null; }
		public void setCharset(String charset) { }
		public String getModTime() { return String.valueOf(file.toFile().lastModified()); }
		public void setModTime(String modTime) { }
		public boolean isDir() { return Files.isDirectory(file); }
		public boolean delete() { return file.toFile().delete(); }
		public boolean downloadTo(String localPath) { return false; }
	}

	@Test
	void filesGoThroughTheProviderAndContentFilesAreFound() throws Exception
	{
		FolderProvider provider = new FolderProvider(local);
		IStorageProviderConfiguration created = StorageProviderConfigurationFactory.createNewConfiguration("usb1", provider);
		FileStorageProviderConfiguration config = (FileStorageProviderConfiguration) created;
		GenericConfigurationFormField path = config.getConfiguration().get(0);
		assertNotSame(provider.getConfigurationTemplate().get(0), path);
		path.setValue(storage.toString());
		assertNull(provider.getConfigurationTemplate().get(0).getValue());

		Files.write(local.resolve("a.backup"), "backup".getBytes());
		Files.write(local.resolve("notes.txt"), "notes".getBytes());
		assertTrue(config.isStorageAvailable());
		assertTrue(config.putFile("a.backup", "backup/a.backup"));
		assertTrue(config.moveFile("notes.txt", "misc/notes.txt"));
		assertFalse(Files.exists(local.resolve("notes.txt")));
		assertTrue(config.getFile("misc/notes.txt", "back.txt"));
		assertEquals("notes", new String(Files.readAllBytes(local.resolve("back.txt"))));
		assertEquals(2, config.listFiles().length);

		StorageContentFile[] found = StorageContent.searchForContentFiles(config);
		Arrays.sort(found, (a, b) -> a.getName().compareTo(b.getName()));
		assertEquals(2, found.length);
		assertEquals("a.backup", found[0].getName());
		assertEquals("usb1", found[0].getStorageID());
		assertEquals(6, found[0].getSize());
		assertEquals(StorageContent.BACKUP, StorageContent.getStorageContentByFileName(found[0].getName()));
		assertEquals("notes.txt", found[1].getName());

		assertTrue(config.deleteFile("backup/a.backup"));
		assertEquals(0, config.listFiles("backup").length);
	}
}
