/*
 * Declares a callback contract for receiving log output, one line per call.
 */
package de.solneno.sn.cc;

public interface ICloudClientLogger {

    public void pushLogLine(String logLine);

}
