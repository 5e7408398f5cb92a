/*
 * Contract for turning a meta-information object into the string ID stored under the reserved key.
 */
package bsc.sdk.api.extension.modules.metainfo;

import bsc.api.IMetaInformation;

public interface IMetaInfoIdParser {

  public String getMetaInfoID(IMetaInformation object);
}
