/*
 * Lists the three gender values, each with a fixed numeric id and a one-letter acronym; toString
 * picks a display name by comparing the constant's id with each constant's id.
 */
package com.maverick.sales.core.webservices.rest.services.util.genderdr;

public enum GenderAction {

	MALE(1L, "M"), FEMALE(2L, "F"), UNDEFINED(3L, "U");

	private final Long id;
	private final String acronym;

	GenderAction(Long id, String acronym) {
		this.id = id;
		this.acronym = acronym;
	}

	public Long getId() {
		return id;
	}

	public String getAcronym() {
		return acronym;
	}

	@Override
	public String toString() {
		if (id.equals(MALE.getId())) {
			return "Male";
		} else if (id.equals(FEMALE.getId())) {
			return "Female";
		} else if (id.equals(UNDEFINED.getId())) {
			return "Undefined";
		}
		return "NONE";
	}
}
