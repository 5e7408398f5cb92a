/*
 * Wraps extended information LED_7: the int brightness is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoLed7 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = 9104503636113074466L;
    
    public ExtendedInfoLed7(int brightness) {
        super(ExtendedInformationEnum.LED_7, Integer.valueOf(brightness));
    }
    
}
