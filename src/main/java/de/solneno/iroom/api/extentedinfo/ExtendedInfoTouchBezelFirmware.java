/*
 * The state string goes unchanged to the base constructor under TOUCH_BEZEL_FIRMWARE, and
 * getCurrentValue hands it back typed as a String.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

/**
 * Extended information TOUCH_BEZEL_FIRMWARE, carried as a String.
 */
public class ExtendedInfoTouchBezelFirmware 
        extends AbstractExtendedInfo<String> {
    
    private static final long serialVersionUID = 6951285459361707682L;
    
    public ExtendedInfoTouchBezelFirmware(String state) {
        super(ExtendedInformationEnum.TOUCH_BEZEL_FIRMWARE, state);
    }
    
}
