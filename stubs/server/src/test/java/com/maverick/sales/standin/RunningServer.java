package com.maverick.sales.standin;

import com.electrosoft.jrl.web.utils.ws.RestOperations;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.info.RestService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

/**
 * One stand-in server for all the tests of this JVM, started on first use at the address of
 * bundle/setup.properties with an empty store; each test makes its own data.
 */
final class RunningServer {

    /** The media of the descriptors' constants, which end in _APP_JSON or _APP_XML. */
    static final String[] MEDIA = {"JSON", "XML"};
    static final StatusDR[] ACTIVE = {new StatusDR(StatusDR.STATUS_ACTIVE)};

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

    /** The constant of the descriptor's enum named name_APP_JSON or name_APP_XML, as media says. */
    static <E extends Enum<E>> E as(Class<E> type, String name, String media) {
        return Enum.valueOf(type, name + "_APP_" + media);
    }
}
