/*
 * Describes one configured storage backend: its id, display name, provider, form-field settings,
 * selected content types, enabled and deletable flags and backup limit.
 */
package de.solneno.sn.storage.configuration;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.storage.StorageContent;
import de.solneno.sn.storage.provider.IStorageProviderImpl;

import java.beans.Transient;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public interface IStorageProviderConfiguration {
	
	public String getId();
	
	public String getCustomName();
	
	public void setCustomName(String customName);
	
	public IStorageProviderImpl getStorageProvider();
	
	public ArrayList<GenericConfigurationFormField> getConfiguration();
	
	public Set<StorageContent> getSelectedStorageContent() ;
	
	public void setSelectedStorageContent(Set<StorageContent> selectedStorageContent);
	
	public boolean isEnabled();

	/**
	 * java.beans.Transient marks this derived property so that java.beans encoders such as
	 * XMLEncoder skip it; getParameterMap carries the same marker.
	 */
	@Transient
	public boolean isStorageAvailable();
	
	public void setEnabled(boolean enabled);
	
	@Transient
	public Map<String, String> getParameterMap();

	public boolean isDeletable();
	
	public int getMaxBackupCount();


}
