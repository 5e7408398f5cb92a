/*
 * Builds a SensorMessageContainer of generated messages for the sensor named by the command's
 * device and sensor IDs, resolved through SensorIdentifier and its object instance. Value sensors
 * get random values between their bounds, and state sensors get their current state repeated.
 * Message types rotate through MESSAGE_TYPES using a counter held by the static Executable, so the
 * rotation carries across calls and across every executor sharing it.
 */
package bsc.sdk.api.extension.modules.message.command.executor.sensor;

import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.container.TYPE;
import bsc.api.modules.core.model.sensor.AStateSensor;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.StateHelper;
import bsc.api.modules.message.commands.sensor.GetSensorMessagesCommand;
import bsc.api.modules.message.model.container.SensorMessageContainer;
import bsc.api.modules.message.model.sensor.StateSensorMessage;
import bsc.api.modules.message.model.sensor.ValueSensorMessage;
import bsc.api.transport.result.ExceptionResult;
import bsc.api.transport.result.FailResult;
import bsc.api.transport.result.ObjectResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.modules.message.command.AMessageExecutor;
import bsc.sdk.api.handler.command.Executable;
import bsc.sdk.api.objects.manager.SensorIdentifier;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;
import bsc.sdk.tools.Tools;

import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

public class GetSensorMessagesExecutor extends AMessageExecutor<GetSensorMessagesCommand> {

	private static Executable<GetSensorMessagesCommand> executable = new Executable<GetSensorMessagesCommand>() {

		// Position in MESSAGE_TYPES for the next message; it persists between executions, so a
		// second call continues where the first stopped.
		private int sensorMessageTypeIndex = 0;

		private final int sensorMessageTypeIndexMax = SensorMessageContainer.MESSAGE_TYPES.values().length;

		@Override
		public Result execute(TransceiverIdentifier identifier, GetSensorMessagesCommand command) {
			Environment environment = identifier.getEnvironment();

			int maxResults = command.getMaxResults();

			// Starts as INCREMENTAL; only the value-sensor branch may switch it to FULL.
			SensorMessageContainer container = new SensorMessageContainer(command.getDeviceID(), command.getSensorID(), TYPE.INCREMENTAL);

			SensorIdentifier sensorIdentifier;
			try {
				sensorIdentifier = SensorIdentifier.createIdentifierInstance(command.getDeviceID(), command.getSensorID(), environment);
			} catch (URISyntaxException e) {
				return new ExceptionResult(e);
			}
			// A null identifier and a missing object both yield the same FailResult text.
			if (sensorIdentifier == null) {
				return new FailResult("Sensor not found!");
			}

			IIdentifiableApiObject object = sensorIdentifier.getObjectInstance();
			if (object == null) {
				return new FailResult("Sensor not found!");
			}

			if (object instanceof AValueSensor) {
				AValueSensor valueSensor = (AValueSensor) object;

				Double min = new Double(valueSensor.getMinValue());
				Double max = new Double(valueSensor.getMaxValue());

				// A non-positive limit means a full listing: 100 messages are generated and the
				// container is typed FULL.
				if (maxResults <= 0) {
					maxResults = 100;
					container.setType(TYPE.FULL);
				}

				for (int i = 0; i < maxResults; i++) {
					// Timestamps are epoch seconds stepping back 100 seconds per message: index 0
					// is now, and index 3 is 300 seconds earlier.
					long t = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - (i * 100);
					// Bounds are truncated to int first, so min 0.5 and max 9.9 become 0 and 9.
					double value = Tools.getRandomNumberInRange(min.intValue(), max.intValue());
					ValueSensorMessage valueSensorMsg = new ValueSensorMessage(String.valueOf(i), value, String.valueOf(t), SensorMessageContainer.MESSAGE_TYPES.values()[sensorMessageTypeIndex]);
					sensorMessageTypeIndex++;
					// Wraps the counter; with three types the sequence would run 0, 1, 2, 0, 1.
					if (sensorMessageTypeIndex == sensorMessageTypeIndexMax) {
						sensorMessageTypeIndex = 0;
					}

					container.addMessage(valueSensorMsg);
				}
			}
			else if (object instanceof AStateSensor) {
				AStateSensor stateSensor = (AStateSensor)object;

				// Unlike the value branch, a non-positive maxResults produces no messages here,
				// and the type stays INCREMENTAL.
				for (int i = 0; i < maxResults; i++) {
					addStateSensorMessage(container, stateSensor.getState(), i);
				}
			}

			// A sensor that is neither kind also reaches here and gets an empty container.
			logger.trace("Execute: " + command.getClass().getName());
			return new ObjectResult(container);
		}

		// Adds one message with the given state, a timestamp and the next rotated type, then
		// returns the first entry of StateHelper.getNextPossibleStates for that state.
		private <T extends Enum<T> > T addStateSensorMessage(SensorMessageContainer container, T currentState, int index){
			long t = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - (index * 100);
			StateSensorMessage<T> stateSensorMsg = new StateSensorMessage<T>(String.valueOf(index), currentState, String.valueOf(t), SensorMessageContainer.MESSAGE_TYPES.values()[sensorMessageTypeIndex]);
			sensorMessageTypeIndex++;
			if (sensorMessageTypeIndex == sensorMessageTypeIndexMax) {
				sensorMessageTypeIndex = 0;
			}

			container.addMessage(stateSensorMsg);

			return (T) StateHelper.getNextPossibleStates(currentState).get(0);
		}
	};

	public GetSensorMessagesExecutor(Environment enviromentSettings) {
		super(executable, enviromentSettings);
	}

	public static Executable<GetSensorMessagesCommand> getExecutable() {
		return executable;
	}

	public static void setExecutable(Executable<GetSensorMessagesCommand> executable) {
		GetSensorMessagesExecutor.executable = executable;
	}

}
