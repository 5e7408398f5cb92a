package bsc.sdk.kernel.bus.messages;

/**
 * Marker interface fuer Messages die an den Modul bus gerichtet sind
 */
public interface ModuleMessage
{

}
