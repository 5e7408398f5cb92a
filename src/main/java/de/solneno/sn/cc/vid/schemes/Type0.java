/*
 * Scheme 0 VID of the form "0#service#[user[:password]@]node". parseVID fills the fields from such
 * a string, the setters change them, and toString writes them back in the same layout. Fields stay
 * at -1 or null until parsed or set.
 */
package de.solneno.sn.cc.vid.schemes;

import de.solneno.sn.cc.vid.IVIDScheme;
import de.solneno.sn.cc.vid.VID;

public class Type0 implements IVIDScheme {

    public static final int SCHEME_ID = 0;
    public static final String CREDENTIAL_SEPERATOR = "@";
    public static final String PASSWORD_SEPERATOR = ":";

    private int serviceID = -1;
    private String smartNodeID = null;
    private String user = null;
    private String password = null;

    public Type0() {
    }

    public Type0(String vID) {
        if (VID.parseSchemeID(vID) != Type0.SCHEME_ID) {
            throw new IllegalArgumentException("unsupported scheme id for " + this.getClass().getName());
        }
        parseVID(vID);
    }

    @Override
    public boolean parseVID(String vID) {
        // Limit 3 keeps any later '#' in the node part, so "0#5#a#b" gives the node "a#b".
        String[] data = vID.split(VID.SEPERATOR, 3);
        if (data.length == 3) {
            try {
                // serviceID is assigned before the node part is checked, so it stays set even when
                // parseVID returns false.
                serviceID = Integer.parseInt(data[1]);
            } catch (NumberFormatException e) {
                return false;
            }
            return parseSmartNodeID(data[2]);
        } else {
            return false;
        }
    }

    /**
     * Splits at the first '@' and then at the first ':'. "alice:pw@n1" gives user alice, password
     * pw and node n1. Without '@' the whole string is the node, and null or empty returns false.
     */
    protected boolean parseSmartNodeID(String smartNodeID) {
        if (smartNodeID != null && !smartNodeID.isEmpty()) {
            if (smartNodeID.contains(CREDENTIAL_SEPERATOR)) {
                String[] data = smartNodeID.split(CREDENTIAL_SEPERATOR, 2);
                String credentials = data[0];
                this.smartNodeID = data[1];
                if (credentials.contains(PASSWORD_SEPERATOR)) {
                    String[] credentialData = credentials.split(PASSWORD_SEPERATOR, 2);
                    password = credentialData[1];
                    // A user part such as "0#5#alice" (chars 1 and 3 are '#') loses its prefix and
                    // becomes "alice"; this only happens when a password is present.
                    if (credentialData[0].length() > 3 && credentialData[0].charAt(1) == VID.SEPERATOR_CHAR && credentialData[0].charAt(3) == VID.SEPERATOR_CHAR) {
                        user = credentialData[0].replaceFirst(VID.PREFIX_REGEX, "");
                    } else {
                        user = credentialData[0];
                    }
                } else {
                    user = credentials;
                }
            } else {
                this.smartNodeID = smartNodeID;
            }
        } else {
            return false;
        }
        return true;
    }

    public int getServiceID() {
        return serviceID;
    }

    public void setServiceID(int serviceID) {
        this.serviceID = serviceID;
    }

    public String getSmartNodeID() {
        return smartNodeID;
    }

    public void setSmartNodeID(String smartNodeID) {
        this.smartNodeID = smartNodeID;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // Example: service 5, user alice, password pw and node n1 give "0#5#alice:pw@n1"; a
        // password without a user is not written.
        StringBuilder sb = new StringBuilder();
        sb.append(Type0.SCHEME_ID);
        sb.append(VID.SEPERATOR);
        sb.append(serviceID);
        sb.append(VID.SEPERATOR);
        if (user != null) {
            sb.append(user);
            if (password != null) {
                sb.append(PASSWORD_SEPERATOR);
                sb.append(password);
            }
            sb.append(CREDENTIAL_SEPERATOR);
        }
        sb.append(smartNodeID);
        return sb.toString();
    }

    @Override
    public int getSchemeID() {
        return Type0.SCHEME_ID;
    }
}
