/*
 * Holds one IVIDScheme, either given directly or built by VIDSchemeFactory from a VID string whose
 * text before the first '#' is a numeric scheme ID; toString delegates to that scheme.
 */
package de.solneno.sn.cc.vid;

import java.util.Objects;

public class VID {
    public static final String SEPERATOR = "#";
    public static final char SEPERATOR_CHAR = SEPERATOR.charAt(0);
    public static final String PREFIX_REGEX = ".{1}#.{1}#";
    private final IVIDScheme scheme;

    public VID(IVIDScheme scheme) {
        this.scheme = Objects.requireNonNull(scheme, "scheme must not be null!");
    }

    public VID(String vID) {
        // The factory returns null for an unknown ID or a string the scheme rejects, which becomes
        // an IllegalArgumentException here.
        scheme = VIDSchemeFactory.createVIDScheme(Objects.requireNonNull(vID, "vID must not be null!"));
        if (scheme == null) {
            throw new IllegalArgumentException("VID scheme could not be created!");
        }
    }

    /**
     * Example: "0#5#node" splits into "0" and "5#node", giving 0; null, no '#' or a non-numeric
     * prefix gives -1.
     */
    public static int parseSchemeID(String vID) {
        int result = -1;
        if (vID != null) {
            String[] data = vID.split(SEPERATOR, 2);
            if (data.length == 2) {
                try {
                    result = Integer.parseInt(data[0]);
                } catch (NumberFormatException e) {
                    // do nothing (use default -1)
                }
            }
        }
        return result;
    }

    @Override
    public String toString() {
        return scheme.toString();
    }

    public IVIDScheme getScheme() {
        return scheme;
    }
}
