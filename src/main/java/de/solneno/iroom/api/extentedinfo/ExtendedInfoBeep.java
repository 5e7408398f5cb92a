/*
 * Wraps extended information BEEP: the int state is boxed with Integer.valueOf, and
 * getCurrentValue returns it as an Integer.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;

public class ExtendedInfoBeep 
        extends AbstractExtendedInfo<Integer> {
    
    private static final long serialVersionUID = -6206970218428745970L;
    
    public ExtendedInfoBeep(int state) {
        super(ExtendedInformationEnum.BEEP, Integer.valueOf(state));
    }
    
}
