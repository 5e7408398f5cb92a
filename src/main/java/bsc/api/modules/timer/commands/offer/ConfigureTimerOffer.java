package bsc.api.modules.timer.commands.offer;

import bsc.api.IUpdateableObject;
import bsc.api.modules.timer.commands.ConfigureTimerCommand;
import bsc.api.modules.timer.model.Timer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * offer to set timer objects

 */
public class ConfigureTimerOffer extends ATimerOffer<ConfigureTimerCommand> {
	
	/**
	 * serial id
	 */
	private static final long serialVersionUID = 1560308500956451889L;
	/**
	 * modes to offer - will be set automatically if null
	 */
	private List<Timer.MODE> modes = null;
	/**
	 * types to offer - will be set automatically if null
	 */
	private List<Timer.TYPE> types = null;
	/**
	 * @return the modes
	 */
	public List<Timer.MODE> getModes() {
		// A null list is replaced on first read by a mutable list of every MODE, so callers never
		// see null.
		if(modes==null)
		{
			modes = new ArrayList<>();
			modes.addAll(Arrays.asList(Timer.MODE.values()));
		}
		return modes;
	}
	/**
	 * @param modes the modes to set
	 */
	public void setModes(List<Timer.MODE> modes) {
		this.modes = modes;
	}
	/**
	 * @return the types
	 */
	public List<Timer.TYPE> getTypes() {
		// A null list is filled on first read with every TYPE, so an unset offer offers all types.
		if(types==null)
		{
			types = new ArrayList<>();
			types.addAll(Arrays.asList(Timer.TYPE.values()));	
		}
		return types;
	}
	/**
	 * @param types the types to set
	 */
	public void setTypes(List<Timer.TYPE> types) {
		this.types = types;
	}

	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		
		// Modes and types are cleared and refilled in place, so the list instances a caller holds
		// stay live.
		if(objectInstance instanceof ConfigureTimerOffer)
		{
			ConfigureTimerOffer offer = (ConfigureTimerOffer) objectInstance;
			getModes().clear();
			getModes().addAll(offer.getModes());
			getTypes().clear();
			getTypes().addAll(offer.getTypes());
			return super.updateObject(objectInstance);
		}
		
		return false;
	}

	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		boolean equal = objectInstance instanceof ConfigureTimerOffer;
		if(equal)
		{
			equal &= super.dataEquals(objectInstance);
			if(equal)
			{
				ConfigureTimerOffer offer = (ConfigureTimerOffer) objectInstance;
				// Size and containsAll together treat the lists as sets; order is ignored, but
				// duplicates can make unequal lists pass.
				equal &= getModes().size() == offer.getModes().size();
				equal &= getTypes().size() == offer.getTypes().size();
				if(equal)
				{
					equal &=getModes().containsAll(offer.getModes());
					equal &=getTypes().containsAll(offer.getTypes());
				}
			}
		}
		return equal;
	}

}
