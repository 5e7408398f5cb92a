/*
 * Holds one long reading for a generic sensor, on top of the id, last-update time and optional
 * meta information kept by the base class; the value can be replaced later through the setter.
 */
package de.solneno.sn.m2m.tunnelclient.services.smartport.genericgw.sensors;

import java.util.Map;

public class GenericValueSensor extends AGenericSensor {

    private static final long serialVersionUID = 6151148688750555299L;
    protected long value;

    /**
     * Leaves value at the long default of 0.
     */
    protected GenericValueSensor() {
    }

    public GenericValueSensor(final String id, final long lastUpdate, final long value) {
        super(id, lastUpdate);
        this.value = value;
    }

    public GenericValueSensor(final String id, final long lastUpdate, final long value,
            final Map<String, String> metaInfos) {
        super(id, lastUpdate, metaInfos);
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }

    public void setValue(final long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Reads id, lastUpdate and metaInfos straight from the inherited fields, so a null
        // metaInfos prints as "null".
        return "GenericValueSensor [value=" + this.value + ", id=" + this.id + ", lastUpdate=" + this.lastUpdate
                + ", metaInfos=" + this.metaInfos + "]";
    }

}
