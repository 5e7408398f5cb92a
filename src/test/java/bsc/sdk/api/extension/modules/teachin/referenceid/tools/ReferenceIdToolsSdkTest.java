/*
 * Checks the reference-id tools. The catalogue is exported as a JSON tree and queried, then
 * written to an XML file in a temp dir, read back and searched by id. Reference-id strings are
 * split into parts and validated, every ELTAKO type is looked up by its own id, and
 * DeviceValidator accepts or rejects a dimmer depending only on the reference id stored in its
 * teach-in metadata. All checks use static or freshly built tools, with no shared state between
 * the two tests.
 */
package bsc.sdk.api.extension.modules.teachin.referenceid.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.api.Enumerations;
import bsc.api.basic.model.ADevice;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.teachin.referenceid.ELTAKO;
import bsc.sdk.api.extension.modules.teachin.notification.AddMetaDataHandler;
import bsc.sdk.api.extension.modules.teachin.referenceid.tools.xml.ReferenceIdXml;
import bsc.sdk.api.objects.device.DeviceFactory;
import bsc.sdk.api.objects.device.type.ValueSettings;
import bsc.sdk.api.objects.device.type.dimmer.configuration.DimmerPriorityConfiguration;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * T1 and T2: the reference-id catalogue is exported as JSON and XML (and read back), and
 * reference ids are parsed and checked.
 */
class ReferenceIdToolsSdkTest
{
	@TempDir
	File dir;

	@Test
	void t1CatalogueIsExportedAsJsonAndAsXmlThatReadsBack() throws Exception
	{
		JsonNode tree = new ObjectMapper().readTree(new JsonExporter().getTreeAsJson(false));
		assertTrue(tree.size() > 100);
		// findParents("id") returns every node with an id field. The one for fud14-3_1 is picked,
		// and the name of its sensor at index "0" is read.
		assertEquals("Dimmer", tree.findParents("id").stream().filter(n -> n.get("id").asText().equals("enocean.eltako.fud14-3_1")).findFirst().get()
				.get("sensorIndex").get("0").get("name").asText());

		String file = new File(dir, "referenceIDs.xml").getPath();
		// The XML goes to a temp file, and the same path is then used both to read the whole list
		// back and to find one entry.
		assertTrue(JAXBExporter.writeReferenceIdsToXML(file));
		assertTrue(JAXBExporter.readReferenceIdsFromXML(file).size() > 100);
		ReferenceIdXml dimmer = JAXBExporter.findReferenceIdInXML("enocean.eltako.tf.tf100d-230v", file);
		assertEquals("Dimmer", dimmer.getMainSensorName());
		assertEquals(ReferenceIdXml.ACTION_VALUE, dimmer.getActionCategory());
	}

	@Test
	void t2ReferenceIdsAreParsedAndChecked()
	{
		// toString shows the id split at the dots into type, manufacturer, category and product,
		// with the part after '#' as the version.
		assertEquals("ReferenceIdInfo [referenceID=enocean.eltako.tf.tf100d-230v#2, type=enocean, manufacturer=eltako, category=tf, product=tf100d-230v, version=2]",
				InfoParser.parseReferenceID("enocean.eltako.tf.tf100d-230v#2").toString());
		assertTrue(InfoParser.validateReferenceID("enocean.eltako.fsb14_4_2"));
		assertFalse(InfoParser.validateReferenceID("generic.camera"));

		// each actuator type is found by its own reference id
		for (ELTAKO type : ELTAKO.values())
		{
			assertEquals(type, ELTAKO.getByReferenceId(type.getReferenceId()));
		}

		DeviceValidator validator = new DeviceValidator();
		assertTrue(validator.validateDevice(dimmer("enocean.eltako.fud14-3_1")));
		// an unknown id is reported as an invalid device
		assertFalse(validator.validateDevice(dimmer("enocean.nobody.nothing")));
	}

	private static ADevice dimmer(String referenceID)
	{
		ADevice device = DeviceFactory.createNewInstance(new DimmerPriorityConfiguration("d1", "d1-dimmer", "d1-priority", ADevice.DeviceState.SAFE, "Dimmer",
				null, new ValueSettings(50, 0, 100, 1, "%"), OnSensor.State.OFF));
		// Stored under the TEACHIN extension with the REFERENCE_ID key. The two devices in the
		// test differ only in this value.
		device.addMetaInformation(Enumerations.EXTENSION_ID.TEACHIN.name(), AddMetaDataHandler.DETAILS.REFERENCE_ID.name(), referenceID);
		return device;
	}
}
