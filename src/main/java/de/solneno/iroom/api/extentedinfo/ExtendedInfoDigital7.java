/*
 * Wraps extended information DIGITAL_7: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDigital7 extends AbstractExtendedInfo<StateValueEnum> {

   
    private static final long serialVersionUID = -8858716748689354227L;

    public ExtendedInfoDigital7(StateValueEnum state) {
        super(ExtendedInformationEnum.DIGITAL_7, state);
    }
}
