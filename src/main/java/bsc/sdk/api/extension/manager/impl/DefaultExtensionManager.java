package bsc.sdk.api.extension.manager.impl;

import bsc.sdk.api.extension.ExtensionIdentifier;
import bsc.sdk.api.extension.manager.AExtensionManager;

/**
 * Every operation reports failure by returning false, so callers that check the result see save
 * and load as never succeeding.
 */
public class DefaultExtensionManager extends AExtensionManager {

    @Override
    public boolean save() {
        return false;
    }

    @Override
    public boolean load() {
        return false;
    }

    @Override
    public boolean save(ExtensionIdentifier extensionId) {
        return false;
    }
}
