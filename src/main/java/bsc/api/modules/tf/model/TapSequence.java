/*
 * Holds a named, ordered pattern of TapSignal objects and compares it with other signal lists.
 * Both kinds of comparison go through checkIfSequenceContainsSameSignals: isSameSequence requires
 * equal length and checks each given signal against this sequence. isPossibleSameSequence swaps
 * the roles and skips the length check, so the stored pattern only has to appear at its own
 * indexes inside a possibly longer observed list.
 */
package bsc.api.modules.tf.model;

import java.util.List;

/**
 * Model object representing the Tap Sequence. The Sequence consists of conditions and defined actions which are 
 * executed when the sequence is detected.
 */
public class TapSequence  implements IModelTF {

   private static final long  serialVersionUID   = 8729816602014133502L;

   protected String           id;
   protected String           name;
   protected List<TapSignal>  signalSequence;
   protected int              order= 0;


   public TapSequence() {
      super();
   }


   public TapSequence(String id, String name, List<TapSignal> signalSequence, int order) {
      super();
      this.id = id;
      this.name = name;
      this.signalSequence = signalSequence;
      this.order = order;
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

   public List<TapSignal> getSignalSequence() {
      return signalSequence;
   }

   public void setSignalSequence(List<TapSignal> signalSequence) {
      this.signalSequence = signalSequence;
   }

   public boolean isSameSequence(TapSequence sequence) {
      return sequence != null && isSameSequence(sequence.getSignalSequence());
   }

   public boolean isSameSequence(List<TapSignal> sequence) {
      return checkIfSequenceContainsSameSignals(signalSequence, sequence, true);
   }

   public boolean isPossibleSameSequence(TapSequence sequence) {
      return sequence != null && isPossibleSameSequence(sequence.getSignalSequence());
   }

   public boolean isPossibleSameSequence(List<TapSignal> sequence) {
      return checkIfSequenceContainsSameSignals(sequence, signalSequence, false);
   }

   /**
    * Looks up each checked signal in masterSequence by the signal's own index field rather than by
    * its position in sequenceToCheck, so every such index must lie inside masterSequence or get
    * throws IndexOutOfBoundsException. Returns false when either list is null and true when
    * sequenceToCheck is empty. Example: master [X, Y] and check [Y with index 1] give true when
    * validateSize is false; when it is true, the sizes 1 and 2 differ and the result is false.
    */
   public static boolean checkIfSequenceContainsSameSignals(List<TapSignal> masterSequence, List<TapSignal> sequenceToCheck, boolean validateSize) {
      if(sequenceToCheck != null && masterSequence != null) {
         if(validateSize && sequenceToCheck.size() != masterSequence.size()) {
            return false;
         }
         
         TapSignal ownSignal;
         for(TapSignal extSignal : sequenceToCheck) {
            ownSignal = masterSequence.get(extSignal.index);
            if(!ownSignal.isSameSignal(extSignal)) {
               return false;
            }
         }
         
         return true;
      }
      
      return false;
   }

   public int getOrder() {
      return order;
   }

   public void setOrder(int order) {
      this.order = order;
   }
}
