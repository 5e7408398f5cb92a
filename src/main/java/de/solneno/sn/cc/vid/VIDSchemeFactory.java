/*
 * Maps a scheme ID to a new scheme instance (only 0, to Type0). For a string it also has that
 * instance parse it, and returns null for an unknown ID or rejected input.
 */
package de.solneno.sn.cc.vid;

import de.solneno.sn.cc.vid.schemes.Type0;

public class VIDSchemeFactory {
    public static IVIDScheme createScheme(final int schemeID) {
        IVIDScheme scheme;
        switch (schemeID) {
        case Type0.SCHEME_ID:
            scheme = new Type0();
            break;
        default:
            scheme = null;
        }
        return scheme;
    }

    public static IVIDScheme createVIDScheme(final String vID) {
        IVIDScheme scheme = createScheme(VID.parseSchemeID(vID));
        if (scheme != null && !scheme.parseVID(vID)) {
            scheme = null;
        }
        return scheme;
    }

}
