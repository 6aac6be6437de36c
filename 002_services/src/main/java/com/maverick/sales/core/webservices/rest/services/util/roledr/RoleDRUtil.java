/*
 * Maps a user's RoleDR records onto RoleAction entries and passes role ids through string-keyed
 * maps. The URL and PrettyFaces lookups first pick the single highest-ranked role with
 * determineHighestRoleHierarchy. They then compare its id with each RoleAction id in turn and
 * return null when none matches. addRolesToHashMap writes ids as a comma-separated "roleIds"
 * value, and getRoleIdsFromRequest parses that same format back into Long ids.
 */
package com.maverick.sales.core.webservices.rest.services.util.roledr;

import com.maverick.sales.core.webservices.rest.services.entities.RoleDR;

import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class RoleDRUtil {
	private static final Logger logger =  LogManager.getLogger(RoleDRUtil.class.getName());
	private RoleDRUtil() { }
	
	/**
	 * The array must hold at least one role, because an empty array makes the chosen role null and
	 * the getIdRole call then throws NullPointerException. For example, roles with ids 5 and 2
	 * pick id 2 (ADMIN) and return /admin/main/.
	 */
	public static String determineUrlFromRoles(RoleDR[] roles) {
		RoleDR role = determineHighestRoleHierarchy(roles);
		if (role.getIdRole().equals(RoleAction.SUPER_ADMIN.getId())) {
			return RoleAction.SUPER_ADMIN.getMainUrl();
		} else if (role.getIdRole().equals(RoleAction.ADMIN.getId())) {
			return RoleAction.ADMIN.getMainUrl();
		} else if (role.getIdRole().equals(RoleAction.EMPLOYER.getId())) {
			return RoleAction.EMPLOYER.getMainUrl();
		} else if (role.getIdRole().equals(RoleAction.EMPLOYEE.getId())) {
			return RoleAction.EMPLOYEE.getMainUrl();
		} else if (role.getIdRole().equals(RoleAction.CLIENT.getId())) {
			return RoleAction.CLIENT.getMainUrl();
		} else if (role.getIdRole().equals(RoleAction.USER.getId())) {
			return RoleAction.USER.getMainUrl();
		} else if (role.getIdRole().equals(RoleAction.DEFAULT.getId())) {
			return RoleAction.DEFAULT.getMainUrl();
		}
		
		return null;
	}
	
	/**
	 * Maps one role to its RoleAction by id. An id outside 1 to 7 gives null, not DEFAULT.
	 */
	public static RoleAction getRoleAction(RoleDR role) {
		if (role.getIdRole().equals(RoleAction.SUPER_ADMIN.getId())) {
			return RoleAction.SUPER_ADMIN;
		} else if (role.getIdRole().equals(RoleAction.ADMIN.getId())) {
			return RoleAction.ADMIN;
		} else if (role.getIdRole().equals(RoleAction.EMPLOYER.getId())) {
			return RoleAction.EMPLOYER;
		} else if (role.getIdRole().equals(RoleAction.EMPLOYEE.getId())) {
			return RoleAction.EMPLOYEE;
		} else if (role.getIdRole().equals(RoleAction.CLIENT.getId())) {
			return RoleAction.CLIENT;
		} else if (role.getIdRole().equals(RoleAction.USER.getId())) {
			return RoleAction.USER;
		} else if (role.getIdRole().equals(RoleAction.DEFAULT.getId())) {
			return RoleAction.DEFAULT;
		}
		
		return null;
	}
	
	/**
	 * Uses the same selection as determineUrlFromRoles but returns the PrettyFaces view id. For
	 * example, ids 6 and 4 pick id 4 (EMPLOYEE) and give admin_main.
	 */
	public static String determinePrettyFacesIdFromRoles(RoleDR[] roles) {
		RoleDR role = determineHighestRoleHierarchy(roles);
		if (role.getIdRole().equals(RoleAction.SUPER_ADMIN.getId())) {
			return RoleAction.SUPER_ADMIN.getPrettyFacesUrl();
		} else if (role.getIdRole().equals(RoleAction.ADMIN.getId())) {
			return RoleAction.ADMIN.getPrettyFacesUrl();
		} else if (role.getIdRole().equals(RoleAction.EMPLOYER.getId())) {
			return RoleAction.EMPLOYER.getPrettyFacesUrl();
		} else if (role.getIdRole().equals(RoleAction.EMPLOYEE.getId())) {
			return RoleAction.EMPLOYEE.getPrettyFacesUrl();
		} else if (role.getIdRole().equals(RoleAction.CLIENT.getId())) {
			return RoleAction.CLIENT.getPrettyFacesUrl();
		} else if (role.getIdRole().equals(RoleAction.USER.getId())) {
			return RoleAction.USER.getPrettyFacesUrl();
		} else if (role.getIdRole().equals(RoleAction.DEFAULT.getId())) {
			return RoleAction.DEFAULT.getPrettyFacesUrl();
		}
		
		return null;
	}
	
	// A lower role id ranks higher in the hierarchy.
	public static RoleDR determineHighestRoleHierarchy(RoleDR[] roles) {
		// Stays null for an empty array, and that null is what callers receive.
		RoleDR r = null;
		for (RoleDR role : roles) {
			// The strict greater-than keeps the first of several equal ids. For example, with ids
			// 4, 2 and 6, r becomes 4, then 2 because 4 > 2, and 6 is skipped, so the role with id
			// 2 is returned. The comparison unboxes both Long ids.
			if (r == null || r.getIdRole() > role.getIdRole()) {
				r = role;
			}
		}
		
		return r;
	}
	
	public static Long[] getRoleIdsFromRequest(HashMap<String, String> params) {
		logger.info("getRoleIdsFromRequest -> Getting roles from request...");
		String value = params.get("roleIds");
		logger.info("getRoleIdsFromRequest -> Getting roleIds = " + value);
		// The key must be present and each comma-separated part must be a plain number. A missing
		// key makes value null, so split throws. An empty part or a part with spaces, such as "
		// 3", makes parseLong throw NumberFormatException. For example, "2,5" gives [2, 5].
		String[] arr = value.split(",");
		Long[] idRolees = new Long[arr.length];
		for (int i=0; i<arr.length; i++) {
			idRolees[i] = Long.parseLong(arr[i]);
		}
		
		logger.info("getRoleIdsFromRequest -> Finished getting roles.");
		return idRolees;
	}

	/**
	 * Appends to any existing "roleIds" value instead of replacing it, so calling it twice repeats
	 * the ids. For example, an empty map given roles 2 then 5 holds "2", then "2,5", which is the
	 * format getRoleIdsFromRequest parses.
	 */
	public static void addRolesToHashMap(RoleDR[] roles, HashMap<String, String> hashMap) {
		logger.info("addRolesToHashMap -> Preparing to add roles into params...");
		for (RoleDR role : roles) {
			String s = hashMap.get("roleIds");
			logger.info("addRolesToHashMap -> Adding role into param roleIds with id = " + role.getIdRole());
			if (s == null) {
				hashMap.put("roleIds", role.getIdRole().toString());
			} else {
				hashMap.put("roleIds", (s + "," + role.getIdRole().toString()));
			}
		}
		
		logger.info("addRolesToHashMap -> Finished adding roles.");
	}
}
