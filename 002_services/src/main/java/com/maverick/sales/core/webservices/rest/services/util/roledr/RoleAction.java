/*
 * Lists seven user roles, each with a numeric id, a main page path and a PrettyFaces view id, and
 * maps each role to a ROLE_ name through toString. Super admin, admin, employer and employee share
 * /admin/main/ and admin_main, while client, user and default share /user/main/ and user_main.
 * RoleDRUtil matches stored role ids against these ids, so each id must stay unique and equal to
 * the stored value.
 */
package com.maverick.sales.core.webservices.rest.services.util.roledr;

public enum RoleAction {
	
	/**
	 * The id order is the ranking RoleDRUtil uses when it picks a user's highest role: id 1 ranks
	 * highest and id 7 lowest.
	 */
	SUPER_ADMIN(1L, "/admin/main/", "admin_main"),
	ADMIN(2L, "/admin/main/", "admin_main"),
	EMPLOYER(3L, "/admin/main/", "admin_main"),
	EMPLOYEE(4L, "/admin/main/", "admin_main"),
	CLIENT(5L, "/user/main/", "user_main"),
	USER(6L, "/user/main/", "user_main"),
	DEFAULT(7L, "/user/main/", "user_main");
	
	/**
	 * The role name strings toString returns, one for each constant.
	 */
	public static final String USER_ROLE = "ROLE_USER";
	public static final String ADMIN_ROLE = "ROLE_ADMIN";
	public static final String EMPLOYEE_ROLE = "ROLE_EMPLOYEE";
	public static final String EMPLOYER_ROLE = "ROLE_EMPLOYER";
	public static final String CLIENT_ROLE = "ROLE_CLIENT";
	public static final String DEFAULT_ROLE = "ROLE_DEFAULT";
	public static final String SUPER_ADMIN_ROLE = "ROLE_SUPER_ADMIN";
	
	/**
	 * These URL constants and the PrettyFaces constants below repeat the strings passed to the
	 * constructors, so changing one set leaves the other as it was.
	 */
	public static final String ADMIN_MAIN_URL = "/admin/main/";
	public static final String USER_MAIN_URL = "/user/main/";
	public static final String EMPLOYEE_MAIN_URL = "/admin/main/";
	public static final String EMPLOYER_MAIN_URL = "/admin/main/";
	public static final String CLIENT_MAIN_URL = "/user/main/";
	public static final String DEFAULT_MAIN_URL = "/user/main/";
	public static final String SUPER_ADMIN_MAIN_URL = "/admin/main/";
	
	public static final String ADMIN_MAIN_PRETTY_FACES_URL = "admin_main";
	public static final String USER_MAIN_PRETTY_FACES_URL = "user_main";
	public static final String EMPLOYEE_MAIN_PRETTY_FACES_URL = "admin_main";
	public static final String EMPLOYER_MAIN_PRETTY_FACES_URL = "admin_main";
	public static final String CLIENT_MAIN_PRETTY_FACES_URL = "user_main";
	public static final String DEFAULT_MAIN_PRETTY_FACES_URL = "user_main";
	public static final String SUPER_ADMIN_MAIN_PRETTY_FACES_URL = "admin_main";
	
	private final Long id;
	private final String mainUrl;
	private final String prettyFacesUrl;

	private RoleAction(Long id, String mainUrl, String prettyFacesUrl) {
		this.id = id;
		this.mainUrl = mainUrl;
		this.prettyFacesUrl = prettyFacesUrl;
	}
	
	public Long getId() {
		return id;
	}
	
	public String getMainUrl() {
		return mainUrl;
	}
	
	public String getPrettyFacesUrl() {
		return prettyFacesUrl;
	}
	
	@Override
	public String toString() {
		if ( this.id.equals( USER.getId() )) {
			return USER_ROLE;
		} else if ( this.id.equals( ADMIN.getId() )) {
			return ADMIN_ROLE;
		} else if ( this.id.equals( EMPLOYEE.getId() )) {
			return EMPLOYEE_ROLE;
		} else if ( this.id.equals( EMPLOYER.getId() )) {
			return EMPLOYER_ROLE;
		} else if ( this.id.equals( CLIENT.getId() )) {
			return CLIENT_ROLE;
		} else if ( this.id.equals( DEFAULT.getId() )) {
			return DEFAULT_ROLE;
		} else if ( this.id.equals( SUPER_ADMIN.getId() )) {
			return SUPER_ADMIN_ROLE;
		} else {
			return "ROLE_NONE";
		}
	}
}
