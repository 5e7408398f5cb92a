/*
 * Deprecated marker implemented by the object tag offer classes; it has no members.
 */
package bsc.api.modules.objecttag.commands.offer;

import bsc.api.modules.objecttag.IModuleObjectTag;

@Deprecated
public interface IOfferObjectTag extends IModuleObjectTag {}
