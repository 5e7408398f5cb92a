/*
 * Contract for a device front end: reading and switching the system language, checking and
 * changing master and admin passwords, reporting the current device state, answering webhook HTTP
 * requests, localizing named strings and returning recent log lines. Listeners registered here are
 * IProcessListener instances, whose methods receive log lines, ProcessProgress values and
 * SmartNodeDeviceState values.
 */
package de.solneno.sn.config;

import de.solneno.sn.config.modules.Language;
import de.solneno.sn.webhook.HttpRequest;
import de.solneno.sn.webhook.HttpResponse;

import java.util.Map;
import java.util.Set;

public interface ISmartNodeDevice {

	public String getProductName();

	public Set<Language> getAvailableSystemLanguages();

	public boolean setSystemLanguage(Language systemLanguage);

	public Language getSystemLanguage();

	public SmartNodeDeviceState getCurrentState();

	public boolean verifyMasterPassword(String password);

	public boolean verifyAdminPassword(String password);

	public boolean changeAdminPassword(String newPassword);

	public boolean changeAdminPassword(String masterPassword, String newPassword);

	@Deprecated
	public boolean resetDevice(String masterPassword);

	public void registerProcessListener(IProcessListener listener);

	public void unregisterProcessListener(IProcessListener listener);

	public HttpResponse handleWebhookEvent(HttpRequest event);

	public Map<String, String> localizeStrings(String... stringNames);

	public String getLocalisationRoot();

	public String[] getRecentLogLines(int count);
}
