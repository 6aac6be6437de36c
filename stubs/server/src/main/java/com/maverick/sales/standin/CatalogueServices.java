package com.maverick.sales.standin;

/**
 * Part of the stand-in sales server: measure units, products, taxes and stocks.
 */
final class CatalogueServices {

    private CatalogueServices() {
    }

    static void register(StandInServer server) {
    }
}
