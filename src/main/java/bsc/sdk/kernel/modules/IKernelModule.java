package bsc.sdk.kernel.modules;

import bsc.sdk.kernel.IApplicationKernel;

import java.lang.annotation.Documented;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * IKernelModule interface
 * </p>
 *
 * @exclude
 */
public interface IKernelModule {

    /**
     * The annotation is retained at runtime and inherited, so a subclass of an annotated module
     * class reports its parent's settings when read by reflection.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Inherited
    public @interface ModuleSettings {

        /**
         * Specify how the KernelModule will be treated on service load (service loader)
         * 0 is default. Higher priority equals to earlier loading.
         *
         * @return a positive or negative loading-prio
         */
        public int loadingPriority() default 0;

        /**
         * Specify the IKernelModule which needs to be loaded beforehand.
         *
         * @return an array of IModule
         */
        public Class<? extends IKernelModule>[] dependencies() default {};

        /**
         * Specify the kernels this module can be attached to.
         *
         * @return the classes of implemented IApplicationKernels this module supports
         */
        public Class<? extends IApplicationKernel>[] supportedKernels() default {IApplicationKernel.class};

        /**
         * An empty string is the default, so a module that needs a distinct ID must set one here.
         */
        public String uniqueID() default "";

        /**
         * Defaults to true, so modules take part in the kernel message bus unless they opt out.
         */
        public boolean kernelMsgBusEnabled() default true;
    }

    /**
     * Unload the module
     */
    public void unload();

    /**
     * start the module
     */
    public void init();


    /**
     * Get the unique name of the module
     *
     * @return the name
     */
    public String getUniqueID();

}
