package de.solneno.sn.storage.provider;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.storage.StorageContent;
import de.solneno.sn.storage.configuration.IStorageProviderConfiguration;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Base storage provider interface
 *
 */
public interface IStorageProviderImpl {
    /**
     * Returns storage providers user friendly name.
     * 
     * @return
     */
    String getName();

    /**
     * Returns storage providers user friendly description
     * 
     * @return
     */
    String getDescription();

    /**
     * Returns the configuration template of the storage provider
     * 
     * @return
     */
    ArrayList<GenericConfigurationFormField> getConfigurationTemplate();

    /**
     * Returns the storage contents the storage provides
     * 
     * @return
     */
    Set<StorageContent> getPossibleStorageContent();

    /**
     * Gets the server parameter as map.
     * 
     * @param userConfig
     * @return
     */
    Map<String, String> getParameterMap(IStorageProviderConfiguration userConfig);
    
    /**
     * Checks if the storages resources are available
     * 
     * @param userConfig
     * @return
     */
    boolean isStorageAvailable(IStorageProviderConfiguration userConfig);
}
