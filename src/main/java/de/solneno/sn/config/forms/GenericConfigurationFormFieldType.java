package de.solneno.sn.config.forms;

/**
 * Constant names are part of the public API; PASSOWRD is referenced as spelled, and renaming or
 * reordering constants changes what name() and ordinal() return.
 */
public enum GenericConfigurationFormFieldType {
    /**
     * A normal string field. Should be displayed as normal text field. Validate on
     * server side!
     */
    STRING,

    /**
     * A number field. Should only allow to enter numerical values. Validate on
     * server side!
     */
    NUMBER,

    /**
     * Represents a email field. You should check on the server side, if the value
     * of this field is a valid email adresse!
     */
    EMAIL,

    /**
     * A field which is used to get a password from a user. Should be displayed in
     * a password style and not as clear text! Validate on server side!
     */
    PASSOWRD,

    /**
     * Must be displayed as a boolean / check box value for the user to choose.
     */
    CHECKBOX,

    /**
     * A dropdown list with possible values to choose one.
     */
    DROPDOWN;

}
