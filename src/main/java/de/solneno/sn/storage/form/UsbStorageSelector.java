package de.solneno.sn.storage.form;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.config.forms.GenericConfigurationFormFieldType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Configuration form field for IUsbStorage selection
 *
 */
public class UsbStorageSelector extends GenericConfigurationFormField {
    private static final long serialVersionUID = 9172386206240631225L;

    /* Reference to the currently configured form field value provider. */
    protected final transient IUsbStorageFormFieldValueProvider usbProvider;

    /**
     * Constructor. Init field.
     * 
     * @param usbProvider
     * @param uniqueID
     * @param name
     * @param description
     * @param required
     * @param orderIndex
     */
    public UsbStorageSelector(IUsbStorageFormFieldValueProvider usbProvider, String uniqueID, String name,
            String description, boolean required, int orderIndex) {
        super();

        this.usbProvider = usbProvider;
        // The selected storage is stored as a plain string id, one of the values the provider
        // reports.
        this.type = GenericConfigurationFormFieldType.STRING;
        this.uniqueID = uniqueID;
        this.name = name;
        this.description = description;
        this.required = required;
        this.orderIndex = orderIndex;
    }

    /**
     * Returns a new empty list when no provider is set, never null; with a provider, whatever it
     * returns is passed through unchanged.
     */
    public List<String> getPossibleValues() {
        if (usbProvider != null) {
            return usbProvider.getPossibleValues();
        }
        return new ArrayList<>();
    }

    /**
     * Same fallback as getPossibleValues: an empty map without a provider, so callers need no null
     * check here.
     */
    public Map<String, String> getPossibleValuesFriendlyNames() {
        if (usbProvider != null) {
            return usbProvider.getPossibleValuesFriendlyNames();
        }
        return new HashMap<>();
    }

    /**
     * Interface for retrieving storage friendly names from host system
     *
     */
    public interface IUsbStorageFormFieldValueProvider {

        /**
         * Returns all currently detected IUSB storage ids
         * 
         * @return
         */
        List<String> getPossibleValues();

        /**
         * Returns all currently detected IUsbStorage ids mapped with their friendly name
         * 
         * @return
         */
        Map<String, String> getPossibleValuesFriendlyNames();
    }

}
