/*
 * Describes a configuration form field that holds a string value plus an authorization URL. The
 * constructor calls the parent's no-argument constructor and then assigns the inherited properties
 * directly, and toString prints those inherited values along with the URL.
 */
package de.solneno.sn.storage.form;

import de.solneno.sn.config.forms.GenericConfigurationFormField;
import de.solneno.sn.config.forms.GenericConfigurationFormFieldType;

/**
 * Configuration form field
 *
 */
public class OAuthTokenRequestField extends GenericConfigurationFormField {
    private static final long serialVersionUID = -7145274733993829054L;

    /**
     * Stays null until the constructor or setAuthorizationUrl assigns it; nothing here checks its
     * value.
     */
    protected String authorizationUrl = null;

    /**
     * 
     * @param uniqueID
     * @param name
     * @param description
     * @param required
     * @param orderIndex
     * @param authorizationUrl
     */
    public OAuthTokenRequestField(String uniqueID, String name, String description, boolean required,
            int orderIndex, String authorizationUrl) {
        super();
        // The type is fixed to STRING for every instance, whatever the other arguments are.
        this.type = GenericConfigurationFormFieldType.STRING;
        this.uniqueID = uniqueID;
        this.name = name;
        this.description = description;
        this.required = required;
        this.orderIndex = orderIndex;
        this.authorizationUrl = authorizationUrl;
    }

    public String getAuthorizationUrl() {
        return authorizationUrl;
    }

    public void setAuthorizationUrl(String authorizationUrl) {
        this.authorizationUrl = authorizationUrl;
    }

    @Override
    public String toString() {
        return "OAuthTokenRequestField [authorizationUrl=" + authorizationUrl + ", type=" + type + ", required="
                + required + ", value=" + value + ", possibleValues=" + possibleValues + ", uniqueID=" + uniqueID
                + ", orderIndex=" + orderIndex + ", name=" + name + ", description=" + description + "]";
    }

}
