/*
 * Payload that records only a class name as a string. The name is given once at construction,
 * cannot change afterwards, and is shown by toString.
 */
package bsc.api.transport.model;

import bsc.api.IApiObject;

public class NotParsableObject implements IApiObject {

    private static final long serialVersionUID = -3910354061961720914L;


    private final String notParsableClassName;

    public NotParsableObject(String notParsableClassName) {
        this.notParsableClassName = notParsableClassName;
    }

    public String getNotParsableClassName() {
        return notParsableClassName;
    }


    @Override
    public String toString() {
        return "NotParsableObject [notParsableClassName=" + notParsableClassName + "]";
    }

}
