/*
 * Camera API extension module with two kernel bus handlers, each narrowed by a container filter
 * that lists the accepted classes. For camera objects it asks the kernel for the requesting user's
 * permissions on that device and, given VIEW_EXTENDED, attaches stream start, stream stop and
 * camera move offers. For camera commands it dispatches on the command's concrete type to a
 * per-type overload. Each overload returns OkResult by default and can be overridden in a subclass
 * to change the result for that command type.
 */
package bsc.sdk.kernel.modules.api;

import bsc.api.basic.model.ADevice;
import bsc.api.modules.camera.commands.MoveCameraCommand;
import bsc.api.modules.camera.commands.StartCameraCommand;
import bsc.api.modules.camera.commands.StartStreamCommand;
import bsc.api.modules.camera.commands.StopCameraCommand;
import bsc.api.modules.camera.commands.StopStreamCommand;
import bsc.api.modules.camera.commands.offer.MoveCameraOffer;
import bsc.api.modules.camera.commands.offer.StartStreamOffer;
import bsc.api.modules.camera.commands.offer.StopStreamOffer;
import bsc.api.modules.camera.model.Camera;
import bsc.api.transport.result.OkResult;
import bsc.api.transport.result.Result;
import bsc.sdk.api.user.group.Permission;
import bsc.sdk.kernel.AApplicationKernel;
import bsc.sdk.kernel.bus.filter.ObjectContainerFilter;
import bsc.sdk.kernel.bus.messages.module.handler.HandleCommand;
import bsc.sdk.kernel.bus.messages.module.objects.AddCommandOffers;
import bsc.sdk.kernel.bus.messages.module.user.permission.device.GetDevicePermission;

import net.engio.mbassy.listener.Filter;
import net.engio.mbassy.listener.Handler;

/**
 * Kernel Module for camera api extension
 *
 * @exclude
 */
public class CAMERA extends AApiExtensionModule
{
  /**
   * Limits the offer handler to Camera objects.
   */
  @ObjectContainerFilter.ObjectContainerFilterSettings(supportedClasses = {Camera.class})
  public static class CameraOfferFilter extends ObjectContainerFilter
  {
  }
  /**
   * Lists exactly the five command classes that handleCommand has branches for; a class added here
   * without a branch produces no result.
   */
  @ObjectContainerFilter.ObjectContainerFilterSettings(supportedClasses = {MoveCameraCommand.class, StartCameraCommand.class, StartStreamCommand.class, StopCameraCommand.class, StopStreamCommand.class})
  public static class CameraCommandFilter extends ObjectContainerFilter
  {
  }

  public CAMERA(AApplicationKernel kernel)
  {
    super(kernel);
  }

  @Handler(filters = @Filter(CameraOfferFilter.class))
  protected void addCommandOffers(AddCommandOffers request)
  {
    // The cast relies on the filter admitting only objects that are ADevice instances; anything
    // else throws ClassCastException.
    ADevice device = (ADevice)request.getObject();
    GetDevicePermission getDevicePermission = new GetDevicePermission(request.getUserName(), device.getDeviceID());
    // Permissions are read from this same message right after posting, so the code relies on them
    // being filled in by the time now() returns.
    postKernelMessage(getDevicePermission).now();
    // Without VIEW_EXTENDED the device gets no camera offers at all.
    if (getDevicePermission.getPermissions().contains(Permission.VIEW_EXTENDED))
    {
      device.addCommandOffer(new StartStreamOffer());
      device.addCommandOffer(new StopStreamOffer());
      device.addCommandOffer(new MoveCameraOffer());
    }
  }
  @Handler(filters = @Filter(CameraCommandFilter.class))
  protected void handleCommand(HandleCommand message)
  {
    // Stays null if no branch matches, and then the message's result is not set here.
    Result result = null;
    if (message.getObject() instanceof MoveCameraCommand)
    {
      result = handleCommand((MoveCameraCommand)message.getObject());
    }
    else if (message.getObject() instanceof StartCameraCommand)
    {
      result = handleCommand((StartCameraCommand)message.getObject());
    }
    else if (message.getObject() instanceof StartStreamCommand)
    {
      result = handleCommand((StartStreamCommand)message.getObject());
    }
    else if (message.getObject() instanceof StopCameraCommand)
    {
      result = handleCommand((StopCameraCommand)message.getObject());
    }
    else if (message.getObject() instanceof StopStreamCommand)
    {
      result = handleCommand((StopStreamCommand)message.getObject());
    }
    if(result != null)
    {
      message.setResult(result);
    }
  }
  /**
   * Each default overload returns a fresh OkResult; overriding one changes the result for that
   * command type only.
   */
  protected Result handleCommand(MoveCameraCommand command)
  {
    return new OkResult();
  }
  protected Result handleCommand(StartCameraCommand command)
  {
    return new OkResult();
  }
  protected Result handleCommand(StartStreamCommand command)
  {
    return new OkResult();
  }
  protected Result handleCommand(StopCameraCommand command)
  {
    return new OkResult();
  }
  protected Result handleCommand(StopStreamCommand command)
  {
    return new OkResult();
  }
}
