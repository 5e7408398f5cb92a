/*
 * Holds the settings and runtime data of a tap function: timing and check flags, the monitored
 * device identifiers, a list of TapSequence patterns and any command offers. getPossibleSequences
 * narrows the stored sequences to those whose signals agree with an observed signal list, using
 * TapSequence.isPossibleSameSequence for each one. Command offers are built up through
 * addCommandOffer and emptied with clearCommandOffers, and getURI derives the object's identifier
 * from id.
 */
package bsc.api.modules.tf.model;

import bsc.api.ApiObjectIdentifier;
import bsc.api.IIdentifiableApiObject;
import bsc.api.basic.AMetaInformation;
import bsc.api.basic.commands.offer.AOffer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Model object representing the state of a Tap Function.
 **/
public class TapFunction extends AMetaInformation implements IModelTF, IIdentifiableApiObject {

   private static final long   serialVersionUID     = 7284891212470311825L;
   
   protected String id;
   protected String name;
   /**
    * The defaults on these fields (4, true and 3) survive only with the no-argument constructor;
    * the full constructor replaces every one of them.
    */
   protected int timeFrame = 4;
   protected boolean explicitCheck = true;
   protected boolean executeImmediately;
   protected boolean timeFramePerSignal;
   /**
    * Starts at 0 and has a getter but no setter, so nothing in this class changes it.
    */
   protected int negativeCount;
   protected int negativeCountAlertValue = 3;
   protected List<TapSequence> sequences;
   protected List<AOffer<?>> commandOffers;
   protected List<String>  monitoredDevices; // list of devices which are monitored

   public TapFunction() {
      super();
   }
   
   /**
    * Stores both lists by reference, so later changes the caller makes to them show up here;
    * negativeCount and commandOffers keep their initial values.
    */
   public TapFunction(String id, String name, int timeFrame, int negativeCountAlertValue, boolean  explicitCheck, boolean executeImmediately, boolean timeFramePerSignal, List<String> monitoredDevices, List<TapSequence> sequences) {
      super();
      this.id = id;
      this.name = name;
      this.timeFrame = timeFrame;
      this.negativeCountAlertValue = negativeCountAlertValue;
      this.explicitCheck = explicitCheck;
      this.executeImmediately = executeImmediately;
      this.timeFramePerSignal = timeFramePerSignal;
      this.monitoredDevices = monitoredDevices;
      this.sequences = sequences;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Integer getTimeFrame() {
      return timeFrame;
   }
   
   /**
    * The Integer parameter is unboxed into the int field, so passing null fails with a
    * NullPointerException.
    */
   public void setTimeFrame(Integer timeFrame) {
      this.timeFrame = timeFrame;
   }
   
   public boolean isExplicitCheck() {
      return explicitCheck;
   }

   public void setExplicitCheck(boolean explicitCheck) {
      this.explicitCheck = explicitCheck;
   }

   public boolean isExecuteImmediately() {
      return executeImmediately;
   }

   public void setExecuteImmediately(boolean executeImmediately) {
      this.executeImmediately = executeImmediately;
   }

   public boolean isTimeFramePerSignal() {
      return timeFramePerSignal;
   }

   public void setTimeFramePerSignal(boolean timeFramePerSignal) {
      this.timeFramePerSignal = timeFramePerSignal;
   }

   public List<String> getMonitoredDevices() {
      return monitoredDevices;
   }

   public void setMonitoredDevices(List<String> monitoredDevices) {
      this.monitoredDevices = monitoredDevices;
   }

   public Integer getNegativeCount() {
      return negativeCount;
   }

   public List<TapSequence> getSequences() {
      return sequences;
   }
   
   public void setSequences(List<TapSequence> sequences) {
      this.sequences = sequences;
   }

   /**
    * Works on a fresh copy of sequences, so removals never touch the stored list, and returns an
    * empty list when sequences is null. For example, with stored sequence A (signal X at index 0)
    * and stored sequence B (signal Y at index 0), an observed list [X, Z] keeps only A, because
    * each stored signal is compared with the observed signal at its own index.
    */
   public List<TapSequence> getPossibleSequences(List<TapSignal> sequence) {
      List<TapSequence> result = new ArrayList<TapSequence>();
      if(sequences != null) {
         result.addAll(sequences);
         
         //filter out all which are not included in this signal sequence
         Iterator<TapSequence> itr = result.iterator();
         while(itr.hasNext()) {
            if(!itr.next().isPossibleSameSequence(sequence)) {
               itr.remove();
            }
         }
      }
      
      return result;
   }

   public List<AOffer<?>> getCommandOffers() {
      return commandOffers;
   }

   public void setCommandOffers(List<AOffer<?>> commandOffers) {
      this.commandOffers = commandOffers;
   }

   /**
    * Empties the list in place rather than dropping it, so later addCommandOffer calls reuse the
    * same list object; does nothing while the list is still null.
    */
   public void clearCommandOffers() {
      if(commandOffers != null) {
         commandOffers.clear();
      }
   }

   /**
    * Creates the list on first use, so commandOffers stays null until an offer is added or a list
    * is set.
    */
   public void addCommandOffer(AOffer<?> offer) {
      if(commandOffers == null) {
         commandOffers = new ArrayList<AOffer<?>>();
      }
      commandOffers.add(offer);
   }

   @Override
   public URI getURI(String applicationID, String host) {
      return ApiObjectIdentifier.getTapFunctionUri(id, applicationID, host);
   }
}
