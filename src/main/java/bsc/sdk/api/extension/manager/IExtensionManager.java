/*
 * Declares the operations for registering extensions, subscribing transceivers to extension ids,
 * mapping model objects and meta-information enums to extensions, and collecting the processors
 * and validators of enabled extensions.
 */
package bsc.sdk.api.extension.manager;

import bsc.api.Enumerations;
import bsc.api.IMetaInformation;
import bsc.api.modules.IModuleClass;
import bsc.sdk.api.IManager;
import bsc.sdk.api.extension.ExtensionIdentifier;
import bsc.sdk.api.extension.IExtension;
import bsc.sdk.api.objects.IObjectProcessor;
import bsc.sdk.api.transceiver.controller.IObjectValidator;
import bsc.sdk.api.transceiver.manager.TransceiverIdentifier;

import java.util.List;
import java.util.Set;

/**
 * The extension manager interface.
 */
public interface IExtensionManager extends IManager<ExtensionIdentifier, IExtension>
{
  /**
   * Returns whether the extension was newly added to the registry.
   */
  public boolean register(IExtension extension);

  public boolean unRegister(IExtension extension);

  public Set<IExtension> getRegisteredExtensions();

  public IExtension getExtension(Enumerations.EXTENSION_ID extensionId);

  public IExtension getExtension(String extensionId);

  /**
   * Returns whether the transceiver was newly subscribed to the given extension id.
   */
  public boolean subscribe(String extensionId, TransceiverIdentifier transceiver);

  public boolean subscribe(List<String> extensionIds, TransceiverIdentifier transceiver);

  /**
   * Subscribes the transceiver to every extension marked internal.
   */
  public boolean subscribeForInternalExtensions(TransceiverIdentifier transceiverIdentifier);

  /**
   * Removes the transceiver from every extension it is subscribed to.
   */
  public boolean unSubscribe(TransceiverIdentifier transceiver);

  public boolean unSubscribe(String extensionId, TransceiverIdentifier transceiver);

  public boolean unSubscribe(List<String> extensionIds, TransceiverIdentifier transceiver);

  public boolean isSubscribedFor(TransceiverIdentifier transceiver, String extensionId);

  public boolean isSubscribedFor(TransceiverIdentifier transceiver, Enumerations.EXTENSION_ID extensionId);

  public Set<TransceiverIdentifier> getExtensionSubscriber(Enumerations.EXTENSION_ID extensionId);

  public Set<TransceiverIdentifier> getExtensionSubscriber(String extensionId);

  /**
   * Returns the ids of the registered extensions this transceiver is subscribed to.
   */
  public Set<String> getSubscriptionList(TransceiverIdentifier transceiver);

  public String getObjectExtensionID(IModuleClass modelObject);

  public String getExtensionMetaInformationFromObject(Enum<?> metaEnum, IMetaInformation metaInfo);

  /**
   * Returns the transceivers subscribed to the extension that supports this object's class.
   */
  public Set<TransceiverIdentifier> getSubscribedTransceiver(IModuleClass object);

  public void disableAllExtensions();

  /**
   * Merges the processors of every enabled extension into one set.
   */
  public Set<IObjectProcessor> getObjectProcessorSet();

  public Set<IObjectValidator> getObjectValidatorSet();
}
