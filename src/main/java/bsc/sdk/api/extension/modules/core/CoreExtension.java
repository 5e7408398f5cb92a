/*
 * Registers the core extension: each instance takes its enabled flag from a class-wide default,
 * its initialization creates the random-id pool that incremental object transfers draw sequence
 * ids from, and it maps each module class type to the matching core interface.
 */
package bsc.sdk.api.extension.modules.core;

import bsc.api.Enumerations;
import bsc.api.modules.IModuleClass;
import bsc.api.modules.core.IModuleCore;
import bsc.api.modules.core.commands.ICommandsCore;
import bsc.api.modules.core.commands.offer.IOfferCore;
import bsc.api.modules.core.model.IModelCore;
import bsc.sdk.api.application.idpool.IdPool;
import bsc.sdk.api.extension.AExtension;

import java.util.concurrent.TimeUnit;

public class CoreExtension extends AExtension {
    /**
     * Read only in the constructor, so changing it affects instances built afterwards, not
     * existing ones.
     */
    private static boolean enabledByDefault = true;

    public static final String objectContainerSequencePool = "objContSeq";

    public enum SETTINGS {

    }

    public CoreExtension() {
        super(Enumerations.EXTENSION_ID.CORE);
        this.setEnabled(enabledByDefault);
    }

    @Override
    protected void _init() {
        // The pool name must match the constant that GetAllObjectsExecutor reads sequence ids
        // from.
        IdPool pool = this.getEnvironment().getIdPoolManager().createNewPool(objectContainerSequencePool, IdPool.GENERATOR_TYPE.RANDOM);
        pool.setInsert("");
        pool.setInsertPeriod(-1);
        pool.setBaseLength(12);
        // One hour, which toMillis turns into 3,600,000 ms.
        pool.setTimeToLive(TimeUnit.HOURS.toMillis(1));
    }

    @Override
    public void shutdown() {
    }

    @Override
    protected Class<? extends IModuleClass> getModuleInterfaceClass(IModuleClass.CLASS_TYPE type) {
        switch (type) {
            case COMMANDS:
                return ICommandsCore.class;
            case MODEL:
                return IModelCore.class;
            case MODULE:
                return IModuleCore.class;
            case OFFER:
                return IOfferCore.class;
            // Any other type has no core interface and yields null.
            default:
                return null;
        }
    }

    public static boolean isEnabledByDefault() {
        return enabledByDefault;
    }

    public static void setEnabledByDefault(boolean enabledByDefault) {
        CoreExtension.enabledByDefault = enabledByDefault;
    }

}
