/*
 * Plain data holder with public fields for a KfW report: request date, number, name, two
 * addresses, an expansion tank check and pressure, remarks and a print flag.
 */
package bsc.api.modules.oventrop.model;

public class KfWData implements IModelOventrop {

	private static final long serialVersionUID = 5302130741498752646L;
	
	public String kfwRequestDate;
	public String kfwNumber;
	public String name;
	
	public Address address;
	public Address objetctAddress;
	
	public boolean expansionTankChecked;
	public int expansionTankFillingPressure;
	public String remarks;
	
	public boolean printCalculations;
	
	/**
	 * Nested static address type; its public string fields have no accessors or checks.
	 */
	public static class Address{
		public String street;
		public String number;
		public String zipcode;
		public String city;
	}

	
}
