/*
 * Core API extension module with two bus handlers. Command messages, limited by a filter to
 * fourteen command classes, are dispatched on the object's runtime type to per-type overloads.
 * Each overload returns OkResult by default and can be overridden. Offer requests for sensors
 * trigger a device-permission query for the requesting user. With EXECUTE, value sensors get a
 * ValueOffer built from their range and stepping, and the listed state sensor types get an offer
 * holding the states reachable from the current one. That offer is an ActorContainerOffer for
 * actor containers and a generic StateOffer for the other state sensors.
 */
package bsc.sdk.kernel.modules.api;

import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ISensor;
import bsc.api.modules.core.commands.GetAllObjectsCommand;
import bsc.api.modules.core.commands.GetDevicesCommand;
import bsc.api.modules.core.commands.GetGroupsCommand;
import bsc.api.modules.core.commands.GetSensorsCommand;
import bsc.api.modules.core.commands.actor.StartCommand;
import bsc.api.modules.core.commands.actor.StateCommand;
import bsc.api.modules.core.commands.actor.StopCommand;
import bsc.api.modules.core.commands.actor.ValueCommand;
import bsc.api.modules.core.commands.actor.start.DownCommand;
import bsc.api.modules.core.commands.actor.start.UpCommand;
import bsc.api.modules.core.commands.actor.state.ActorContainerCommand;
import bsc.api.modules.core.commands.actor.state.OccupancyCommand;
import bsc.api.modules.core.commands.actor.value.SceneSwitchCommand;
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
import bsc.api.transport.commands.DisconnectCommand;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.filter.ObjectContainerFilter;
import bsc.sdk.kernel.bus.messages.module.handler.HandleCommand;
import bsc.sdk.kernel.bus.messages.module.objects.AddCommandOffers;
import bsc.sdk.kernel.bus.messages.module.user.permission.device.GetDevicePermission;

import java.util.EnumSet;

import net.engio.mbassy.listener.Filter;
import net.engio.mbassy.listener.Handler;

/**
 * <p>
 * Kernel Module for core api extension
 * </p>
 *
 * @exclude
 */

public class CORE extends AApiExtensionModule
{

  /**
   * Passes devices and sensors; addCommandOffers only handles objects that implement ISensor.
   */
  @ObjectContainerFilter.ObjectContainerFilterSettings(supportedClasses = {ADevice.class, ISensor.class})
  public static class OfferFilter extends ObjectContainerFilter
  {
  }

  /**
   * Lists every command class the dispatcher in handleCommand has a branch for; a class added here
   * without a matching branch yields no result.
   */
  @ObjectContainerFilter.ObjectContainerFilterSettings(supportedClasses = {ActorContainerCommand.class, DisconnectCommand.class, DownCommand.class, GetAllObjectsCommand.class, GetDevicesCommand.class, GetGroupsCommand.class, GetSensorsCommand.class, OccupancyCommand.class, SceneSwitchCommand.class, StartCommand.class, StateCommand.class, StopCommand.class, UpCommand.class, ValueCommand.class})
  public static class CoreCommandFilter extends ObjectContainerFilter
  {
  }

  public CORE(AApplicationKernel kernel)
  {
    super(kernel);
  }

  @Handler(filters = @Filter(CoreCommandFilter.class))
  protected void handleCommand(HandleCommand message)
  {
    // Null when no branch matches; the message's result is then not set here.
    Result result = null;
    // The first matching instanceof wins, so if one command class extends another the subtype has
    // to be tested first. That is why UpCommand and DownCommand are checked before StartCommand,
    // ActorContainerCommand and OccupancyCommand before StateCommand, and SceneSwitchCommand
    // before ValueCommand.
    if (message.getObject() instanceof ActorContainerCommand)
    {
      result = handleCommand((ActorContainerCommand)message.getObject());
    }
    else if (message.getObject() instanceof DisconnectCommand)
    {
      result = handleCommand((DisconnectCommand)message.getObject());
    }
    else if (message.getObject() instanceof DownCommand)
    {
      result = handleCommand((DownCommand)message.getObject());
    }
    else if (message.getObject() instanceof GetAllObjectsCommand)
    {
      result = handleCommand((GetAllObjectsCommand)message.getObject());
    }
    else if (message.getObject() instanceof GetDevicesCommand)
    {
      result = handleCommand((GetDevicesCommand)message.getObject());
    }
    else if (message.getObject() instanceof GetGroupsCommand)
    {
      result = handleCommand((GetGroupsCommand)message.getObject());
    }
    else if (message.getObject() instanceof GetSensorsCommand)
    {
      result = handleCommand((GetSensorsCommand)message.getObject());
    }
    else if (message.getObject() instanceof OccupancyCommand)
    {
      result = handleCommand((OccupancyCommand)message.getObject());
    }
    else if (message.getObject() instanceof SceneSwitchCommand)
    {
      result = handleCommand((SceneSwitchCommand)message.getObject());
    }
    else if (message.getObject() instanceof UpCommand)
    {
      result = handleCommand((UpCommand)message.getObject());
    }
    else if (message.getObject() instanceof StartCommand)
    {
      result = handleCommand((StartCommand)message.getObject());
    }
    else if (message.getObject() instanceof StateCommand)
    {
      result = handleCommand((StateCommand)message.getObject());
    }
    else if (message.getObject() instanceof StopCommand)
    {
      result = handleCommand((StopCommand)message.getObject());
    }
    else if (message.getObject() instanceof ValueCommand)
    {
      result = handleCommand((ValueCommand)message.getObject());
    }
    if (result != null)
    {
      message.setResult(result);
    }
  }

