package de.solneno.sn.config.forms;

import java.io.Serializable;

/**
 * Common part of forms and form fields: id, display name, description and position. Serializable,
 * because configurations get deep copies of their provider's form template by serialization.
 */
public abstract class AFormObject implements Serializable {

    private static final long serialVersionUID = 3571946512338914287L;

    protected String uniqueID;
    protected String name;
    protected String description;
    /**
     * Display position; 0 when the protected constructor is used.
     */
    protected int orderIndex;

    /**
     * For deserialization and subclasses; all texts stay null.
     */
    protected AFormObject() {

    }

    public AFormObject(String uniqueID, int orderIndex, String name, String description) {
        this.uniqueID = uniqueID;
        this.orderIndex = orderIndex;
        this.name = name;
        this.description = description;
    }
}
