/*
 * Base class for received extended-information commands. Both constructors fix the command type to
 * TypeEnum.EXTENDED_INFORMATION and hand the ExtendedInformationEnum to AbstractIRoomCommand,
 * together with either a raw value or a ready parameter object. getCurrentValue reads that value
 * back through the parameter object's value-with-range holder.
 */
package de.solneno.iroom.api.extentedinfo;

import de.solneno.iroom.api.AbstractIRoomCommand;
import de.solneno.iroom.api.IIRoomReceiveCommand;
import de.solneno.iroom.api.data.parameter.IIRoomParameterVO;
import de.solneno.iroom.api.data.types.ExtendedInformationEnum;
import de.solneno.iroom.api.data.types.TypeEnum;

public abstract class AbstractExtendedInfo<T extends Comparable<? super T>> 
        extends AbstractIRoomCommand<ExtendedInformationEnum> implements IIRoomReceiveCommand {
    
    private static final long serialVersionUID = 7364823084704638684L;
    

    protected AbstractExtendedInfo(ExtendedInformationEnum extendedInformationEnum, Comparable value) {
        super(TypeEnum.EXTENDED_INFORMATION, extendedInformationEnum, value);
    }
    
    protected AbstractExtendedInfo(ExtendedInformationEnum extendedInformationEnum, IIRoomParameterVO iRoomParameterVO) {
        super(TypeEnum.EXTENDED_INFORMATION, extendedInformationEnum, iRoomParameterVO);
    }
    
    /**
     * Der aktuelle Wert in Abhängigkeit von der ExtendedInformationEnum
     */
    @SuppressWarnings("unchecked")
    public T getCurrentValue(){
        // The cast is unchecked, so a stored value of another type is not caught here; it surfaces
        // only where the caller uses the result as T.
        return (T)getIRoomParameterVO().getIValueWithRange().getCurrentValue();
    };
    
}
