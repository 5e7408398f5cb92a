/*
 * Holds a configuration form whose fields are kept sorted by ascending orderIndex. The constructor
 * and setFormFields both sort the list they receive, in place. Forms themselves compare by
 * orderIndex, so a collection of forms can be put in order the same way.
 */
package de.solneno.sn.config.forms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GenericConfigurationForm extends AFormObject implements Comparable<GenericConfigurationForm> {

    private static final long serialVersionUID = -6553232803572569447L;

    private List<GenericConfigurationFormField> formFields = null;

    public GenericConfigurationForm(String uniqueID, String name, String description, ArrayList<GenericConfigurationFormField> formFields, int orderIndex) {
        super(uniqueID, orderIndex, name, description);

        this.formFields = formFields;
        if (this.formFields != null) {
            // Sorts the caller's own list, so fields with orderIndex 3, 1, 2 end up in the order
            // 1, 2, 3.
            Collections.sort(this.formFields);
        }
    }

    /**
     * The {@link GenericConfigurationFormField}s of this {@link GenericConfigurationForm}.
     *
     * @return
     */
    public List<GenericConfigurationFormField> getFormFields() {
        // Returns a read-only view of the stored list; a null list makes unmodifiableList throw a
        // NullPointerException.
        return Collections.unmodifiableList(formFields);
    }

    /**
     * Set the {@link GenericConfigurationFormField}s of this GenericConfigurationForm.
     *
     * @param formFields
     */
    public void setFormFields(List<GenericConfigurationFormField> formFields) {
        this.formFields = formFields;
        if (this.formFields != null) {
            Collections.sort(this.formFields);
        }
    }

    @Override
    public int compareTo(GenericConfigurationForm o) {
        // A negative result puts this form first: orderIndex 2 against 5 gives -3.
        return this.orderIndex - o.orderIndex;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (GenericConfigurationFormField genericConfigurationFormField : formFields) {
            // The separator goes only between entries, giving "a | b".
            if (sb.length() != 0)
                sb.append(" | ");
            sb.append(genericConfigurationFormField.toString());
        }
        // The orderIndex is printed under the label weight.
        return "GenericConfigurationForm [uniqueID=" + uniqueID + ", name=" + name + ", description=" + description + ", formFields=" + "(" + sb.toString() + ")" + ", weight=" + orderIndex + "]";
    }
}
