package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * Extended information TOUCH_BEZEL_FIRMWARE, built from a StateValueEnum.
 */
public class ExtendedInfoTouchBezelFirmware 
        extends AbstractExtendedInfo<String> {
    
    private static final long serialVersionUID = 6951285459361707682L;
    
    /**
     * The state is passed up unchanged, so a null argument reaches the superclass as null.
     */
    public ExtendedInfoTouchBezelFirmware(StateValueEnum state) {
        super(ExtendedInformationEnum.TOUCH_BEZEL_FIRMWARE, state);
    }
    
}
