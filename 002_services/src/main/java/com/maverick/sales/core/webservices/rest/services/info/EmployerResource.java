/*
 * Holds only a parameter name; the enum declares no constants.
 */
package com.maverick.sales.core.webservices.rest.services.info;

public enum EmployerResource {

    ;

    public static final String EMPLOYER_ENTITY_PARAM = "employer";
}
