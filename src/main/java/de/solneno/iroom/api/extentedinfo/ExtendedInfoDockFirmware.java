/*
 * The state string goes unchanged to the base constructor under DOCK_FIRMWARE, and getCurrentValue
 * hands it back typed as String.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

/**
 * Extended information DOCK_FIRMWARE, carried as a String.
 */
public class ExtendedInfoDockFirmware 
        extends AbstractExtendedInfo<String> {
    
    private static final long serialVersionUID = 5341949332358808354L;
    
    public ExtendedInfoDockFirmware(String state) {
        super(ExtendedInformationEnum.DOCK_FIRMWARE, state);
    }
    
}
