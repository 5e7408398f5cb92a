/*
 * Holds the settings of one storage backend and forwards parameter and availability queries to its
 * provider, passing itself so the provider can read the form fields. The configuration list and
 * the selected-content set are created on first read, so their getters never return null, and the
 * display name falls back to the id. The deletable flag can only be cleared, through
 * applyDeleteProtection; apart from the copy constructor copying another configuration's flag,
 * nothing sets it back to true.
 */
package de.solneno.sn.storage.configuration;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.storage.StorageContent;
import de.solneno.sn.storage.provider.IStorageProviderImpl;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public class StorageProviderConfiguration implements IStorageProviderConfiguration{
	protected String id;
	protected IStorageProviderImpl storageProvider;
	protected Set<StorageContent> selectedStorageContent;
	protected ArrayList<GenericConfigurationFormField> configuration;
	/**
	 * New configurations start enabled and deletable with maxBackupCount 0, and the public
	 * constructor does not change these defaults.
	 */
	protected boolean enabled=true;
	protected String customName;
	protected boolean deletable=true;
	protected int maxBackupCount=0;

	protected StorageProviderConfiguration(){
	}
	
	/**
	 * Takes what c's getters return without copying the set or list, so when c is a
	 * StorageProviderConfiguration both objects share them. Because getCustomName falls back to
	 * the id, a source without a custom name gives this copy a customName equal to its id, and
	 * that name no longer follows later setId calls.
	 */
	protected StorageProviderConfiguration(IStorageProviderConfiguration c){
		this.id = c.getId();
		this.storageProvider = c.getStorageProvider();
		this.selectedStorageContent = c.getSelectedStorageContent();
		this.configuration = c.getConfiguration();
		this.enabled = c.isEnabled();
		this.customName = c.getCustomName();
		this.deletable = c.isDeletable();
		this.maxBackupCount = c.getMaxBackupCount();
	}
	
	public StorageProviderConfiguration(String id, IStorageProviderImpl provider, ArrayList<GenericConfigurationFormField> configuration){
		this.id = id;
		this.storageProvider = provider;
		this.configuration = configuration;
	}


	@Override
	public String getId() {
		return id;
	}
	
	@Override
	public ArrayList<GenericConfigurationFormField> getConfiguration() {
		// The new empty list is stored, so form fields a caller adds to the returned list stay in
		// this configuration.
		if(configuration==null){
			configuration = new ArrayList<GenericConfigurationFormField>();
		}
		return configuration;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setConfiguration(ArrayList<GenericConfigurationFormField> configuration) {
		this.configuration = configuration;
	}

	@Override
	public IStorageProviderImpl getStorageProvider() {
		return storageProvider;
	}

	public void setStorageProvider(IStorageProviderImpl storageProvider) {
		this.storageProvider = storageProvider;
	}

	@Override
	public Set<StorageContent> getSelectedStorageContent() {
		// An empty EnumSet is stored on first read; after setSelectedStorageContent(null), the
		// next read creates a fresh empty set.
		if(selectedStorageContent==null){
			selectedStorageContent = EnumSet.noneOf(StorageContent.class);
		}
		return selectedStorageContent;
	}

	@Override
	public void setSelectedStorageContent(Set<StorageContent> selectedStorageContent) {
		this.selectedStorageContent = selectedStorageContent;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	@Override
	public String getCustomName() {
		return customName==null?id:customName;
	}

	@Override
	public void setCustomName(String customName) {
		this.customName = customName;
	}
	
	@Override
	public String toString() {
		return "StorageProviderConfiguration [id=" + id + ", storageProvider=" + storageProvider + ", selectedStorageContent=" + selectedStorageContent + ", configuration=" + configuration
				+ ", enabled=" + enabled + ", customName=" + customName + ", deletable=" + deletable + ", maxBackupCount=" + maxBackupCount + "]";
	}
	
	
	/**
	 * storageProvider must be set before this or isStorageAvailable is called, since both
	 * dereference it directly.
	 */
	public Map<String, String> getParameterMap(){
		return storageProvider.getParameterMap(this);
	}

	@Override
	public boolean isStorageAvailable() {
		return storageProvider.isStorageAvailable(this);
	}

	@Override
	public boolean isDeletable() {
		return deletable;
	}

	@Override
	public int getMaxBackupCount() {
		return maxBackupCount;
	}

	public void setMaxBackupCount(int maxBackupCount) {
		this.maxBackupCount = maxBackupCount;
	}
	
	/**
	 * Changes and returns the same instance instead of a copy, so the caller's object becomes
	 * non-deletable as well.
	 */
	public static StorageProviderConfiguration applyDeleteProtection(StorageProviderConfiguration c){
		c.deletable = false;
		return c;
	}

}
