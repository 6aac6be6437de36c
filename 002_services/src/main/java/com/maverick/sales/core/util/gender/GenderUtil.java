package com.maverick.sales.core.util.gender;

import com.maverick.sales.core.hibernate.entities.Gender;

/**
 * Lookup of the gender entities by id, the entity-side counterpart of GenderDRUtil.
 */
public final class GenderUtil {

    private GenderUtil() {
    }

    /**
     * Ids matching none of the three Gender constants give null.
     */
    public static Gender getGenderFromId(Long idGender) {
        if (Gender.GENDER_M.equals(idGender)) {
            return newGender(idGender, "Male", "M");
        } else if (Gender.GENDER_F.equals(idGender)) {
            return newGender(idGender, "Female", "F");
        } else if (Gender.GENDER_U.equals(idGender)) {
            return newGender(idGender, "Undefined", "U");
        }
        return null;
    }

    private static Gender newGender(Long idGender, String name, String acronym) {
        Gender gender = new Gender();
        gender.setIdGender(idGender);
        gender.setName(name);
        gender.setDescription(name);
        gender.setAcronym(acronym);
        return gender;
    }
}
