/*
 * Wraps extended information LED_1: the int brightness is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoLed1 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = -641596619125681885L;
    
    public ExtendedInfoLed1(int brightness) {
        super(ExtendedInformationEnum.LED_1, Integer.valueOf(brightness));
    }
    
}
