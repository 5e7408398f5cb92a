/*
 * Teachin offer typed on SendTeachInSignalCommand that carries a list of names, which the
 * no-argument constructor seeds with a single entry. updateObject copies another offer's names
 * into this one in place, and dataEquals matches them by size and membership after AOffer's own
 * check passes.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.IUpdateableObject;
import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.SendTeachInSignalCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendTeachInSignalOffer extends AOffer<SendTeachInSignalCommand> implements IOfferTeachin {
	
	private static final long serialVersionUID = 4227610155316970234L;

	private List<String> names;
	
	
	public SendTeachInSignalOffer() { 
		// modifiable copy, updateObject clears and refills the list
		setNames( new ArrayList<String>( Arrays.asList( "default" ) ) );
	}
	
	public SendTeachInSignalOffer(List<String> names) {
		setNames( names );
	}


	public List<String> getNames() {
		// A null list, from setNames or the list constructor, becomes an empty ArrayList here, so
		// callers never get null.
		if ( names == null ) { names = new ArrayList<String>(); }
		return names;
	}

	public void setNames(List<String> names) {
		this.names = names;
	}

	@Override
	public boolean updateObject(IUpdateableObject instance) {
		if ( instance instanceof SendTeachInSignalOffer ) {
			SendTeachInSignalOffer offer = (SendTeachInSignalOffer)instance;
			getNames().clear();
			getNames().addAll( offer.getNames() );
			// AOffer's result is returned only after the names are copied; an instance of another
			// type returns false and leaves this offer unchanged.
			return super.updateObject(instance);
		}
		return false;
	}

	@Override
	public boolean dataEquals(IUpdateableObject instance) {
		boolean same = instance instanceof SendTeachInSignalOffer;
		if ( same ) {
			same &= super.dataEquals(instance);
			if ( same ) {
				SendTeachInSignalOffer offer = (SendTeachInSignalOffer)instance;
				same &= getNames().size() == offer.getNames().size();
				if ( same ) {
					// Order is ignored, so [x, y] and [y, x] count as equal.
					same &= getNames().containsAll( offer.getNames() );
				}
			}
		}
		return same;
	}

	
}
