package de.solneno.sn.config.forms;

import java.util.List;
import java.util.Objects;

/**
 * Fields order by orderIndex; value and possibleValues are not part of the ordering.
 */
public class GenericConfigurationFormField extends AFormObject implements Comparable<GenericConfigurationFormField> {


    private static final long serialVersionUID = -5324172686081637173L;

    protected GenericConfigurationFormFieldType type;
    protected boolean required;
    protected String value = null;
    protected List<String> possibleValues = null;

    /**
     * Leaves type unset, so getType can return null only for objects built through this
     * constructor.
     */
    protected GenericConfigurationFormField() {

    }

    public GenericConfigurationFormField(String uniqueID, GenericConfigurationFormFieldType type, String name, String description, boolean required, String value,
                                         List<String> possibleValues, int orderIndex) {
        super(uniqueID, orderIndex, name, description);
        // Type is checked here and no setter changes it, so with this constructor getType never
        // returns null.
        this.type = Objects.requireNonNull(type, "type must not be null!");
        this.required = required;
        this.value = value;
        // The list is stored as given, not copied; later changes by the caller show through
        // getPossibleValues.
        this.possibleValues = possibleValues;
    }

    /**
     * Get the value of this GenericConfigurationFormField.
     *
     * @return
     */
    public String getValue() {
        return value;
    }

    /**
     * Set the new value of this GenericConfigurationFormField value.
     *
     * @param value
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * If true, this GenericConfigurationFormField is required.
     *
     * @return
     */
    public boolean isRequired() {
        return required;
    }

    /**
     * The {@link GenericConfigurationFormFieldType} of this GenericConfigurationFormField.
     *
     * @return
     */
    public GenericConfigurationFormFieldType getType() {
        return type;
    }

    /**
     * Set a List of possible values for this GenericConfigurationFormField. This is
     * mostly the case if the GenericConfigurationFormField is of type
     * {@link GenericConfigurationFormFieldType#DROPDOWN}
     *
     * @param possibleValues
     */
    public void setPossibleValues(List<String> possibleValues) {
        // No check ties this list to the type; a null list or a list on a non-DROPDOWN field is
        // accepted.
        this.possibleValues = possibleValues;
    }

    /**
     * Get a List of possible values for this GenericConfigurationFormField. This is
     * mostly the case if the GenericConfigurationFormField is of type
     * {@link GenericConfigurationFormFieldType#DROPDOWN}
     *
     * @return
     */
    public List<String> getPossibleValues() {
        return possibleValues;
    }

    @Override
    public int compareTo(GenericConfigurationFormField o) {
        // Subtraction can overflow for extreme orderIndex values, e.g. Integer.MIN_VALUE minus 1
        // turns positive.
        return this.orderIndex - o.orderIndex;
    }

    @Override
    public String toString() {
        // Prints value as is; for a PASSOWRD field that is the clear text.
        return "GenericConfigurationFormField [uniqueID=" + uniqueID + ", type=" + type + ", required=" + required + ", name=" + name + ", description=" + description + ", value=" + value + ", possibleValues=" + possibleValues + ", weight=" + orderIndex + "]";
    }
}
