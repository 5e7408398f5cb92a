/*
 * A serializable bean that pairs a reference ID with its main sensor name and an action category,
 * forming one entry of the XML save file.
 */
package bsc.sdk.api.extension.modules.teachin.referenceid.tools.xml;

import java.io.Serializable;

public class ReferenceIdXml  implements Serializable {
	

	private static final long serialVersionUID = -1551652015513377369L;

	/**
	 * These are the known action categories; setActionCategory does not restrict the value to
	 * them.
	 */
	public static final String ACTION_STATE = "STATE";
	public static final String ACTION_VALUE = "VALUE";
	public static final String ACTION_TEMPERATURE = "TEMPERATURE";

	private String referenceID;
	private String mainSensorName;
	private String actionCategory;
	
	
	public String getReferenceID() {
		return referenceID;
	}
	public void setReferenceID(String referenceID) {
		this.referenceID = referenceID;
	}

	public String getMainSensorName() {
		return mainSensorName;
	}
	public void setMainSensorName(String mainSensorName) {
		this.mainSensorName = mainSensorName;
	}
	public String getActionCategory() {
		return actionCategory;
	}
	public void setActionCategory(String actionCategory) {
		this.actionCategory = actionCategory;
	}
	@Override
	public String toString() {
		return "ReferenceIdXml [referenceID=" + referenceID + ", mainSensorName=" + mainSensorName + ", actionCategory=" + actionCategory + "]";
	}
}
