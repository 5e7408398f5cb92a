/*
 * Client-side settings that pass the supported protocol, encryption, compression and API version
 * lists unchanged to ApplicationSettings and add nothing of their own.
 */
package bsc.sdk.api.application.environment.settings;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.ApplicationSettings;

import java.util.List;

public class ClientSettings extends ApplicationSettings
{
    public ClientSettings(List<Enumerations.ProtocolType> protocols, List<Enumerations.EncryptionType> encryptions,
                          List<Enumerations.CompressionType> compressions, List<Enumerations.ApiVersion> apiVersions)
    {
        super(protocols, encryptions, compressions, apiVersions);
    }
}
