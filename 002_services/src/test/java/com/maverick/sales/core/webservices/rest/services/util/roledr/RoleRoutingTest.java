/*
 * Checks how roles choose where a user lands. SpringSecurityUtil maps the authorities of an
 * Authentication to a main URL and tests for the admin role. RoleDRUtil maps role ids to a
 * RoleAction, its main and PrettyFaces URLs, and the highest-ranking role, where the lowest id
 * ranks highest.
 */
package com.maverick.sales.core.webservices.rest.services.util.roledr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.util.spring.security.SpringSecurityUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

import org.junit.jupiter.api.Test;

class RoleRoutingTest {

    /**
     * Builds an authenticated token carrying the given authority strings. The principal and the
     * credentials are fixed, so only the authorities vary between cases.
     */
    private static Authentication signedIn(String... authorities) {
        List<SimpleGrantedAuthority> granted = new ArrayList<>();
        for (String authority : authorities) {
            granted.add(new SimpleGrantedAuthority(authority));
        }
        return new UsernamePasswordAuthenticationToken("ana", "secret", granted);
    }

    @Test
    void signedInUserIsSentToTheMainPageOfItsHighestRole() {
        // The authority that matches no role does not stop the match. Client and employee together
        // lead to the admin main page, which agrees with the PrettyFaces id for role ids 4 and 5
        // in the last test.
        assertEquals("/admin/main/", SpringSecurityUtil.determineTargetUrl(
                signedIn(RoleAction.CLIENT_ROLE, RoleAction.EMPLOYEE_ROLE, "ROLE_AUDITOR")));
        assertEquals("/user/main/", SpringSecurityUtil.determineTargetUrl(signedIn(RoleAction.USER_ROLE)));
        // Holding USER_ROLE alongside ADMIN_ROLE still counts as admin.
        assertTrue(SpringSecurityUtil.hasAdminRole(signedIn(RoleAction.USER_ROLE, RoleAction.ADMIN_ROLE)));
        // The super-admin authority alone is not enough, so hasAdminRole looks for that one
        // authority, not for a rank.
        assertFalse(SpringSecurityUtil.hasAdminRole(signedIn(RoleAction.SUPER_ADMIN_ROLE)));
    }

    @Test
    void everyRoleLeadsToItsOwnPages() {
        for (RoleAction action : RoleAction.values()) {
            RoleDR[] roles = {new RoleDR(action.getId())};
            // The enum's name is passed as the failure message, so a failing role is named.
            assertEquals(action.getMainUrl(), RoleDRUtil.determineUrlFromRoles(roles), action.name());
            assertEquals(action.getPrettyFacesUrl(), RoleDRUtil.determinePrettyFacesIdFromRoles(roles), action.name());
            assertSame(action, RoleDRUtil.getRoleAction(roles[0]));
            // Each action's toString serves as its authority string and leads to the same main URL
            // as the role id does.
            assertEquals(action.getMainUrl(), SpringSecurityUtil.determineTargetUrl(signedIn(action.toString())));
        }
        RoleDR[] unknown = {new RoleDR(99L)};
        // Id 99 matches no action, so each of the three lookups returns null.
        assertNull(RoleDRUtil.determineUrlFromRoles(unknown));
        assertNull(RoleDRUtil.determinePrettyFacesIdFromRoles(unknown));
        assertNull(RoleDRUtil.getRoleAction(unknown[0]));
    }

    @Test
    void lowestRoleIdRanksHighest() {
        RoleDR client = new RoleDR(5L);
        RoleDR admin = new RoleDR(2L);
        RoleDR secondAdmin = new RoleDR(2L);
        RoleDR employee = new RoleDR(4L);
        // Id 2 outranks 4 and 5. Of the two roles with id 2, the one earlier in the array is
        // returned, as assertSame shows.
        assertSame(admin, RoleDRUtil.determineHighestRoleHierarchy(new RoleDR[]{client, admin, employee, secondAdmin}));
        assertEquals("admin_main", RoleDRUtil.determinePrettyFacesIdFromRoles(new RoleDR[]{client, employee}));
        // Between ids 7 and 5, id 5 ranks higher, and its page is "user_main". So "admin_main" in
        // the line above comes from id 4.
        assertEquals("user_main", RoleDRUtil.determinePrettyFacesIdFromRoles(new RoleDR[]{new RoleDR(7L), client}));
        // An empty array has no highest role and gives null.
        assertNull(RoleDRUtil.determineHighestRoleHierarchy(new RoleDR[0]));
    }
}
