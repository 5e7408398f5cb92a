package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * Extended information BOOT_FIRMWARE, built from a StateValueEnum.
 */
public class ExtendedInfoBootFirmware 
        extends AbstractExtendedInfo<String> {
    
    private static final long serialVersionUID = 5236866532883135867L;
    
    /**
     * The state is passed up unchanged, so a null argument reaches the superclass as null.
     */
    public ExtendedInfoBootFirmware(StateValueEnum state) {
        super(ExtendedInformationEnum.BOOT_FIRMWARE, state);
    }
    
}
