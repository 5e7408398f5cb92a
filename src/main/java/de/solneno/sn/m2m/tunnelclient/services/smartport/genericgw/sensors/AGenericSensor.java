package de.solneno.sn.m2m.tunnelclient.services.smartport.genericgw.sensors;

import java.io.Serializable;
import java.util.Map;

/**
 * Common part of generic gateway sensors: id, time of the last update and meta infos.
 */
public abstract class AGenericSensor implements Serializable {

    private static final long serialVersionUID = -2870514470325931853L;

    protected String id;
    protected long lastUpdate;
    /**
     * Stays null unless the three-argument constructor is used.
     */
    protected Map<String, String> metaInfos;

    protected AGenericSensor() {
    }

    public AGenericSensor(final String id, final long lastUpdate) {
        this.id = id;
        this.lastUpdate = lastUpdate;
    }

    public AGenericSensor(final String id, final long lastUpdate, final Map<String, String> metaInfos) {
        this(id, lastUpdate);
        // The map is kept as passed, so later changes to it by the caller show up here.
        this.metaInfos = metaInfos;
    }

}
