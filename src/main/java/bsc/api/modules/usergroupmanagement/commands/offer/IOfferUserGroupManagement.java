package bsc.api.modules.usergroupmanagement.commands.offer;

import bsc.api.modules.usergroupmanagement.IModuleUserGroupManagement;

/**
 * This interface is just a tag to mark the offers of the user group
 * management module of the API.
 * <p>
 * Implemented by the {@link bsc.api.basic.commands.offer.AOffer}s of this module.
 * </p>
 */
public interface IOfferUserGroupManagement extends IModuleUserGroupManagement {
} // interface IOfferUserGroupManagement
