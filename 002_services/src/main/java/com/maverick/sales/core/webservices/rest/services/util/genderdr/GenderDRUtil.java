/*
 * Builds a new GenderDR for a gender id by matching it against the Gender constants, with the
 * display text and acronym fixed per branch. An id matching none of them, null included, yields
 * null.
 */
package com.maverick.sales.core.webservices.rest.services.util.genderdr;

import com.maverick.sales.core.hibernate.entities.Gender;
import com.maverick.sales.core.webservices.rest.services.entities.GenderDR;

public final class GenderDRUtil {

	private GenderDRUtil() {}

	public static GenderDR getGenderFromId(Long idGender) {
		if (Gender.GENDER_M.equals(idGender)) {
			return new GenderDR(idGender, "Male", "Male", "M");
		} else if (Gender.GENDER_F.equals(idGender)) {
			return new GenderDR(idGender, "Female", "Female", "F");
		} else if (Gender.GENDER_U.equals(idGender)) {
			return new GenderDR(idGender, "Undefined", "Undefined", "U");
		}
		return null;
	}
}
