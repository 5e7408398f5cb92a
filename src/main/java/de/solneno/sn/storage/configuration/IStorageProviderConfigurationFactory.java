/*
 * Creates storage configurations, either from a provider with its default or given form fields, or
 * by converting an existing configuration into the class that matches its provider.
 */
package de.solneno.sn.storage.configuration;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.storage.provider.IStorageProviderImpl;

import java.util.ArrayList;

public interface IStorageProviderConfigurationFactory {
	public IStorageProviderConfiguration createNewInstance(String id, IStorageProviderImpl storageProviderImpl);
	public IStorageProviderConfiguration createNewInstance(String id, IStorageProviderImpl storageProviderImpl, ArrayList<GenericConfigurationFormField> configuration);
	public IStorageProviderConfiguration createTypedConfigurationInstance(IStorageProviderConfiguration storageBackend);
}
