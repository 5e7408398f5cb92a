/*
 * Wraps extended information DIGITAL_5: the StateValueEnum state is passed unchanged to the base
 * class, and getCurrentValue returns it with that type.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.StateValueEnum;

public class ExtendedInfoDigital5 extends AbstractExtendedInfo<StateValueEnum> {

    private static final long serialVersionUID = -2987725019034852126L;

    public ExtendedInfoDigital5(StateValueEnum state) {
        super(ExtendedInformationEnum.DIGITAL_5, state);
    }
}
