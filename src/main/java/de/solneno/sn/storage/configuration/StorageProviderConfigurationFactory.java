/*
 * Builds configurations whose class depends on the provider: providers implementing
 * ISimpleFileStorageProviderImpl get a FileStorageProviderConfiguration, which adds the file
 * operations, and all others get a plain StorageProviderConfiguration. The static helpers all go
 * through one shared factory instance, which is created on first use and can be replaced with
 * setConfigurationFactory, so a replacement changes what every helper returns. New configurations
 * receive a deep copy of the provider's configuration template, so editing one configuration's
 * form fields does not alter the template or other configurations.
 */
package de.solneno.sn.storage.configuration;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.storage.provider.ISimpleFileStorageProviderImpl;
import de.solneno.sn.storage.provider.IStorageProviderImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class StorageProviderConfigurationFactory implements IStorageProviderConfigurationFactory {
	
	private static IStorageProviderConfigurationFactory configurationFactory = null;

	public IStorageProviderConfiguration createNewInstance(String id, IStorageProviderImpl storageProviderImpl){
		// If the template is null, not serializable or fails to serialize, deepClone returns null
		// and the configuration's list stays null until getConfiguration creates an empty one.
		return createNewInstance(id, storageProviderImpl, deepClone(storageProviderImpl.getConfigurationTemplate()));
	}
	
	public IStorageProviderConfiguration createNewInstance(String id, IStorageProviderImpl storageProviderImpl, ArrayList<GenericConfigurationFormField> configuration){
		if(storageProviderImpl instanceof ISimpleFileStorageProviderImpl){
			return new FileStorageProviderConfiguration(id, (ISimpleFileStorageProviderImpl)storageProviderImpl, configuration);
		}
		return new StorageProviderConfiguration(id, storageProviderImpl, configuration);
	}
	
	public IStorageProviderConfiguration createTypedConfigurationInstance(IStorageProviderConfiguration storageBackend) {
		// A null input gives null rather than an exception.
		if(storageBackend==null){
			return null;
		}
		if(storageBackend.getStorageProvider() instanceof ISimpleFileStorageProviderImpl) {
			return new FileStorageProviderConfiguration(storageBackend);
		}
		return new StorageProviderConfiguration(storageBackend);
	}
	
	
	public static IStorageProviderConfigurationFactory getConfigurationFactory() {
		if(configurationFactory==null){
			configurationFactory = new StorageProviderConfigurationFactory();
		}
		return configurationFactory;
	}


	public static void setConfigurationFactory(IStorageProviderConfigurationFactory configurationFactory) {
		StorageProviderConfigurationFactory.configurationFactory = configurationFactory;
	}
	
	/**
	 * Leaves the id of the new configuration null.
	 */
	public static IStorageProviderConfiguration createNewConfiguration(IStorageProviderImpl storageProviderImpl){
		return createNewConfiguration(null, storageProviderImpl);
	}


	public static IStorageProviderConfiguration createNewConfiguration(String id, IStorageProviderImpl storageProviderImpl){
		return getConfigurationFactory().createNewInstance(id, storageProviderImpl);
	}
	
	public static IStorageProviderConfiguration createNewConfiguration(String id, IStorageProviderImpl storageProviderImpl, ArrayList<GenericConfigurationFormField> configuration){
		return getConfigurationFactory().createNewInstance(id, storageProviderImpl, configuration);
	}
	
	public static IStorageProviderConfiguration createTypedConfiguration(IStorageProviderConfiguration storageBackend) {
		return getConfigurationFactory().createTypedConfigurationInstance(storageBackend);
	}
	
	// copies the object by serializing and deserializing it; returns null if it is not serializable
	protected static <T> T deepClone(T object){
		T result = null;
		if(object instanceof Serializable){
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(object);
				ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
				ObjectInputStream ois = new ObjectInputStream(bais);
				result = (T) ois.readObject();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	

}
