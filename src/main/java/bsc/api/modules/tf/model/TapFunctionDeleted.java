package bsc.api.modules.tf.model;

/**
 * Model object representing a TapFunction object which has been deleted.
 **/
public class TapFunctionDeleted implements IModelTF {
   
   private static final long serialVersionUID = -2420701609675736703L;

   protected String id;
   
   public TapFunctionDeleted(String id) {
      this.id = id;
   }

   public TapFunctionDeleted() {}

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

}
