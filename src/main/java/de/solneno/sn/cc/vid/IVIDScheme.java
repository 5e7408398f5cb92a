/*
 * Contract for VID formats: parse a VID string and report a numeric scheme ID.
 */
package de.solneno.sn.cc.vid;

public interface IVIDScheme {
    public boolean parseVID(String vID);

    public int getSchemeID();
}
