package bsc.sdk.kernel.modules;

import java.util.Comparator;

/**
 * ModulePriorityComparator
 */
public class ModulePriorityComparator implements Comparator<Class<? extends IKernelModule>> {

    /**
     * Created lazily by getInstance and replaceable through setInstance.
     */
    private static ModulePriorityComparator instance;

    /**
     * Compares its two modules for order.  Returns a negative integer,
     * zero, or a positive integer as the first argument is less than, equal
     * to, or greater than the second.
     *
     * @param o1 the first object to be compared.
     * @param o2 the second object to be compared.
     * @return a negative integer, zero, or a positive integer as the
     * first argument is less than, equal to, or greater than the
     * second.
     */
    @Override
    public int compare(Class<? extends IKernelModule> o1, Class<? extends IKernelModule> o2) {
        // A class without ModuleSettings is treated as priority 0, the same as the annotation
        // default.
        IKernelModule.ModuleSettings settings1 = o1.getAnnotation(IKernelModule.ModuleSettings.class);
        IKernelModule.ModuleSettings settings2 = o2.getAnnotation(IKernelModule.ModuleSettings.class);

        int priority1 = (settings1 == null ? 0 : settings1.loadingPriority());
        int priority2 = (settings2 == null ? 0 : settings2.loadingPriority());

        // Sorts higher priorities first: priorities 5 and 1 give 1 - 5 = -4, so the 5 comes first.
        // Subtraction can overflow for values near the int limits and flip the order.
        return priority2 - priority1;
    }

    /**
     * Lazy creation without synchronization, so two threads calling this at the same time can each
     * build an instance.
     */
    public static ModulePriorityComparator getInstance() {
        if(instance == null) {
            instance = new ModulePriorityComparator();
        }
        return instance;
    }

    /**
     * Passing null makes the next getInstance call create a fresh comparator.
     */
    public static void setInstance(ModulePriorityComparator instance) {
        ModulePriorityComparator.instance = instance;
    }
}
