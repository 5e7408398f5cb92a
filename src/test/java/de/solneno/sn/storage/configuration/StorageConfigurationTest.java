/*
 * Creates a FileStorageProviderConfiguration through StorageProviderConfigurationFactory over a
 * FolderProvider using two temporary folders. The local folder is the provider's root, and the
 * storage folder is set as the configured path. The test checks that the configuration holds its
 * own copy of the template's field. It then moves files between the folders with put, move, get,
 * list and delete, and has StorageContent find and classify what is stored.
 */
package de.solneno.sn.storage.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.storage.StorageContent;
import de.solneno.sn.storage.provider.StorageContentFile;

import examples.storage.FolderProvider;

/** S2: a configuration made by the factory does file work through the platform's storage provider. */
class StorageConfigurationTest
{
	@TempDir
	Path local;

	@TempDir
	Path storage;

	@Test
	void filesGoThroughTheProviderAndContentFilesAreFound() throws Exception
	{
		FolderProvider provider = new FolderProvider(local);
		// "usb1" becomes the storage ID reported on every content file found later.
		IStorageProviderConfiguration created = StorageProviderConfigurationFactory.createNewConfiguration("usb1", provider);
		FileStorageProviderConfiguration config = (FileStorageProviderConfiguration) created;
		GenericConfigurationFormField path = config.getConfiguration().get(0);
		// Not the same object, and the template keeps a null value after setValue, so editing the
		// configuration leaves the provider's template untouched.
		assertNotSame(provider.getConfigurationTemplate().get(0), path);
		path.setValue(storage.toString());
		assertNull(provider.getConfigurationTemplate().get(0).getValue());

		Files.write(local.resolve("a.backup"), "backup".getBytes());
		Files.write(local.resolve("notes.txt"), "notes".getBytes());
		assertTrue(config.isStorageAvailable());
		assertTrue(config.putFile("a.backup", "backup/a.backup"));
		assertTrue(config.moveFile("notes.txt", "misc/notes.txt"));
		// Unlike putFile, moveFile removes the local source.
		assertFalse(Files.exists(local.resolve("notes.txt")));
		assertTrue(config.getFile("misc/notes.txt", "back.txt"));
		assertEquals("notes", new String(Files.readAllBytes(local.resolve("back.txt"))));
		// Storage now holds backup/a.backup and misc/notes.txt.
		assertEquals(2, config.listFiles().length);

		StorageContentFile[] found = StorageContent.searchForContentFiles(config);
		// Sorted by name so the asserts do not depend on search order.
		Arrays.sort(found, (a, b) -> a.getName().compareTo(b.getName()));
		assertEquals(2, found.length);
		assertEquals("a.backup", found[0].getName());
		assertEquals("usb1", found[0].getStorageID());
		// 6 is the byte length of "backup".
		assertEquals(6, found[0].getSize());
		assertEquals(StorageContent.BACKUP, StorageContent.getStorageContentByFileName(found[0].getName()));
		assertEquals("notes.txt", found[1].getName());

		assertTrue(config.deleteFile("backup/a.backup"));
		// After the delete the backup folder lists no entries.
		assertEquals(0, config.listFiles("backup").length);
	}
}
