/*
 * Reads and writes the save object as XML through JAXB, and looks up entries by reference ID. Both
 * file methods catch every exception, print its stack trace and signal failure as false or null,
 * so a caller cannot tell a missing file from a malformed one.
 */
package bsc.sdk.api.extension.modules.teachin.referenceid.tools.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class XMLAccess {

	/**
	 * Creates a new JAXB context on each call and writes indented XML; returns true only when
	 * marshalling completes.
	 */
	public static boolean writeToXML(ReferenceIdXmlSaveObject exportObject, String fileName) {
		try {
			JAXBContext jc = JAXBContext.newInstance(ReferenceIdXmlSaveObject.class);

			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);

			m.marshal(exportObject, new File(fileName));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Returns null for a missing file before any JAXB work, so the file is read only after the
	 * existence check passes.
	 */
	public static ReferenceIdXmlSaveObject readFromXML(String fileName) {		
		try {
			File f = new File(fileName);
			if(!f.exists()) {
				return null;
			}
			JAXBContext jc = JAXBContext.newInstance(ReferenceIdXmlSaveObject.class);

			Unmarshaller u = jc.createUnmarshaller();

			// DTDs and external entities are not resolved while reading
			XMLInputFactory xif = XMLInputFactory.newFactory();
			xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			// The try-with-resources closes the file stream even when unmarshalling throws.
			try (InputStream in = new FileInputStream(f)) {
				XMLStreamReader reader = xif.createXMLStreamReader(in);
				return (ReferenceIdXmlSaveObject) u.unmarshal(reader);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * A null save object yields null instead of an exception.
	 */
	public static ReferenceIdXml findReferenceId(String referenceId, ReferenceIdXmlSaveObject saveObject) {
		if(saveObject==null) return null;
		return findReferenceId(referenceId, saveObject.getReferenceIDs());
	}

	/**
	 * A linear scan that returns the first match, so with duplicate IDs the earlier entry wins;
	 * entries with a null ID are skipped, and a null referenceId matches nothing.
	 */
	public static ReferenceIdXml findReferenceId(String referenceId, List<ReferenceIdXml> list) {
		
		if(list == null || list.size()<=0) return null;
		
		for (ReferenceIdXml xml : list) {
			if(xml.getReferenceID() != null && xml.getReferenceID().equals( referenceId)) {
				return xml;
			}
		}
		
		return null;
	}
}
