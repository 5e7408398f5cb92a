/*
 * Root marker for this module's command types; it extends IModuleClass with no members.
 */
package bsc.api.modules.oventrop;

import bsc.api.modules.IModuleClass;

public interface IModuleOventrop extends IModuleClass {}
