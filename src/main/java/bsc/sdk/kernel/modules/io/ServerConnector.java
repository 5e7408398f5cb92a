package bsc.sdk.kernel.modules.io;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.ApplicationSettings;
import bsc.sdk.api.application.environment.settings.ServerSettings;
import bsc.sdk.kernel.AApplicationKernel;

import java.util.ArrayList;
import java.util.List;

/**
 * Module to establish a server and listen for connections on a given port. The connection is established with a
 * predefined {@link Transceivers} class which hosts the used protocol and its underlying socket
 */
public class ServerConnector extends AConnector {

    // /used adapter settings
    protected ServerSettings settings = null;

    /**
     * Creates a new {@link ServerConnector}
     *
     * @param kernel
     */
    public ServerConnector(AApplicationKernel kernel) {
        super(kernel);

    }

    @Override
    public void unload() {
    }


    @Override
    public ApplicationSettings getApplicationSettings() {
        // Built lazily once and then reused: JSON protocol, AES encryption, DEFLATE compression,
        // and only this connector's own API version.
        if (this.settings == null) {

            List<Enumerations.ProtocolType> protocols = new ArrayList<Enumerations.ProtocolType>();
            protocols.add(Enumerations.ProtocolType.JSON);

            List<Enumerations.EncryptionType> encryptions = new ArrayList<Enumerations.EncryptionType>();
            encryptions.add(Enumerations.EncryptionType.AES);

            List<Enumerations.CompressionType> compressions = new ArrayList<Enumerations.CompressionType>();
            compressions.add(Enumerations.CompressionType.DEFLATE);

            List<Enumerations.ApiVersion> apiVersions = new ArrayList<Enumerations.ApiVersion>();
            apiVersions.add(getApiVersion());

            // Both trailing limits are fixed at 100 and are not configurable here.
            settings = new ServerSettings(protocols, encryptions, compressions, apiVersions, 100, 100);
        }
        return settings;
    }

    @Override
    public void init() {

    }


}
