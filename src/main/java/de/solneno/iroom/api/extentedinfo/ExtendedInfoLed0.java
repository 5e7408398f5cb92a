/*
 * Wraps extended information LED_0: the int brightness is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoLed0 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = -654471749153177616L;
    
    public ExtendedInfoLed0(int brightness) {
        super(ExtendedInformationEnum.LED_0, Integer.valueOf(brightness));
    }
    
}
