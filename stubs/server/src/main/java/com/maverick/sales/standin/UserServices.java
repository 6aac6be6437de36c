package com.maverick.sales.standin;

/**
 * Part of the stand-in sales server: users, sign-in and remember-me tokens.
 */
final class UserServices {

    private UserServices() {
    }

    static void register(StandInServer server) {
    }
}
