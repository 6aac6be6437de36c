package com.maverick.sales.standin;

/**
 * Part of the stand-in sales server: orders and order details.
 */
final class OrderServices {

    private OrderServices() {
    }

    static void register(StandInServer server) {
    }
}