  /**
   * Each default overload returns a fresh OkResult; a subclass overrides only the commands it
   * actually implements.
   */
  protected Result handleCommand(ActorContainerCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(DisconnectCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(DownCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(GetAllObjectsCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(GetDevicesCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(GetGroupsCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(GetSensorsCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(OccupancyCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(SceneSwitchCommand command)
  {
    return new OkResult();
  }

  /**
   * Also reached by any StartCommand subtype that no earlier branch matched.
   */
  protected Result handleCommand(StartCommand command)
  {
    return new OkResult();
  }

  /**
   * Also reached by any StateCommand subtype that no earlier branch matched.
   */
  protected Result handleCommand(StateCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(StopCommand command)
  {
    return new OkResult();
  }

  protected Result handleCommand(UpCommand command)
  {
    return new OkResult();
  }

  /**
   * Also reached by any ValueCommand subtype that no earlier branch matched.
   */
  protected Result handleCommand(ValueCommand command)
  {
    return new OkResult();
  }

  @Handler(filters = @Filter(OfferFilter.class))
  protected void addCommandOffers(AddCommandOffers request)
  {
    // A plain ADevice that does not implement ISensor gets no offers here.
    if (!(request.getObject() instanceof ISensor))
    {
      return;
    }
    ISensor sensor = (ISensor)request.getObject();
    // Permissions are resolved per requesting user and per the sensor's device ID, so two users
    // asking about the same sensor can receive different offers.
    GetDevicePermission getDevicePermission = new GetDevicePermission(request.getUserName(), sensor.getDeviceID());
    // The permissions are read from this same message right after posting, so the code relies on
    // them being filled in when now() returns.
    postKernelMessage(getDevicePermission).now();
    // Offers are added to the sensor object, which is the request's own object, so whoever holds
    // the request sees them.
    addSensorOffers(sensor, getDevicePermission.getPermissions());
  }

  /**
   * Without EXECUTE nothing is added. With it, the first matching instanceof decides: a value
   * sensor gets one ValueOffer, each listed state sensor type gets state offers, and a sensor of
   * any other type gets none.
   */
  protected void addSensorOffers(ISensor sensor, EnumSet<Permission> rights)
  {
    if (rights.contains(Permission.EXECUTE))
    {
      if (sensor instanceof AValueSensor)
      {
        AValueSensor vs = (AValueSensor)sensor;
        ValueOffer offer = new ValueOffer();
        // The offer copies the sensor's range and stepping; a sensor with min 0, max 100 and
        // stepping 5 yields an offer from 0 to 100 in steps of 5.
        offer.setMaxValue(vs.getMaxValue());
        offer.setMinValue(vs.getMinValue());
        offer.setStep(vs.getStepping());
        sensor.addCommandOffer(offer);
      }
      else if (sensor instanceof WindowSensor)
      {
        // The cast fixes T to this sensor's own state enum so that addStateOffers type-checks;
        // each following branch repeats the same call for its own class.
        WindowSensor ss = (WindowSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof UpSensor)
      {
        UpSensor ss = (UpSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof OperatingMode)
      {
        OperatingMode ss = (OperatingMode)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof OperatingModeRestriction)
      {
        OperatingModeRestriction ss = (OperatingModeRestriction)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof OpenSensor)
      {
        OpenSensor ss = (OpenSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof OnSensor)
      {
        OnSensor ss = (OnSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof LoadTypeSensor)
      {
        LoadTypeSensor ss = (LoadTypeSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof FanSpeedStateSensor)
      {
        FanSpeedStateSensor ss = (FanSpeedStateSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof EnabledSensor)
      {
        EnabledSensor ss = (EnabledSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof AlarmSensor)
      {
        AlarmSensor ss = (AlarmSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof DigitalSensor)
      {
        DigitalSensor ss = (DigitalSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof DetectionSensor)
      {
        DetectionSensor ss = (DetectionSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof DayNightSensor)
      {
        DayNightSensor ss = (DayNightSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof CheckSensor)
      {
        CheckSensor ss = (CheckSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof CardSwitch)
      {
        CardSwitch ss = (CardSwitch)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof ButtonSensor)
      {
        ButtonSensor ss = (ButtonSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof AutoSensor)
      {
        AutoSensor ss = (AutoSensor)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof ActorContainer)
      {
        // Goes through the same helper as the other state sensors; the helper gives it its own
        // offer type.
        ActorContainer ss = (ActorContainer)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof ACNFSlideSwitch)
      {
        ACNFSlideSwitch ss = (ACNFSlideSwitch)sensor;
        addStateOffers(ss.getState(), ss);
      }
      else if (sensor instanceof UpSensorSlat)
      {
        UpSensorSlat ss = (UpSensorSlat)sensor;
        addStateOffers(ss.getState(), ss);
      }
    }
  }

  /**
   * ActorContainer gets an ActorContainerOffer; every other state sensor gets a StateOffer<T>. In
   * both cases the possible states come from StateHelper.getNextPossibleStates applied to the
   * sensor's current state.
   */
  protected <T extends Enum<T>> void addStateOffers(T currentState, AStateSensor<T> sensor)
  {
    if (sensor instanceof ActorContainer)
    {
      ActorContainerOffer aco = new ActorContainerOffer();
      // The cast to ActorContainer.State rests on the instanceof check just above.
      ActorContainer.State state = (ActorContainer.State)sensor.getState();
      aco.setPossibleStates(StateHelper.getNextPossibleStates(state));
      sensor.addCommandOffer(aco);
    }
    else
    {
      StateOffer<T> offer = new StateOffer<>();
      // Generic path: the offer's state type is the sensor's enum T.
      offer.setPossibleStates(StateHelper.getNextPossibleStates(sensor.getState()));
      sensor.addCommandOffer(offer);
    }
  }

}
