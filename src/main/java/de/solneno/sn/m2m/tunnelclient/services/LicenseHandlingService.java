/*
 * Declares one query for assigned LicenseContainer objects, taking any number of TYPE values as
 * varargs.
 */
package de.solneno.sn.m2m.tunnelclient.services;

import de.solneno.sn.m2m.tunnelclient.services.license.LicenseContainer;

import java.util.List;

public interface LicenseHandlingService {
    public List<LicenseContainer> getAssignedLicenseContainers(LicenseContainer.TYPE... types);
}
