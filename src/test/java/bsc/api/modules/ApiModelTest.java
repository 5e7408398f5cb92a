/*
 * Checks three model behaviours in isolation. A Group written through ObjectOutputStream and read
 * back keeps its id, its meta information and the URI built from them. A StateSensorMessage gives
 * its enum state's name as its message text. A TapSequence matches a list of signals by content at
 * each signal's index.
 */
package bsc.api.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bsc.api.modules.core.model.Group;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.message.model.container.SensorMessageContainer;
import bsc.api.modules.message.model.sensor.StateSensorMessage;
import bsc.api.modules.tf.model.TapSequence;
import bsc.api.modules.tf.model.TapSignal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * Models: a model object survives Java serialization with its fields, a state message
 * tells its state, and tap signals match by content at their index.
 */
class ApiModelTest
{
	@Test
	void groupSurvivesSerializationWithIdAndMetaInformation() throws Exception
	{
		Group group = new Group(42);
		group.addMetaInformation("OBJECTTAG", "TAG", "kitchen");

		// The group is serialized into an in-memory buffer and read back from those bytes, so the
		// asserted object is a new instance and not the original reference.
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes))
		{
			out.writeObject(group);
		}
		Group copy;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
		{
			copy = (Group) in.readObject();
		}

		assertEquals(42, copy.getId());
		assertEquals("kitchen", copy.getMetaInformation("OBJECTTAG", "TAG"));
		// The expected URI holds the app and host arguments, the GROUP kind and the id 42, so it
		// also checks that the restored id is used when the URI is built.
		assertEquals("IIdentifiableApiObject://app@host/GROUP/42", copy.getURI("app", "host").toString());
	}

	@Test
	void stateSensorMessageTellsItsStateAsText()
	{
		StateSensorMessage<OnSensor.State> message = new StateSensorMessage<>("1", OnSensor.State.ON, "0", SensorMessageContainer.MESSAGE_TYPES.NOTIFICATION);
		assertEquals("ON", message.getMessage());
	}

	@Test
	void tapSequenceMatchesOnlySameSignalsAtTheirIndex()
	{
		TapSequence sequence = new TapSequence("s1", "double tap", Arrays.asList(
				new TapSignal(0, "dev1", "button", "PRESSED"), new TapSignal(1, "dev1", "button", "RELEASED")), 0);

		// The order within the list does not matter: RELEASED at index 1 is listed first and still
		// matches. The two false cases differ at index 1, one in the device and one in the signal
		// value.
		assertTrue(sequence.isSameSequence(Arrays.asList(
				new TapSignal(1, "dev1", "button", "RELEASED"), new TapSignal(0, "dev1", "button", "PRESSED"))));
		assertFalse(sequence.isSameSequence(Arrays.asList(
				new TapSignal(0, "dev1", "button", "PRESSED"), new TapSignal(1, "dev2", "button", "RELEASED"))));
		assertFalse(sequence.isSameSequence(Arrays.asList(
				new TapSignal(0, "dev1", "button", "PRESSED"), new TapSignal(1, "dev1", "button", "PRESSED"))));
	}
}
