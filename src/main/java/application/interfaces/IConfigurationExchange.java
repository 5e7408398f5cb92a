/*
 * Exchanges camera configuration: saving a CameraObject list yields a list back, and another
 * exchange can be linked together with its list.
 */
package application.interfaces;

import database.CameraObject;

import java.util.List;

public interface IConfigurationExchange {

	List<CameraObject> saveConfiguration(List<CameraObject> kamerainfos);

	void setConnectedList(IConfigurationExchange connectedExchange, List<CameraObject> connectedList);
}
