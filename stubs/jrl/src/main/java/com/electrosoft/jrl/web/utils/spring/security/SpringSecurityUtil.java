package com.electrosoft.jrl.web.utils.spring.security;

/**
 * Stand-in for the outside library's SpringSecurityUtil (com.electrosoft.jrl), which no registry
 * serves. This project only extends it with static helpers of its own, so the base holds nothing.
 */
public abstract class SpringSecurityUtil {

    protected SpringSecurityUtil() {
    }
}
