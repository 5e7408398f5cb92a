/*
 * Holds the shared state of a storage provider: a name and description, a list of configuration
 * form fields, and the set of storage contents it supports. The no-argument constructor builds the
 * name and description as localization keys from the concrete subclass name, while the
 * two-argument constructor takes them as given. The template list and the content set are created
 * lazily by their getters, so adding to or clearing the template works even when no template was
 * ever set. A static helper joins a content directory and a path.
 */
package de.solneno.sn.storage.provider;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.storage.StorageContent;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

public abstract class AStorageProviderImpl implements IStorageProviderImpl {
    protected static final String LOCALIZATION_PREFIX = "storage.remote.provider.";
    protected static final String LOCALIZATION_SUFIX_NAME = ".name";
    protected static final String LOCALIZATION_SUFIX_DESC = ".desc";

    protected String name;
    protected String description;
    protected ArrayList<GenericConfigurationFormField> configurationTemplate;
    protected Set<StorageContent> possibleStorageContent;

    protected AStorageProviderImpl() {
        String className = getClass().getSimpleName();

        // getSimpleName reports the runtime subclass, so for a subclass FooProvider the name
        // becomes storage.remote.provider.FooProvider.name and the description key ends in .desc
        // instead.
        this.name = LOCALIZATION_PREFIX + className + LOCALIZATION_SUFIX_NAME;
        this.description = LOCALIZATION_PREFIX + className + LOCALIZATION_SUFIX_DESC;
    }

    public AStorageProviderImpl(String name, String description) {
        super();
        this.name = name;
        this.description = description;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Adds a configuration field entry to the template
     * 
     * @param field
     */
    public void addConfigurationFieldToTemplate(GenericConfigurationFormField field) {
        // Goes through the getter rather than the field, so a null template is first replaced by
        // an empty list before the add.
        getConfigurationTemplate().add(field);
    }

    /**
     * Removes all configuration fields from template
     */
    public void clearConfigurationTemplate() {
        getConfigurationTemplate().clear();
    }

    public void setConfigurationTemplate(ArrayList<GenericConfigurationFormField> configurationTemplate) {
        // Keeps the given list itself, so later add and clear calls change that list; passing null
        // makes the next access create a fresh empty one.
        this.configurationTemplate = configurationTemplate;
    }

    @Override
    public String toString() {
        return "ARemoteStorageProviderEntry [name=" + name + ", description=" + description + ", configurationTemplate="
                + configurationTemplate + "]";
    }

    @Override
    public ArrayList<GenericConfigurationFormField> getConfigurationTemplate() {
        if (configurationTemplate == null) {
            configurationTemplate = new ArrayList<>();
        }
        return configurationTemplate;
    }

    public void setPossibleStorageContent(Set<StorageContent> possibleStorageContent) {
        this.possibleStorageContent = possibleStorageContent;
    }

    @Override
    public Set<StorageContent> getPossibleStorageContent() {
        if (possibleStorageContent == null) {
            // An empty EnumSet, so a provider that never sets its contents reports none instead of
            // null.
            possibleStorageContent = EnumSet.noneOf(StorageContent.class);
        }
        return possibleStorageContent;
    }

    /**
     * Converts the given file path relative to content directory into a file path relative to mounted storage volume.
     * 
     * @param storageContent
     * @param path
     * @return
     */
    public static String addContentDirectoryToFilePath(StorageContent storageContent, String path) {
        // If getContentDirectory returns X and path is a/b.txt, the result is X/a/b.txt; a null
        // path yields X alone.
        return path == null ? storageContent.getContentDirectory() : storageContent.getContentDirectory() + "/" + path;
    }

}
