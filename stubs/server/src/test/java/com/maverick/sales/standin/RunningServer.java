package com.maverick.sales.standin;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.info.RestService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

/**
 * One stand-in server for all the tests of this JVM, started on first use at the address of
 * bundle/setup.properties with an empty store; each test makes its own data.
 */
final class RunningServer {

    private static StandInServer server;

    private RunningServer() {
    }

    static synchronized StandInServer get() {
        if (server == null) {
            try {
                server = new StandInServer();
                server.start(URI.create(RestService.BASE_URL.getBaseUrl()).getPort(), null);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /**
     * A RestOperations for a client service, with the server running.
     */
    static RestOperations rest() {
        get();
        return new RestOperations();
    }
}
