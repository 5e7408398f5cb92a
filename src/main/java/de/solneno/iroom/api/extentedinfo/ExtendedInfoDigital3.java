/*
 * Wraps extended information DIGITAL_3: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDigital3 extends AbstractExtendedInfo<StateValueEnum> {

    
    private static final long serialVersionUID = -2686917077308811925L;

    public ExtendedInfoDigital3(StateValueEnum state) {
        super(ExtendedInformationEnum.DIGITAL_3, state);
    }
}
