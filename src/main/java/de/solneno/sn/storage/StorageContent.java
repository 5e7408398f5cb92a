package de.solneno.sn.storage;

import de.solneno.sn.storage.configuration.FileStorageProviderConfiguration;
import de.solneno.sn.storage.provider.IStorageListEntry;
import de.solneno.sn.storage.provider.StorageContentFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each content type owns one directory and the file extensions that identify it; MISC has no
 * extensions and is the fallback.
 */
public enum StorageContent {
	BACKUP("backup", ".backup"),
	RECOVERY("recovery", ".cpio"),
	UPDATES("updates", ".upd"),
	PCT14("pct14", ".pct"),
	MISC("misc");
	
	private final Set<String> fileExtensions;
	private final String contentDirectory;
	
	
	/**
	 * With no extensions passed the varargs array is empty, so MISC ends up with an empty set.
	 */
	StorageContent(String contentDirectory, String... fileExtensions){
		this.contentDirectory = contentDirectory;
		this.fileExtensions = new HashSet<String>();
		if(fileExtensions!=null){
			for(String fileExtension: fileExtensions){
				this.fileExtensions.add(fileExtension);
			}
		}
	}
	
	/**
	 * Read-only view, so callers cannot change how files are classified.
	 */
	public Set<String> getFileExtensions() {
		return Collections.unmodifiableSet(fileExtensions);
	}


	public String getContentDirectory() {
		return contentDirectory;
	}


	/**
	 * Determines the StorageContent type by the given filename
	 *  
	 * @param filename file to determine
	 * @return Enum defining the StorageContent
	 */
	public static StorageContent getStorageContentByFileName(String filename){
		
		// Types are tried in declaration order and the first matching extension wins; a null
		// filename throws NullPointerException.
		for(StorageContent storageContent: StorageContent.values()){
			for(String extension: storageContent.getFileExtensions()){
				if(filename.endsWith(extension)){
					return storageContent;
				}
			}
		}
		//default
		return MISC;
	}
	
	/**
	 * Lists all content files in the content directories of all StorageContent types.
	 *   
	 * @param config storage configuration to search
	 * @return StorageContentFile[] array of all content files
	 */
	public static StorageContentFile[] searchForContentFiles(FileStorageProviderConfiguration config){
		// Collects entries from every content directory, MISC included; a directory whose listing
		// is null is skipped, so the result may be empty but is never null.
		List<StorageContentFile> result = new ArrayList<StorageContentFile>();
		for(StorageContent contentType: StorageContent.values()){
			IStorageListEntry[] entries = config.listFiles(contentType.getContentDirectory());
			if(entries!=null){
				for(IStorageListEntry entry: entries){
					// The configuration id is stored with each file so it can be traced back to
					// the storage it came from.
					result.add(new StorageContentFile(config.getId(), entry.getName(), entry.getSize(), entry.getModTime()));
				}
			}
		}
		return result.toArray(new StorageContentFile[result.size()]);
	}
	
	
	
}
