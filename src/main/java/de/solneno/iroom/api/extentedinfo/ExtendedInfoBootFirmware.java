/*
 * The state string goes unchanged to the base constructor under BOOT_FIRMWARE, and getCurrentValue
 * hands it back typed as String.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

/**
 * Extended information BOOT_FIRMWARE, carried as a String.
 */
public class ExtendedInfoBootFirmware 
        extends AbstractExtendedInfo<String> {
    
    private static final long serialVersionUID = 5236866532883135867L;
    
    public ExtendedInfoBootFirmware(String state) {
        super(ExtendedInformationEnum.BOOT_FIRMWARE, state);
    }
    
}
