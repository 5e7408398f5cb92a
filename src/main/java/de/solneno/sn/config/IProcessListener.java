/*
 * Callback contract for receiving log lines, progress updates and device state changes.
 */
package de.solneno.sn.config;

public interface IProcessListener {

	public void pushLogLine(String line);

	public void pushProgressEvent(ProcessProgress progress);

	public void pushDeviceState(SmartNodeDeviceState state);

}
