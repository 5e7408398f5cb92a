/*
 * Adds command offers to a sensor when an AddSensorOffers notification arrives, based on the
 * rights the notification carries. CONFIGURE and EXECUTE are checked separately, so a sensor can
 * receive offers from both checks. Under EXECUTE, a value sensor gets a range offer, and each
 * listed state sensor gets an offer of the states it can move to next. The executor sits in a
 * static field that all handlers share, and the constructor passes it to the superclass.
 */
package bsc.sdk.api.extension.modules.core.notification;

import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.commands.offer.SetStringsOffer;
import bsc.api.modules.core.commands.offer.StateOffer;
import bsc.api.modules.core.commands.offer.ValueOffer;
import bsc.api.modules.core.commands.offer.state.ActorContainerOffer;
import bsc.api.modules.core.model.sensor.AStateSensor;
import bsc.api.modules.core.model.sensor.AValueSensor;
import bsc.api.modules.core.model.sensor.state.ACNFSlideSwitch;
import bsc.api.modules.core.model.sensor.state.ActorContainer;
import bsc.api.modules.core.model.sensor.state.AlarmSensor;
import bsc.api.modules.core.model.sensor.state.AutoSensor;
import bsc.api.modules.core.model.sensor.state.ButtonSensor;
import bsc.api.modules.core.model.sensor.state.CardSwitch;
import bsc.api.modules.core.model.sensor.state.CheckSensor;
import bsc.api.modules.core.model.sensor.state.DayNightSensor;
import bsc.api.modules.core.model.sensor.state.DetectionSensor;
import bsc.api.modules.core.model.sensor.state.DigitalSensor;
import bsc.api.modules.core.model.sensor.state.EnabledSensor;
import bsc.api.modules.core.model.sensor.state.FanSpeedStateSensor;
import bsc.api.modules.core.model.sensor.state.LoadTypeSensor;
import bsc.api.modules.core.model.sensor.state.OnSensor;
import bsc.api.modules.core.model.sensor.state.OpenSensor;
import bsc.api.modules.core.model.sensor.state.OperatingMode;
import bsc.api.modules.core.model.sensor.state.OperatingModeRestriction;
import bsc.api.modules.core.model.sensor.state.StateHelper;
import bsc.api.modules.core.model.sensor.state.UpSensor;
import bsc.api.modules.core.model.sensor.state.UpSensorSlat;
import bsc.api.modules.core.model.sensor.state.WindowSensor;
import bsc.api.modules.core.model.sensor.value.StringValueSensor;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddSensorOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddSensorOffersHandler
             extends ACoreNotification<AddSensorOffers> {

	
	/**
	 * Default executor that is read at construction; setExecutor swaps it only for handlers
	 * created later.
	 */
	private static ANotificationExecutor<AddSensorOffers> executor = new ANotificationExecutor<AddSensorOffers> () {

		@Override
		public void execute(AObjectNotificationListener<AddSensorOffers> parent, AddSensorOffers object) {
			
			// The sensor and rights come from the notification, which the publisher built with the
			// user's effective permissions for this object.
			ISensor sensor = object.getSensor ();
			EnumSet<Permission> rights = object.getRights();

			// With CONFIGURE, only string value sensors get an offer here: a SetStringsOffer with
			// no further settings.
			if (rights.contains(Permission.CONFIGURE)) {
				if (sensor instanceof StringValueSensor) {
					sensor.addCommandOffer(new SetStringsOffer());
				}
			}
			
			// The else-if chain stops at the first type that matches, so its order decides which
			// offer a sensor gets when it is an instance of more than one listed type.
			if (rights.contains(Permission.EXECUTE)) {
				// Value sensors come first, so any AValueSensor gets only a range offer and none
				// of the state branches below.
				if (sensor instanceof AValueSensor) {
					AValueSensor vs = (AValueSensor) sensor;
					ValueOffer offer = new ValueOffer();
					// The offer copies the sensor's limits. For example, a sensor with min 0, max
					// 100 and stepping 5 yields an offer over 0 to 100 in steps of 5.
					offer.setMaxValue(vs.getMaxValue());
					offer.setMinValue(vs.getMinValue());
					offer.setStep(vs.getStepping());
					sensor.addCommandOffer(offer);
				}
				
				else if (sensor instanceof WindowSensor) {
					WindowSensor ss = (WindowSensor) sensor;
					addStateOffers (ss.getState(), ss);
				}
				
				else if (sensor instanceof UpSensor) {
					UpSensor ss = (UpSensor) sensor;
					addStateOffers (ss.getState(), ss);
				}
				
				else if (sensor instanceof OperatingMode) {
					OperatingMode ss = (OperatingMode) sensor;
					addStateOffers (ss.getState(), ss);
				}
				else if (sensor instanceof OperatingModeRestriction) {
					OperatingModeRestriction ss = (OperatingModeRestriction) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof OpenSensor) {
					OpenSensor ss = (OpenSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof OnSensor) {
					OnSensor ss = (OnSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof LoadTypeSensor) {
					LoadTypeSensor ss = (LoadTypeSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof FanSpeedStateSensor) {
					FanSpeedStateSensor ss = (FanSpeedStateSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof EnabledSensor) {
					EnabledSensor ss = (EnabledSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof AlarmSensor) {
					AlarmSensor ss = (AlarmSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof DigitalSensor) {
					DigitalSensor ss = (DigitalSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof DetectionSensor) {
					DetectionSensor ss = (DetectionSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof DayNightSensor) {
					DayNightSensor ss = (DayNightSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof CheckSensor) {
					CheckSensor ss = (CheckSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof CardSwitch) {
					CardSwitch ss = (CardSwitch) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof ButtonSensor) {
					ButtonSensor ss = (ButtonSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof AutoSensor) {
					AutoSensor ss = (AutoSensor) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof ActorContainer) {
					// ActorContainer goes through the same call, but addStateOffers gives it its
					// own offer type.
					ActorContainer ss = (ActorContainer) sensor;
					addStateOffers(ss.getState(), ss);
				}
				
				else if (sensor instanceof ACNFSlideSwitch) {
					ACNFSlideSwitch ss = (ACNFSlideSwitch) sensor;
					addStateOffers(ss.getState(), ss);
				}

				else if (sensor instanceof UpSensorSlat) {
					UpSensorSlat ss = (UpSensorSlat) sensor;
					addStateOffers(ss.getState(), ss);
				}
			}

		}
		
		// Builds an offer whose possible states are the ones StateHelper reports as reachable from
		// the sensor's current state, then attaches that offer to the sensor.
		protected <T extends Enum<T>> void addStateOffers (T currentState, AStateSensor<T> sensor) {
			
			// Actor containers get an ActorContainerOffer rather than the generic StateOffer. This
			// needs the cast to ActorContainer.State so that the matching StateHelper overload is
			// used.
			if (sensor instanceof ActorContainer) {
				
				ActorContainerOffer aco = new ActorContainerOffer();
				

				ActorContainer.State state = (ActorContainer.State) sensor.getState();
				aco.setPossibleStates(StateHelper.getNextPossibleStates (state));
				
				sensor.addCommandOffer(aco);
				
			}
			else { 
			
				// Any other state sensor gets a StateOffer typed to its own enum, so the possible
				// states stay the same enum type as the sensor's state.
				StateOffer<T> offer = new StateOffer<T> ();
				offer.setPossibleStates(StateHelper.getNextPossibleStates(sensor.getState()));
				sensor.addCommandOffer(offer);
			
			}
		}
		
	};
		
	
	public AddSensorOffersHandler(Environment enviromentSettings) {
		super(executor, enviromentSettings);
		
	}
	
	public static ANotificationExecutor<AddSensorOffers> getExecutor() {
		return executor;
	}

	public static void setExecutor (ANotificationExecutor<AddSensorOffers> executor) {
		AddSensorOffersHandler.executor = executor;
	}


}
