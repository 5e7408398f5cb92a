/*
 * Adds file-transfer and content-file operations to a storage configuration by forwarding each
 * call to the inherited storageProvider, passing this configuration as the first argument so the
 * provider can read its settings. Basic get, put, move, delete, list and availability calls need a
 * provider implementing ISimpleFileStorageProviderImpl, while the content-file calls and
 * single-argument putFile need IExtendedFileStorageProviderImpl. When the provider is null or
 * lacks the needed type, the boolean calls return false, the list calls return null and
 * initContentDirectories does nothing, so a missing provider never raises an exception at this
 * level.
 */
package de.solneno.sn.storage.configuration;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.storage.IExtendedFileStorage;
import de.solneno.sn.storage.provider.IExtendedFileStorageProviderImpl;
import de.solneno.sn.storage.provider.ISimpleFileStorageProviderImpl;
import de.solneno.sn.storage.provider.IStorageListEntry;
import de.solneno.sn.storage.provider.StorageContentFile;

import java.util.ArrayList;

public class FileStorageProviderConfiguration extends StorageProviderConfiguration implements IStorageProviderConfiguration, IExtendedFileStorage {
	
	/**
	 * Leaves every field at the superclass defaults: enabled and deletable true, maxBackupCount 0,
	 * everything else null.
	 */
	protected FileStorageProviderConfiguration(){ }
	
	/**
	 * Copies the settings of an existing configuration; the factory uses this to turn a
	 * configuration whose provider handles files into this class.
	 */
	protected FileStorageProviderConfiguration(IStorageProviderConfiguration c){
		super(c);
	}
	
	public FileStorageProviderConfiguration(String id, ISimpleFileStorageProviderImpl fileStorageProvider, ArrayList<GenericConfigurationFormField> configuration){
		super(id, fileStorageProvider, configuration);
	}
	
	public boolean getFile(String remoteSource, String localTarget) {
		ISimpleFileStorageProviderImpl fileStorageProviderImpl = getSimpleFileStorageProvider();
		return fileStorageProviderImpl!=null&&fileStorageProviderImpl.getFile(this, remoteSource, localTarget);
	}
	
	/**
	 * Passes null as the local target and leaves its meaning to the provider.
	 */
	public boolean getFile(String remoteSource) {
		return getFile(remoteSource, null);
	}


	public boolean putFile(String localSource, String remoteTarget) {
		ISimpleFileStorageProviderImpl fileStorageProviderImpl = getSimpleFileStorageProvider();
		return fileStorageProviderImpl!=null&&fileStorageProviderImpl.putFile(this, localSource, remoteTarget);
	}
	
	/**
	 * Unlike the one-argument getFile and moveFile, this does not pass null to the two-argument
	 * form but calls the extended provider's own putFile, so it returns false when the provider
	 * implements only the simple interface.
	 */
	public boolean putFile(String localSource) {
		IExtendedFileStorageProviderImpl fileStorageProviderImpl = getFileStorageProvider();
		return fileStorageProviderImpl!=null&&fileStorageProviderImpl.putFile(this, localSource);
	}


	@Override
	public boolean deleteFile(String remoteSource) {
		ISimpleFileStorageProviderImpl fileStorageProviderImpl = getSimpleFileStorageProvider();
		return fileStorageProviderImpl!=null&&fileStorageProviderImpl.deleteFile(this, remoteSource);
	}


	public IStorageListEntry[] listFiles(String dataSpec) {
		ISimpleFileStorageProviderImpl fileStorageProviderImpl = getSimpleFileStorageProvider();
		return fileStorageProviderImpl==null?null:fileStorageProviderImpl.listFiles(this, dataSpec);
	}
	
	/**
	 * Lists with a null dataSpec and leaves the meaning of null to the provider.
	 */
	public IStorageListEntry[] listFiles() {
		return listFiles(null);
	}
	
	
	protected IExtendedFileStorageProviderImpl getFileStorageProvider(){
		// A provider that only implements the simple interface also yields null, so the
		// content-file and single-argument put operations on it report failure.
		if(storageProvider instanceof IExtendedFileStorageProviderImpl){
			return (IExtendedFileStorageProviderImpl)storageProvider;
		}
		return null;
	}
	
	protected ISimpleFileStorageProviderImpl getSimpleFileStorageProvider(){
		return storageProvider instanceof ISimpleFileStorageProviderImpl ? (ISimpleFileStorageProviderImpl)storageProvider : null;
	}


	/**
	 * Overrides the superclass version, which calls the provider directly; here a null or non-file
	 * provider yields false.
	 */
	@Override
	public boolean isStorageAvailable() {
		ISimpleFileStorageProviderImpl fileStorageProviderImpl = getSimpleFileStorageProvider();
		return fileStorageProviderImpl != null && fileStorageProviderImpl.isStorageAvailable(this);
	}


	@Override
	public boolean moveFile(String localSource, String remoteTarget) {
		ISimpleFileStorageProviderImpl fileStorageProviderImpl = getSimpleFileStorageProvider();
		return fileStorageProviderImpl != null && fileStorageProviderImpl.moveFile(this, localSource, remoteTarget);
	}
	
	/**
	 * Same null-target delegation as the one-argument getFile.
	 */
	public boolean moveFile(String localSource) {
		return moveFile(localSource, null);
	}


	/**
	 * Returns null rather than an empty array when no extended provider is set, so callers must
	 * check for null.
	 */
	@Override
	public StorageContentFile[] listContentFiles() {
		IExtendedFileStorageProviderImpl fileStorageProviderImpl = getFileStorageProvider();
		return fileStorageProviderImpl == null ? null : fileStorageProviderImpl.listContentFiles(this);
	}


	@Override
	public boolean putContentFile(StorageContentFile scf) {
		IExtendedFileStorageProviderImpl fileStorageProviderImpl = getFileStorageProvider();
		return fileStorageProviderImpl != null && fileStorageProviderImpl.putContentFile(this, scf);
	}


	@Override
	public boolean moveContentFile(StorageContentFile scf) {
		IExtendedFileStorageProviderImpl fileStorageProviderImpl = getFileStorageProvider();
		return fileStorageProviderImpl != null && fileStorageProviderImpl.moveContentFile(this, scf);
	}


	@Override
	public boolean deleteContentFile(StorageContentFile scf) {
		IExtendedFileStorageProviderImpl fileStorageProviderImpl = getFileStorageProvider();
		return fileStorageProviderImpl != null && fileStorageProviderImpl.deleteContentFile(this, scf);
	}


	/**
	 * Does nothing without an extended provider, so callers cannot tell whether any directories
	 * were created.
	 */
	@Override
	public void initContentDirectories() {
		IExtendedFileStorageProviderImpl fileStorageProviderImpl = getFileStorageProvider();
		if(fileStorageProviderImpl!=null){
			fileStorageProviderImpl.initContentDirectories(this);
		}
	}
	

}
