package com.taltevo.officeauto.rest.officeauto;

/**
 * Declares no members; implementing it adds nothing to a class.
 */
public interface OfficeautoApiConstants {
}
