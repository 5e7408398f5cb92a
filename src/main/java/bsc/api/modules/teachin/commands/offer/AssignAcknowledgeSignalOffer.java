/*
 * Teachin offer typed on AssignAcknowledgeSignalCommand that carries a list of names. updateObject
 * copies another offer's names into this one, and dataEquals compares the names by size and
 * membership after AOffer's own check passes.
 */
package bsc.api.modules.teachin.commands.offer;

import bsc.api.IUpdateableObject;
import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.teachin.commands.AssignAcknowledgeSignalCommand;

import java.util.ArrayList;
import java.util.List;

public class AssignAcknowledgeSignalOffer extends AOffer<AssignAcknowledgeSignalCommand> implements IOfferTeachin {
	
	private static final long serialVersionUID = 1860682357657821360L;

	private List<String> names;
	
	public AssignAcknowledgeSignalOffer(List<String> names) {
		setNames( names );
	}

	public List<String> getNames() {
		// A null list, from the constructor or setNames, becomes an empty ArrayList here, so
		// callers never get null.
		if ( names == null ) { names = new ArrayList<String>(); }
		return names;
	}

	public void setNames(List<String> names) {
		this.names = names;
	}

	@Override
	public boolean updateObject(IUpdateableObject instance) {
		if ( instance instanceof AssignAcknowledgeSignalOffer ) {
			AssignAcknowledgeSignalOffer offer = (AssignAcknowledgeSignalOffer)instance;
			// Refills this offer's own list in place rather than taking the other offer's list
			// reference.
			getNames().clear();
			getNames().addAll( offer.getNames() );
			return super.updateObject(instance);
		}
		return false;
	}

	@Override
	public boolean dataEquals(IUpdateableObject instance) {
		boolean same = instance instanceof AssignAcknowledgeSignalOffer;
		if ( same ) {
			same &= super.dataEquals(instance);
			if ( same ) {
				AssignAcknowledgeSignalOffer offer = (AssignAcknowledgeSignalOffer)instance;
				same &= getNames().size() == offer.getNames().size();
				if ( same ) {
					// Order is ignored, so [a, b] and [b, a] count as equal.
					same &= getNames().containsAll( offer.getNames() );
				}
			}
		}
		return same;
	}

}
