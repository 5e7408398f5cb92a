/*
 * Registers the MetaInfo extension and holds its static settings. It maps each module class type
 * to its MetaInfo interface. It also builds the reserved meta-info ID for an object through a
 * replaceable parser, which by default composes the ID from the object's type. AddMetaDataHandler
 * stores that ID on each object, and getMetaIDfromMetaInfoObject reads it back from the same
 * METAINFO namespace and key. Parser and default flag are static, so one setting holds for the
 * whole process.
 */
package bsc.sdk.api.extension.modules.metainfo;

import bsc.api.Enumerations;
import bsc.api.IMetaInformation;
import bsc.api.basic.model.ADevice;
import bsc.api.basic.model.ASensor;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.connections.model.condition.ConditionCollection;
import bsc.api.modules.connections.model.connection.Connection;
import bsc.api.modules.connections.model.executor.ExecutorCollection;
import bsc.api.modules.core.model.Group;
import bsc.api.modules.metainfo.IModuleMetaInfo;
import bsc.api.modules.metainfo.commands.ICommandsMetaInfo;
import bsc.api.modules.metainfo.commands.offers.IOfferMetaInfo;
import bsc.api.modules.metainfo.model.IModelMetaInfo;
import bsc.api.modules.tf.model.TapFunction;
import bsc.api.modules.usermanagement.model.User;
import bsc.sdk.api.extension.AExtension;

public class MetaInfoExtension extends AExtension {

  /**
   * Joins a type's simple name with its ID parts, as in "ADevice#42".
   */
  public static final String ID_SEPERATOR = "#";

  /**
   * Built lazily by getMetaInfoIdParser; setting it to null makes the next call rebuild the
   * default parser.
   */
  private static IMetaInfoIdParser metaInfoIdParser = null;

  /**
   * Key within the METAINFO namespace under which the composed ID is stored and looked up.
   */
  public static final String RESERVED_ID_KEY = "id";

  public MetaInfoExtension() {
    super(Enumerations.EXTENSION_ID.METAINFO);
  }

  @Override
  public void shutdown() {
    // NOP
  }

  @Override
  protected void _init() {
    // NOP
  }

  @Override
  protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
    Class<? extends IModuleClass> res = null;

    // Types without a case leave the result null.
    switch (type) {
    //@formatter:off
    case COMMANDS: res = ICommandsMetaInfo.class; break;
    case MODEL   : res = IModelMetaInfo.class;    break; 
    case MODULE  : res = IModuleMetaInfo.class;   break; 
    case OFFER   : res = IOfferMetaInfo.class;    break;      
    //@formatter:on
    }

    return res;
  }

  /**
   * Process-wide flag; nothing in this class reads it apart from the getter.
   */
  private static boolean enabledByDefault = true;

  public static boolean isEnabledByDefault() {
    return enabledByDefault;
  }

  public static void setEnabledByDefault(boolean default_) {
    MetaInfoExtension.enabledByDefault = default_;
  }

  /**
   * Delegates to the current parser, creating the default one on first use; yields null for
   * objects the parser does not recognise.
   */
  public static String getMetaInfoID(IMetaInformation object) {
    return getMetaInfoIdParser().getMetaInfoID(object);
  }

  /**
   * Reads the stored ID rather than computing it, so it returns null until an AddMetaData
   * notification has written it, or when the object is null.
   */
  public static String getMetaIDfromMetaInfoObject(IMetaInformation object) {
    String metaInfoID = null;
    if (object != null) {
      metaInfoID = object.getMetaInformation(Enumerations.EXTENSION_ID.METAINFO.name(), RESERVED_ID_KEY);
    }
    return metaInfoID;
  }

  public static IMetaInfoIdParser getMetaInfoIdParser() {
    if (metaInfoIdParser == null) {
      metaInfoIdParser = new IMetaInfoIdParser() {

        @Override
        public String getMetaInfoID(IMetaInformation object) {
          String objectID = null;

          // Branches are tested in order and the first match wins, so a subtype of an earlier type
          // gets the earlier prefix.
          if (object instanceof ADevice) {
            ADevice o = (ADevice) object;
            objectID = ADevice.class.getSimpleName() + ID_SEPERATOR + o.getDeviceID();
          } else if (object instanceof ASensor) {
            ASensor o = (ASensor) object;
            // Sensors carry both IDs, e.g. device 7 and sensor 3 give "ASensor#7#3".
            objectID = ASensor.class.getSimpleName() + ID_SEPERATOR + o.getDeviceID() + ID_SEPERATOR + o.getSensorID();
          } else if (object instanceof Group) {
            Group o = (Group) object;
            objectID = Group.class.getSimpleName() + ID_SEPERATOR + o.getId();
          } else if (object instanceof ConditionCollection) {
            ConditionCollection o = (ConditionCollection) object;
            objectID = ConditionCollection.class.getSimpleName() + ID_SEPERATOR + o.getID();
          } else if (object instanceof Connection) {
            Connection o = (Connection) object;
            objectID = Connection.class.getSimpleName() + ID_SEPERATOR + o.getID();
          } else if (object instanceof ExecutorCollection) {
            ExecutorCollection o = (ExecutorCollection) object;
            objectID = ExecutorCollection.class.getSimpleName() + ID_SEPERATOR + o.getID();
          } else if (object instanceof TapFunction) {
            TapFunction o = (TapFunction) object;
            objectID = TapFunction.class.getSimpleName() + ID_SEPERATOR + o.getId();
          } else if (object instanceof User) {
            User o = (User) object;
            // Users are keyed by name, not by a numeric ID.
            objectID = User.class.getSimpleName() + ID_SEPERATOR + o.getName();
          }
          return objectID;
        }
      };
    }
    return metaInfoIdParser;
  }

  /**
   * Replaces the parser for all later calls; passing null restores the default on the next lookup.
   */
  public static void setMetaInfoParser(IMetaInfoIdParser metaInfoParser) {
    metaInfoIdParser = metaInfoParser;
  }

}
