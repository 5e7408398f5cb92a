/*
 * Offer base that adds a numeric range, minimum, maximum and step, to AOffer. updateObject copies
 * the three numbers from another value offer before delegating to AOffer, and dataEquals checks
 * AOffer equality first, then the three numbers. Any object that is not a value offer makes both
 * return false.
 */
package bsc.api.modules.core.commands.offer;

import bsc.api.IUpdateableObject;
import bsc.api.basic.commands.offer.AOffer;
import bsc.api.modules.core.commands.actor.ValueCommand;

import java.text.MessageFormat;

public abstract class AValueOffer<C extends ValueCommand> extends AOffer<C> {
	
	private static final long serialVersionUID = 6749953606839500957L;

	private double minValue;
	private double maxValue;
	private double step;
	
	/**
	 * All three start at 0.0; nothing keeps minValue below maxValue or step positive.
	 */
	public AValueOffer(){
		this.minValue = 0.0;
		this.maxValue = 0.0;
		this.step = 0.0;
	}
	
	public double getMinValue() {
		return minValue;
	}

	public void setMinValue(double minValue) {
		this.minValue = minValue;
	}

	public double getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(double maxValue) {
		this.maxValue = maxValue;
	}

	public double getStep() {
		return step;
	}

	public void setStep(double step) {
		this.step = step;
	}

	@Override
	public String toString(){
		// Appends the range to AOffer's text; MessageFormat formats the doubles by locale, so
		// 1234.5 shows as 1,234.5 in an English locale.
		return MessageFormat.format("{0}, minValue = {1}, maxValue = {2}, step = {3}", super.toString(), minValue, maxValue, step);
	}
	
	@Override
	public boolean updateObject(IUpdateableObject objectInstance) {
		if(objectInstance instanceof AValueOffer){
			try{
				@SuppressWarnings("unchecked")
				AValueOffer<C> offer = (AValueOffer<C>) objectInstance;
				this.minValue = offer.minValue;
				this.maxValue = offer.maxValue;
				this.step = offer.step;
				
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
		boolean equal = objectInstance instanceof AValueOffer;
		if(equal){
			equal &= super.dataEquals(objectInstance);
			if(equal){
				try{
					@SuppressWarnings("unchecked")
					AValueOffer<C> offer = (AValueOffer<C>) objectInstance;
					// Exact double comparison: a minimum computed as 0.1 + 0.2 differs from one
					// set to 0.3.
					equal &= this.minValue == offer.minValue;
					equal &= this.maxValue == offer.maxValue;
					equal &= this.step == offer.step;
				}catch(ClassCastException e){
					equal = false;
				}
			}
		}
		
		return equal;
	}
}
