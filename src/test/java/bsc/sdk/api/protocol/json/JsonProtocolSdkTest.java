package bsc.sdk.api.protocol.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.api.Enumerations;
import bsc.api.modules.camera.commands.StartStreamCommand;
import bsc.api.modules.core.model.common.Point;
import bsc.api.modules.parameter.model.Parameter;
import bsc.api.transport.TransmissionObject;
import bsc.sdk.api.protocol.IProtocol;
import bsc.sdk.api.protocol.ProtocolFactory;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The JSON protocol reads the shared Point class under its short JSON name, and writes an array
 * that holds null.
 */
class JsonProtocolSdkTest
{
	@Test
	void pointIsReadUnderItsShortJsonName() throws Exception
	{
		IProtocol protocol = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);
		// StartStreamCommand carries a Point, its video resolution, so the written JSON names
		// Point's full class name.
		String json = new String(protocol.writeObject(new TransmissionObject("t1", new StartStreamCommand("cam-1"))), StandardCharsets.UTF_8);
		// a peer that is not Java names the class by its short JSON name
		String shortName = json.replace("\"" + Point.class.getName() + "\"", "\"Point\"");
		// Fails if the replacement did not happen; otherwise the test would only read the full
		// name back.
		assertTrue(shortName.contains("\"Point\""));

		StartStreamCommand command = (StartStreamCommand) protocol.readObject(shortName.getBytes(StandardCharsets.UTF_8)).getObject();
		assertEquals(Point.class, command.getVideoResolution().getClass());
	}

	@Test
	void arrayWithANullElementIsWritten() throws Exception
	{
		IProtocol protocol = ProtocolFactory.newInstance(Enumerations.ProtocolType.JSON);
		// The null element must not stop the writer.
		byte[] json = protocol.writeObject(new TransmissionObject("t1", new Parameter("mode", new String[] { "a", null, "b" }, "a")));

		// the reader leaves null elements out
		assertEquals(List.of("a", "b"), Arrays.asList(((Parameter) protocol.readObject(json).getObject()).presets));
	}
}
