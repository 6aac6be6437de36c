/*
 * Checks the fixed status and gender lookups, the key made for a user and the way sort entries are
 * stored on a page. The second test checks what the lookups answer for an unknown id, for null and
 * for a status given as a new object. The two tests share no state.
 */
package com.maverick.sales.core.webservices.rest.services.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.maverick.sales.core.util.gender.GenderUtil;
import com.maverick.sales.core.webservices.rest.services.entities.GenderDR;
import com.maverick.sales.core.webservices.rest.services.entities.PaginationDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.util.genderdr.GenderAction;
import com.maverick.sales.core.webservices.rest.services.util.genderdr.GenderDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.statusdr.StatusDRUtil;
import com.maverick.sales.core.webservices.rest.services.util.userdr.UserDRUtil;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class LookupsTest {

    @Test
    void statusesGendersKeysAndSortEntries() {
        // The loop starts at 1, so slot 0 of the five-element array is never checked. For i = 2
        // the test expects id 2 and the name "Inactive" (names[1]), both from the array and from
        // getStatusFromId(2).
        StatusDR[] all = StatusDRUtil.getAllStatus();
        String[] names = {"Active", "Inactive", "Normal", "Deleted"};
        for (int i = 1; i < all.length; i++) {
            assertEquals(i, all[i].getIdStatus());
            assertEquals(names[i - 1], all[i].getName());
            assertEquals(names[i - 1], StatusDRUtil.getStatusFromId((long) i).getName());
        }
        assertEquals(5, all.length);

        // Each gender id must resolve to the same acronym in both lookup classes, and the DR's
        // name must equal the enum constant's toString.
        for (GenderAction action : GenderAction.values()) {
            GenderDR gender = GenderDRUtil.getGenderFromId(action.getId());
            assertEquals(action.getAcronym(), gender.getAcronym());
            assertEquals(action.toString(), gender.getName());
            assertEquals(action.getAcronym(), GenderUtil.getGenderFromId(action.getId()).getAcronym());
        }

        UserDR user = new UserDR();
        user.setName("Jorge");
        user.setLastName("Smith");
        String key = UserDRUtil.generateRandomKey(user);
        // The expected key starts with the hash of the name's first two letters followed by the
        // hash of the last name's first two letters, each written in decimal. A hash can be
        // negative, so a '-' may sit between them. Whatever follows must parse as an int from 0 to
        // 999,999.
        String prefix = "" + "Jo".hashCode() + "Sm".hashCode();
        assertTrue(key.startsWith(prefix), key);
        int random = Integer.parseInt(key.substring(prefix.length()));
        assertTrue(random >= 0 && random < 1_000_000, key);

        PaginationDR page = new PaginationDR();
        // Each entry is stored as field, ';' and the sort type in lower case, in the order added.
        // "ASC" becomes "name;asc".
        page.addSortFieldAndSortType("name", "ASC");
        page.addSortFieldAndSortType("price", "desc");
        assertEquals(Arrays.asList("name;asc", "price;desc"), page.getSortFieldAndSortTypes());
    }

    @Test
    void unknownIdsAndMissingStatusesAreNotFound() {
        // Id 9 is outside the known statuses, so the lookup returns null.
        assertNull(StatusDRUtil.getStatusFromId(9L));
        // A null id also gives null rather than throwing.
        assertNull(StatusDRUtil.getStatusFromId(null));
        assertNull(GenderDRUtil.getGenderFromId(9L));
        assertNull(GenderUtil.getGenderFromId(null));
        // Slots 1 to 4 hold the four known statuses, and slot 0 is dropped.
        StatusDR[] known = Arrays.copyOfRange(StatusDRUtil.getAllStatus(), 1, 5);
        // A fresh StatusDR built from the deleted id counts as contained, so contains does not
        // match on object identity.
        assertTrue(StatusDRUtil.contains(known, new StatusDR(StatusDR.STATUS_DELETED)));
        assertFalse(StatusDRUtil.contains(known, new StatusDR(9L)));
        // A null status gives false, not an exception.
        assertFalse(StatusDRUtil.contains(known, null));
    }
}
