/*
 * Adds timer command offers to a device when an AddDeviceOffers notification arrives. The offers
 * depend on the device's type and on the permissions carried by the notification. The work is done
 * by a static, replaceable executor that each new handler receives through its constructor.
 * Swapping the executor with setExecutor changes the behaviour of handlers built after the swap.
 */
package bsc.sdk.api.extension.modules.timer.notification;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.bsc.model.ServerInterface;
import bsc.api.modules.timer.commands.offer.AddTimerOffer;
import bsc.api.modules.timer.commands.offer.ClockModeTimerControlOffer;
import bsc.api.modules.timer.commands.offer.ConfigureTimerOffer;
import bsc.api.modules.timer.commands.offer.DateModeTimerControlOffer;
import bsc.api.modules.timer.commands.offer.DisableTimerOffer;
import bsc.api.modules.timer.commands.offer.EnableTimerOffer;
import bsc.api.modules.timer.commands.offer.GetTImersOffer;
import bsc.api.modules.timer.commands.offer.IntervalModeTimerControlOffer;
import bsc.api.modules.timer.commands.offer.OverrunModeTimerControlOffer;
import bsc.api.modules.timer.commands.offer.ProgModeTimerControlOffer;
import bsc.api.modules.timer.commands.offer.TimeModeTimerControlOffer;
import bsc.api.modules.timer.model.Timer;
import bsc.api.modules.timer.model.TimerControl;
import bsc.sdk.api.application.environment.Environment;
import bsc.sdk.api.extension.notification.AObjectNotificationListener;
import bsc.sdk.api.notification.ANotificationExecutor;
import bsc.sdk.api.notification.objects.AddDeviceOffers;
import bsc.sdk.api.user.group.Permission;

import java.util.EnumSet;

public class AddDeviceOffersHandler extends ATimerNotification<AddDeviceOffers> {

  /**
   * Default behaviour shared by all instances. Each type check below is a separate if, not an
   * else-if, so a device matching several types gets the offers of every matching block.
   */
  private static ANotificationExecutor<AddDeviceOffers> executor = new ANotificationExecutor<AddDeviceOffers>() {

    @Override
    public void execute(AObjectNotificationListener<AddDeviceOffers> parent, AddDeviceOffers object) {
      ADevice device = object.getDevice();
      EnumSet<Permission> rights = object.getPermissions();

      // A server interface with CONFIGURE gets add, configure, enable and disable offers, and with
      // VIEW it also gets the listing offer. A device with only VIEW gets just the listing offer.
      if (device instanceof ServerInterface) {
        if (rights.contains(Permission.CONFIGURE)) {
          device.addCommandOffer(new AddTimerOffer());
          device.addCommandOffer(new ConfigureTimerOffer());
          device.addCommandOffer(new EnableTimerOffer());
          device.addCommandOffer(new DisableTimerOffer());
        }

        if (rights.contains(Permission.VIEW)) {
          device.addCommandOffer(new GetTImersOffer());
        }

      }

      // A timer device gets no add or listing offer, only configure, enable and disable, and only
      // when the rights include CONFIGURE.
      if (device instanceof Timer) {
        if (rights.contains(Permission.CONFIGURE)) {
          device.addCommandOffer(new ConfigureTimerOffer());
          device.addCommandOffer(new EnableTimerOffer());
          device.addCommandOffer(new DisableTimerOffer());
        }
      }
      // All six mode offers are added together, and only for TimerControl devices when the rights
      // include CONFIGURE. VIEW alone adds nothing here.
      if (rights.contains(Permission.CONFIGURE) && device instanceof TimerControl) {
        device.addCommandOffer(new ClockModeTimerControlOffer());
        device.addCommandOffer(new TimeModeTimerControlOffer());
        device.addCommandOffer(new DateModeTimerControlOffer());
        device.addCommandOffer(new ProgModeTimerControlOffer());
        device.addCommandOffer(new IntervalModeTimerControlOffer());
        device.addCommandOffer(new OverrunModeTimerControlOffer());
      }
    }
  };
  
  
  public AddDeviceOffersHandler(Environment enviromentSettings)
  {
    // The static field is read once, at construction, so a later setExecutor call does not change
    // the executor already passed to this instance.
    super(getExecutor(), enviromentSettings);   
  }


  /**
   * @return the executor
   */
  public static ANotificationExecutor<AddDeviceOffers> getExecutor()
  {
     return executor;
  }

  
  /**
   * @param executor the executor to set
   */
  public static void setExecutor(ANotificationExecutor<AddDeviceOffers> executor)
  {
     // This affects only handlers constructed after the call.
     AddDeviceOffersHandler.executor = executor;
  }
}
