/*
 * Wraps extended information DIGITAL_8: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDigital8 extends AbstractExtendedInfo<StateValueEnum> {

    
    private static final long serialVersionUID = -4225695259797108909L;

    public ExtendedInfoDigital8(StateValueEnum state) {
        super(ExtendedInformationEnum.DIGITAL_8, state);
    }
}
