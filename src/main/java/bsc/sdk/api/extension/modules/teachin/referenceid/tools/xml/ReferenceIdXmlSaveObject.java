/*
 * The JAXB root element of the save file, holding the statistics and the list of reference-ID
 * entries. FIELD access binds the private fields directly, so the element names follow the field
 * names.
 */
package bsc.sdk.api.extension.modules.teachin.referenceid.tools.xml;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ReferenceIdXmlSaveObject implements Serializable {



	private static final long serialVersionUID = -7794998648295740640L;
	private Statistics statistics;
	/**
	 * Stays null until set; findReferenceId treats a null or empty list as no match.
	 */
	private List<ReferenceIdXml> referenceIDs;
	
	
	public Statistics getStatistics() {
		return statistics;
	}
	public void setStatistics(Statistics statistics) {
		this.statistics = statistics;
	}
	public List<ReferenceIdXml> getReferenceIDs() {
		return referenceIDs;
	}
	public void setReferenceIDs(List<ReferenceIdXml> referenceIDs) {
		this.referenceIDs = referenceIDs;
	}
	
	@Override
	public String toString() {
		return "ReferenceIdXmlSaveObject [statistics=" + statistics + ", referenceIDs=" + referenceIDs + "]";
	}
	
}
