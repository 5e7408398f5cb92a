/*
 * Capability set listing the protocols, encryptions, compressions, API versions and extension
 * names on offer. Two static helpers negotiate against another list. getPreferredType walks the
 * wanted list in order and returns the first entry that is also offered. getPreferredList keeps
 * the offered entries that are also requested, in offered order. The lists start null, and the add
 * methods create them lazily. updateObject copies list references, and dataEquals compares lists
 * with List.equals, so order matters.
 */
package bsc.api.transport.model;

import bsc.api.Enumerations.ApiVersion;
import bsc.api.Enumerations.CompressionType;
import bsc.api.Enumerations.EncryptionType;
import bsc.api.Enumerations.ProtocolType;
import bsc.api.IUpdateableObject;
import bsc.api.basic.AMetaInformation;

import java.util.ArrayList;
import java.util.List;

public class Caps extends AMetaInformation {


    private static final long serialVersionUID = 9104824221892255522L;

    private List<ProtocolType> protocols;
    private List<EncryptionType> encryptions;
    private List<CompressionType> compressions;
    private List<ApiVersion> apiVersions;
    private List<String> apiExtensions;


    /**
     * Gets the first entry of the list which is in the other list.
     *
     * @param types  List of possible entries
     * @param values List of desired entries
     * @return the found element. null if nothing is found
     */
    public static <T> T getPreferredType(List<T> types, List<T> values) {
        // If either list is missing, nothing can be chosen, so null is returned, just as when no
        // entry matches.
        if (types == null || values == null) {
            return null;
        }

        // The order of values sets the priority: with types [A, B] and values [B, A], the result
        // is B.
        for (T value : values) {
            if (types.contains(value)) {
                return value;
            }
        }

        return null;
    }

    /**
     * Unlike getPreferredType, the result follows possibleList's order and is never null; a null
     * requestedList gives an empty list. For example, possible [A, B, C] with requested [C, A]
     * gives [A, C]. possibleList must not be null when requestedList is set, because addAll needs
     * it.
     */
    public static <I> List<I> getPreferredList(List<I> possibleList, List<I> requestedList) {
        List<I> result = new ArrayList<>();

        // check if requestedList is set
        if (requestedList != null) {

            // keep only the entries of requestedList
            result.addAll(possibleList);
            // retainAll drops every entry not found in requestedList and keeps duplicates that are
            // found.
            result.retainAll(requestedList);

        }

        return result;
    }


    public List<ProtocolType> getProtocols() {
        return protocols;
    }

    public void setProtocols(List<ProtocolType> protocols) {
        this.protocols = protocols;
    }

    public List<EncryptionType> getEncryptions() {
        return encryptions;
    }

    public void setEncryptions(List<EncryptionType> encryptions) {
        this.encryptions = encryptions;
    }

    public List<CompressionType> getCompressions() {
        return compressions;
    }

    public void setCompressions(List<CompressionType> compressions) {
        this.compressions = compressions;
    }

    public List<ApiVersion> getApiVersions() {
        return apiVersions;
    }

    public void setApiVersions(List<ApiVersion> apiVersions) {
        this.apiVersions = apiVersions;
    }


    /**
     * A null argument is ignored. The list is created on the first add, and duplicates are not
     * filtered. The other three add methods follow the same pattern.
     */
    public void addApiVersion(ApiVersion apiVersion) {
        if (apiVersion == null) {
            return;
        }
        if (apiVersions == null) {
            apiVersions = new ArrayList<>();
        }

        apiVersions.add(apiVersion);
    }

    public void addCompressionType(CompressionType compressionType) {
        if (compressionType == null) {
            return;
        }
        if (compressions == null) {
            compressions = new ArrayList<>();
        }

        compressions.add(compressionType);
    }

    public void addEncryptionType(EncryptionType encryptionType) {
        if (encryptionType == null) {
            return;
        }
        if (encryptions == null) {
            encryptions = new ArrayList<>();
        }

        encryptions.add(encryptionType);
    }

    public void addProtocolType(ProtocolType protocolType) {
        if (protocolType == null) {
            return;
        }
        if (protocols == null) {
            protocols = new ArrayList<>();
        }

        protocols.add(protocolType);
    }


    @Override
    public String toString() {
        // apiExtensions is left out of this text.
        return "Caps [protocols=" + protocols + ", encryptions=" + encryptions + ", compressions=" + compressions + ", apiVersions="
                + apiVersions + "]";
    }


    public List<String> getApiExtensions() {
        return apiExtensions;
    }

    public void setApiExtensions(List<String> apiExtensions) {
        this.apiExtensions = apiExtensions;
    }


    @Override
    public boolean updateObject(IUpdateableObject objectInstance) {
        if (objectInstance instanceof Caps) {
            Caps obj = (Caps) objectInstance;

            // Only the list references are copied, so later changes to obj's lists also show up in
            // this instance.
            this.protocols = obj.protocols;
            this.encryptions = obj.encryptions;
            this.compressions = obj.compressions;
            this.apiVersions = obj.apiVersions;
            this.apiExtensions = obj.apiExtensions;

            return super.updateObject(objectInstance);
        }

        return false;
    }

    @Override
    public boolean dataEquals(IUpdateableObject objectInstance) {
        boolean equal = objectInstance instanceof Caps;

        if (equal) {
            Caps obj = (Caps) objectInstance;
            // Each list matches when both are null or when List.equals holds, which needs the same
            // elements in the same order.
            equal &= this.protocols == null ? obj.protocols == null : this.protocols.equals(obj.protocols);
            equal &= this.encryptions == null ? obj.encryptions == null : this.encryptions.equals(obj.encryptions);
            equal &= this.compressions == null ? obj.compressions == null : this.compressions.equals(obj.compressions);
            equal &= this.apiVersions == null ? obj.apiVersions == null : this.apiVersions.equals(obj.apiVersions);
            equal &= this.apiExtensions == null ? obj.apiExtensions == null : this.apiExtensions.equals(obj.apiExtensions);
            equal &= super.dataEquals(objectInstance);
        }

        return equal;
    }

}
