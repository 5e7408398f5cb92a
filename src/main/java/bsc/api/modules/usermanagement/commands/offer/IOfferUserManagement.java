package bsc.api.modules.usermanagement.commands.offer;

import bsc.api.modules.usermanagement.IModuleUserManagement;

/**
 * This interface is just a tag to mark the offers of the user management
 * module of the API.
 * <p>
 * Implemented by the {@link bsc.api.basic.commands.offer.AOffer}s of this module.
 * </p>
 */
public interface IOfferUserManagement extends IModuleUserManagement {
} // interface IOfferUserManagement
