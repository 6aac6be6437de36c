/*
 * Turns the authorities of a Spring Security Authentication into role checks. determineTargetUrl
 * translates each recognized authority string into a RoleDR carrying the matching RoleAction id,
 * then lets RoleDRUtil pick a URL from the resulting roles. hasAdminRole answers one yes/no
 * question. Both methods only read the authentication and keep no state.
 */
package com.maverick.sales.core.webservices.rest.services.util.spring.security;

import com.maverick.sales.core.webservices.rest.services.util.roledr.RoleAction;
import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;
import com.maverick.sales.core.webservices.rest.services.util.roledr.RoleDRUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;

/**
 * Static-only helper. The private constructor stops instantiation, and static members of the
 * inherited base class are also reachable through this class name.
 */
public final class SpringSecurityUtil extends com.electrosoft.jrl.web.utils.spring.security.SpringSecurityUtil {
    
    private SpringSecurityUtil() {
        
    }
    
    /**
     * Each authority is compared by exact string equality with RoleAction names. Unrecognized
     * authorities are skipped, and an authority repeated in the collection adds one RoleDR per
     * occurrence. With no match, the array passed on is empty.
     */
    public static String determineTargetUrl(Authentication authentication) {
        Collection<? extends GrantedAuthority> authorities = authentication.getAuthorities();
        List<RoleDR> roles = new ArrayList<>();
        
        for (GrantedAuthority grantedAuthority : authorities) {
            if (grantedAuthority.getAuthority().equals(RoleAction.SUPER_ADMIN.toString())) {
                roles.add(new RoleDR(RoleAction.SUPER_ADMIN.getId()));
                continue;
            } else if (grantedAuthority.getAuthority().equals(RoleAction.ADMIN.toString())) {
                roles.add(new RoleDR(RoleAction.ADMIN.getId()));
                continue;
            } else if (grantedAuthority.getAuthority().equals(RoleAction.EMPLOYER.toString())) {
                roles.add(new RoleDR(RoleAction.EMPLOYER.getId()));
                continue;
            } else if (grantedAuthority.getAuthority().equals(RoleAction.EMPLOYEE.toString())) {
                roles.add(new RoleDR(RoleAction.EMPLOYEE.getId()));
                continue;
            } else if (grantedAuthority.getAuthority().equals(RoleAction.CLIENT.toString())) {
                roles.add(new RoleDR(RoleAction.CLIENT.getId()));
                continue;
            } else if (grantedAuthority.getAuthority().equals(RoleAction.USER.toString())) {
                roles.add(new RoleDR(RoleAction.USER.getId()));
                continue;
            } else if (grantedAuthority.getAuthority().equals(RoleAction.DEFAULT.toString())) {
                roles.add(new RoleDR(RoleAction.DEFAULT.getId()));
                continue;
            }
        }

        return RoleDRUtil.determineUrlFromRoles(roles.toArray(new RoleDR[0]));
    }
    
    public static boolean hasAdminRole(Authentication authentication) {
        for (GrantedAuthority grantedAuthority : authentication.getAuthorities()) {
            // Matches only the exact ADMIN authority string, so a holder of SUPER_ADMIN alone gets
            // false. The first match ends the loop.
            if (grantedAuthority.getAuthority().equals(RoleAction.ADMIN.toString())) {
                return true;
            }
        }
        
        return false;
    }
}
