package com.maverick.sales.standin;

/**
 * Part of the stand-in sales server: companies, clients and employees.
 */
final class PartyServices {

    private PartyServices() {
    }

    static void register(StandInServer server) {
    }
}
