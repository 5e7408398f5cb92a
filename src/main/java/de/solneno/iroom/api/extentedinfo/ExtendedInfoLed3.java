/*
 * Wraps extended information LED_3: the int brightness is boxed with Integer.valueOf, and
 * getCurrentValue returns it as Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoLed3 extends AbstractExtendedInfo<Integer> {

   
    private static final long serialVersionUID = 7845121840371180541L;

    public ExtendedInfoLed3(int brightness) {
        super(ExtendedInformationEnum.LED_3, Integer.valueOf(brightness));
    }
}
