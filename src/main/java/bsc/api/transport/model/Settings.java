/*
 * Holds one chosen protocol, compression, encryption, API version and a list of extension names,
 * where Caps holds lists of options. Only apiVersion and apiExtensions can change after
 * construction. The other three are set by the five-argument constructor or stay null with the
 * no-arg one.
 */
package bsc.api.transport.model;

import bsc.api.Enumerations.ApiVersion;
import bsc.api.Enumerations.CompressionType;
import bsc.api.Enumerations.EncryptionType;
import bsc.api.Enumerations.ProtocolType;
import bsc.api.IApiObject;

import java.text.MessageFormat;
import java.util.List;

public class Settings implements IApiObject {


    private static final long serialVersionUID = -6848334930635096095L;


    private ProtocolType protocol;
    private CompressionType compression;
    private EncryptionType encryption;
    private ApiVersion apiVersion;
    private List<String> apiExtensions;


    public Settings() {
    }


    /**
     * No argument is checked, so any of these fields may end up null.
     */
    public Settings(ProtocolType protocol, CompressionType compression, EncryptionType encryption, ApiVersion apiVersion, List<String> apiExtensions) {
        this.protocol = protocol;
        this.compression = compression;
        this.encryption = encryption;
        this.apiVersion = apiVersion;
        this.apiExtensions = apiExtensions;
    }


    public ProtocolType getProtocol() {
        return protocol;
    }

    public CompressionType getCompression() {
        return compression;
    }

    public EncryptionType getEncryption() {
        return encryption;
    }

    public ApiVersion getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(ApiVersion apiVersion) {
        this.apiVersion = apiVersion;
    }


    public List<String> getApiExtensions() {
        return apiExtensions;
    }

    public void setApiExtensions(List<String> apiExtensions) {
        this.apiExtensions = apiExtensions;
    }


    @Override
    public String toString() {
        // MessageFormat prints null fields as "null", and apiExtensions is left out of the text.
        return MessageFormat.format("{0}: ProtocolType = {1}, CompressionType = {2}, EncryptionType = {3}, ApiVersion = {4}",
                getClass().getSimpleName(), protocol, compression, encryption, apiVersion);
    }
}
