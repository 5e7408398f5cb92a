/*
 * Offer base that adds a list of allowed enum states to AOffer. The list is created on first read,
 * so getPossibleStates never returns null. updateObject refills it from another state offer and
 * then runs AOffer's update, while dataEquals requires AOffer equality first and then the same
 * states. Any object that is not a state offer makes both return false.
 */
package bsc.api.modules.core.commands.offer;

import bsc.api.IUpdateableObject;
import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.core.commands.actor.StateCommand;

import java.util.ArrayList;
import java.util.List;

public abstract class AStateOffer<C extends StateCommand, E extends Enum<?>> extends AOffer<C> {

	private static final long serialVersionUID = 7553376076549542794L;

	private List<E> possibleStates;

	/**
	 * @param possibleStates the possibleStates to set
	 */
	public void setPossibleStates(List<E> possibleStates) {
		this.possibleStates = possibleStates;
	}

	/**
	 * @return the possibleStates
	 */
	public List<E> getPossibleStates() {
		// Creating the list here also covers a prior setPossibleStates(null), so callers get an
		// empty list.
		if(possibleStates == null){
			this.possibleStates = new ArrayList<>();
		}
		return possibleStates;
	}
	
	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		if(objectInstance instanceof AStateOffer){
			try{
				@SuppressWarnings("unchecked")
				AStateOffer<C, E> offer = (AStateOffer<C, E>) objectInstance;
				// Clear then addAll keeps the same list object; the states are copied before
				// AOffer's update runs, even if that update then returns false.
				this.getPossibleStates().clear();
				this.getPossibleStates().addAll(offer.getPossibleStates());
				return super.updateObject(objectInstance);
			}catch(ClassCastException e){
				return false;
			}
		}else{
			return false;
		}
	}
	
	@Override
	public boolean dataEquals(IUpdateableObject objectInstance) {
		boolean equal = objectInstance instanceof AStateOffer;
		if(equal){
			equal &= super.dataEquals(objectInstance);
			if(equal){
				try{
					@SuppressWarnings("unchecked")
					AStateOffer<C, E> offer = (AStateOffer<C, E>) objectInstance;
					// Size and containment are checked, not order or counts: this [A, B] against
					// an offer of [A, A] counts as equal.
					equal &= this.getPossibleStates().size() == offer.getPossibleStates().size();
					if(equal){
						for(E e : offer.getPossibleStates()){
							equal &= possibleStates.contains(e);
							
							if(!equal){
								break;
							}
						}
					}
				}catch(ClassCastException e){
					equal = false;
				}
			}
		}
		
		return equal;
	}
}
