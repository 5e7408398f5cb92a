package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

/**
 * Extended information DOCK_FIRMWARE, built from a StateValueEnum.
 */
public class ExtendedInfoDockFirmware 
        extends AbstractExtendedInfo<String> {
    
    private static final long serialVersionUID = 5341949332358808354L;
    
    /**
     * The state is passed up unchanged, so a null argument reaches the superclass as null.
     */
    public ExtendedInfoDockFirmware(StateValueEnum state) {
        super(ExtendedInformationEnum.DOCK_FIRMWARE, state);
    }
    
}
