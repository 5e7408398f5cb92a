/*
 * Wraps extended information DIGITAL_0: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDigital0 extends AbstractExtendedInfo<StateValueEnum> {

   
    private static final long serialVersionUID = -2192837717364065880L;

    public ExtendedInfoDigital0(StateValueEnum state) {
        super(ExtendedInformationEnum.DIGITAL_0, state);
    }
}
