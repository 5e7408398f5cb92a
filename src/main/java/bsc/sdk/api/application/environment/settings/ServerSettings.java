/*
 * Server-side settings: the four supported-option lists kept by ApplicationSettings, plus two
 * connection-slot limits that can be read and changed after construction.
 */
package bsc.sdk.api.application.environment.settings;

import bsc.api.Enumerations;
import bsc.sdk.api.application.environment.ApplicationSettings;

import java.util.List;

public class ServerSettings extends ApplicationSettings
{
    /**
     * Both limits start at 1, but the only constructor overwrites them; no range check is done, so
     * zero or negative values are stored as given.
     */
    private int maxGlobalConnectionSlots = 1;
    private int maxUserConnectionSlots = 1;

    public ServerSettings(List<Enumerations.ProtocolType> protocols, List<Enumerations.EncryptionType> encryptions,
                          List<Enumerations.CompressionType> compressions, List<Enumerations.ApiVersion> apiVersions,
                          int maxGlobalConnectionSlots, int maxUserConnectionSlots)
    {
        super(protocols, encryptions, compressions, apiVersions);
        this.maxGlobalConnectionSlots = maxGlobalConnectionSlots;
        this.maxUserConnectionSlots = maxUserConnectionSlots;
    }

    public int getMaxGlobalConnectionSlots()
    {
        return maxGlobalConnectionSlots;
    }

    public void setMaxGlobalConnectionSlots(int maxGlobalConnectionSlots)
    {
        this.maxGlobalConnectionSlots = maxGlobalConnectionSlots;
    }

    public int getMaxUserConnectionSlots()
    {
        return maxUserConnectionSlots;
    }

    public void setMaxUserConnectionSlots(int maxUserConnectionSlots)
    {
        this.maxUserConnectionSlots = maxUserConnectionSlots;
    }
}
