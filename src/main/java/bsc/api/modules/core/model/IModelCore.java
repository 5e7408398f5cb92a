package bsc.api.modules.core.model;

import bsc.api.modules.core.IModuleCore;

/**
 * 
 * The {@link IModelCore} is the contract interface for the module core
 * model objects.
 */
public interface IModelCore extends IModuleCore {}
