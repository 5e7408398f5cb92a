/*
 * Wraps extended information DIGITAL_1: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDigital1 extends AbstractExtendedInfo<StateValueEnum> {

  
    private static final long serialVersionUID = -8655517782860472555L;

    public ExtendedInfoDigital1(StateValueEnum state) {
        super(ExtendedInformationEnum.DIGITAL_1, state);
    }
}
