package com.maverick.sales.standin;

import com.maverick.sales.core.webservices.rest.services.info.RestService;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Stand-in for the sales REST server, the host of this library, which is not part of this code. A
 * small HTTP server on localhost that answers the calls of the client services under
 * rest/services/&lt;resource&gt;/&lt;service&gt;, at the address of bundle/setup.properties, from
 * an in-memory store. Reference data that no client call writes is read at start from a JSON file.
 */
public class StandInServer {

    private static final Logger logger = LogManager.getLogger(StandInServer.class.getName());

    /**
     * One service of the server: reads the call and gives the reply; null is an empty reply, which
     * the client reads as no content.
     */
    public interface Service {
        Object answer(Call call) throws IOException;
    }

    private final Map<String, Service> services = new HashMap<>();
    private final Store store = new Store();
    private final String servicesPath;

    public StandInServer() {
        servicesPath = URI.create(RestService.BASE_URL.getCompletedUrl()).getPath() + "/";
        ReferenceServices.register(this);
        UserServices.register(this);
        PartyServices.register(this);
        CatalogueServices.register(this);
        OrderServices.register(this);
    }

    public Store getStore() {
        return store;
    }

    /**
     * Registers the service answering "resource/service", e.g. "countryResource/getCountryList".
     */
    public void on(String resourceServiceUrl, Service service) {
        services.put(resourceServiceUrl, service);
    }

    /**
     * Loads the reference data (when a file is given) and listens on localhost at the port given.
     */
    public void start(int port, Path referenceData) throws IOException {
        if (referenceData != null) {
            store.load(referenceData);
        }
        HttpServer httpServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        httpServer.createContext(servicesPath, this::handle);
        httpServer.start();
        logger.info("start -> Stand-in sales server listening on port " + port + " under " + servicesPath);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(servicesPath.length());
        Service service = services.get(name);
        int code = 200;
        byte[] body = null;
        String contentType = null;
        try {
            if (service == null) {
                code = 404;
                body = ("No service " + name).getBytes(StandardCharsets.UTF_8);
            } else {
                Call call = new Call(exchange);
                logger.info("handle -> " + exchange.getRequestMethod() + " " + name + " with params = " + call.getParams());
                Object reply = service.answer(call);
                if (reply != null) {
                    body = call.write(reply);
                    contentType = call.getReplyMediaType();
                }
            }
        } catch (RuntimeException | IOException e) {
            logger.error("handle -> Exception occurred while answering " + name + ". Exception was = " + e, e);
            code = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(code, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /**
     * Starts the stand-in at the port of rest.service.url, with the reference data of the JSON file
     * named by the first argument.
     */
    public static void main(String[] args) throws IOException {
        new StandInServer().start(URI.create(RestService.BASE_URL.getBaseUrl()).getPort(),
                args.length > 0 ? Paths.get(args[0]) : null);
        System.out.println("Stand-in sales server answering at " + RestService.BASE_URL.getCompletedUrl());
    }
}
