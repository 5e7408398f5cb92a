/*
 * Wraps one serialized object as raw bytes, together with a protocol name, a class name and a
 * version, and writes or reads that wrapper on a DataOutput or DataInput stream. For the JAVA
 * protocol, storeJavaObject fills the bytes by Java serialization and restoreJavaObject reads them
 * back, checking the root class against an expected type and limiting nested classes to the
 * package patterns in an input filter. The serialize method needs the class name and bytes set,
 * and reconstruct reads the fields back in the same order. Failures while storing or restoring are
 * printed to standard output rather than thrown.
 */
package de.solneno.sn.m2m.tunnelclient.services;

import de.renravex.comp.InternalSerializable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class GenericObjectTransportContainer implements InternalSerializable {

    public enum SERIALIZATION_PROTOCOL {
        JAVA, JSON_BSC
    }

    /**
     * Null until set. It holds an enum constant name such as "JAVA" when filled by
     * storeJavaObject.
     */
    private String serializationProtocol = null;
    private String objectClass = null;
    /**
     * -1 marks that no version was given, and the constructors without a version argument pass -1.
     */
    private int objectVersion = -1;
    private byte[] objectSerialization = null;

    public GenericObjectTransportContainer() {
    }

    /**
     * A null object leaves every field null, so serialize will throw until the class name and
     * bytes are set.
     */
    public GenericObjectTransportContainer(Serializable object) {
        storeJavaObject(object);
    }

    /**
     * Stores the constant's name(), so SERIALIZATION_PROTOCOL.JAVA becomes "JAVA"; the class name
     * and bytes stay null.
     */
    public GenericObjectTransportContainer(Enum<?> serializationProtocol) {
        this(serializationProtocol.name());
    }

    public GenericObjectTransportContainer(String serializationProtocol) {
        this(serializationProtocol, null, null, -1);
    }

    public GenericObjectTransportContainer(String serializationProtocol, String objectClass, byte[] objectSerialization) {
        this(serializationProtocol, objectClass, objectSerialization, -1);
    }

    public GenericObjectTransportContainer(String serializationProtocol, String objectClass, byte[] objectSerialization, int objectVersion) {
        this.serializationProtocol = serializationProtocol;
        this.objectClass = objectClass;
        this.objectVersion = objectVersion;
        this.objectSerialization = objectSerialization;
    }

    /**
     * The class name, bytes and protocol are assigned only after writeObject and flush succeed, so
     * an object graph holding a non-serializable field leaves the previous contents intact. The
     * flush pushes buffered block data into bo before toByteArray copies it.
     */
    protected void storeJavaObject(Serializable object) {
        if (object != null) {
            ByteArrayOutputStream bo;
            ObjectOutputStream so;
            try {
                bo = new ByteArrayOutputStream();
                so = new ObjectOutputStream(bo);
                so.writeObject(object);
                so.flush();
                objectClass = object.getClass().getName();
                objectSerialization = bo.toByteArray();
                setSerializationProtocol(SERIALIZATION_PROTOCOL.JAVA.name());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends Serializable> T restoreJavaObject(Class<T> objectClass) {
        T result = null;
        // Returns null without reading when the bytes or the requested class are missing, or when
        // the protocol is anything other than "JAVA".
        if (objectSerialization != null && objectClass != null && serializationProtocol.equals(SERIALIZATION_PROTOCOL.JAVA.name())) {
            ByteArrayInputStream bis;
            ObjectInputStream ois;
            final Class<T> expectedClass = objectClass;
            try {
                bis = new ByteArrayInputStream(objectSerialization);
                ois = new ObjectInputStream(bis) {
                    // Only the first class resolved is checked; for a plain object that is the
                    // class of the top-level object, and later classes such as superclasses and
                    // field types are left to the input filter.
                    private boolean rootResolved = false;

                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        return checkRoot(super.resolveClass(desc), desc.getName());
                    }

                    @Override
                    protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                        // A dynamic proxy at the root is checked the same way, with "proxy" as the
                        // name in the exception.
                        return checkRoot(super.resolveProxyClass(interfaces), "proxy");
                    }

                    private Class<?> checkRoot(Class<?> resolved, String name) throws InvalidClassException {
                        if (!rootResolved) {
                            rootResolved = true;
                            // Subclasses pass through isAssignableFrom. For example, with Number
                            // expected, an Integer root is accepted, while a String root raises
                            // InvalidClassException and the method returns null.
                            if (!expectedClass.isAssignableFrom(resolved)) {
                                throw new InvalidClassException(name, "unexpected object class, expected " + expectedClass.getName());
                            }
                        }
                        return resolved;
                    }
                };
                // the objects inside may be of this program's classes, java.lang's and java.util's only
                ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                        "java.lang.*;java.util.*;bsc.**;de.solneno.**;" + expectedClass.getName() + ";!*"));

                // We try to restore the object and automatically cast it.
                result = (T) ois.readObject();
            } catch (Exception e) {
                // The exception from the root check, a filter rejection or a
                // ClassNotFoundException all end here, so result stays null.
                System.out.println(e);
            }
        }
        return result;
    }

    /**
     * Returns the class name of the object stored in this container.
     *
     * @return object class name
     */
    public String getObjectClass() {
        return objectClass;
    }

    /**
     * Sets the class name of the stored object.
     *
     * @param objectClass object class name
     */
    public void setObjectClass(String objectClass) {
        this.objectClass = objectClass;
    }

    /**
     * Returns the stored object version.
     *
     * @return object version
     */
    public int getObjectVersion() {
        return objectVersion;
    }

    /**
     * Sets the object version.
     *
     * @param objectVersion object version
     */
    public void setObjectVersion(int objectVersion) {
        this.objectVersion = objectVersion;
    }

    /**
     * Returns the current stored serialization protocol.
     *
     * @return serialization protocol
     */
    public String getSerializationProtocol() {
        return serializationProtocol;
    }

    /**
     * Sets the serialization protocol (see enum serialization protocols).
     *
     * @param serializationProtocol {@link SERIALIZATION_PROTOCOL}
     */
    public void setSerializationProtocol(String serializationProtocol) {
        // Null is ignored, so the protocol can't be cleared through this setter once it is set.
        if (serializationProtocol != null) {
            this.serializationProtocol = serializationProtocol;
        }
    }

    /**
     * Returns the current stored serialized object.
     *
     * @return the serialized object as byte array
     */
    public byte[] getObjectSerialization() {
        return objectSerialization;
    }

    /**
     * Sets the serialization of the object.
     *
     * @param objectSerialization serialized object
     */
    public void setObjectSerialization(byte[] objectSerialization) {
        this.objectSerialization = objectSerialization;
    }

    @Override
    public void reconstruct(DataInput in) throws IOException {
        // Reads the fields in the order serialize writes them: UTF protocol, UTF class name, int
        // version, int length, then the raw bytes.
        setSerializationProtocol(in.readUTF());
        setObjectClass(in.readUTF());
        setObjectVersion(in.readInt());
        // The length comes from the stream. A negative value makes the array allocation throw
        // NegativeArraySizeException.
        byte[] serialized = new byte[in.readInt()];

        // Blocks until every byte has arrived, and throws EOFException if the stream ends first.
        in.readFully(serialized);
        setObjectSerialization(serialized);
    }

    @Override
    public void serialize(DataOutput out) throws IOException {
        // The class name and bytes are both required; the protocol is not checked here.
        if (getObjectClass() != null && getObjectSerialization() != null) {
            out.writeUTF(serializationProtocol);
            out.writeUTF(getObjectClass());
            out.writeInt(getObjectVersion());
            // This length prefix lets reconstruct allocate an array of exactly the right size
            // before readFully.
            out.writeInt(getObjectSerialization().length);
            out.write(getObjectSerialization());
        } else {
            throw new NullPointerException("Object Class and Serialisation must be set.");
        }
    }
}
