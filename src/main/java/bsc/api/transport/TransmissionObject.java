/*
 * Envelope that pairs a string id and a sequence number with one API payload object for transport.
 * The payload's type decides whether a reply is awaited: anything that is not a Result expects an
 * answer. The difference flag is transient. It survives the copy constructor, but after Java
 * serialization it comes back false.
 */
package bsc.api.transport;

import bsc.api.IApiObject;
import bsc.api.transport.result.Result;

import java.io.Serializable;
import java.util.Objects;

public class TransmissionObject implements Serializable, IApiObject {

    private static final long serialVersionUID = 6325123902710553640L;

    private String id;

    private int sequenceID;

    private IApiObject object;

    private transient boolean difference;

    public TransmissionObject() {
    }


    /**
     * Shallow copy: the payload reference is shared with the source object rather than duplicated.
     */
    public TransmissionObject(TransmissionObject transmissionObject) {
        Objects.requireNonNull(transmissionObject, "transmissionObject must not be null!");

        this.id = transmissionObject.id;
        this.sequenceID = transmissionObject.sequenceID;
        this.object = transmissionObject.object;
        this.difference = transmissionObject.difference;
    }


    public TransmissionObject(String id, IApiObject object) {
        this(id, object, false);
    }


    /**
     * The id and payload are required here, while sequenceID stays 0 until setSequenceID is
     * called.
     */
    public TransmissionObject(String id, IApiObject object, boolean difference) {
        Objects.requireNonNull(id, "id must not be null!");
        Objects.requireNonNull(object, "object must not be null!");

        this.id = id;
        this.object = object;
        this.difference = difference;
    }


    public String getID() {
        return id;
    }


    public void setSequenceID(int sequenceID) {
        this.sequenceID = sequenceID;
    }

    public int getSequenceID() {
        return sequenceID;
    }


    public void setObject(IApiObject object) {
        this.object = Objects.requireNonNull(object, "object must not be null!");
    }

    public IApiObject getObject() {
        return object;
    }


    public boolean isDifference() {
        return difference;
    }


    /**
     * Answer is expected for commands. This returns false for Results, so it is the opposite
     *
     * @return Returns true when an answer is expected
     */
    public boolean waitForAnswer() {
        // instanceof is false for null, so a null payload still counts as expecting an answer.
        // That can happen only after the no-arg constructor.
        return !(object instanceof Result);
    }


}
