/*
 * Serializes a list of ClientDR objects to JSON with the shared mapper from Util and puts the
 * resulting text into the response map under the key "clients", logging progress at info level.
 */
package com.maverick.sales.core.webservices.rest.services.util.clientdr;

import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class ClientDRUtil {
    private final static Logger logger = LogManager.getLogger(ClientDRUtil.class.getName());

    private ClientDRUtil() {
    }

    public static void setClientsIntoResponse(final HashMap<String, String> resp,
                                               final List<ClientDR> clientDRS) {
        logger.info("setClientsIntoResponse -> Setting clients into response...");
        try {
            logger.info("setClientsIntoResponse -> Converting clients into string...");
            // An empty list becomes [] and a null list becomes the text null; either way the
            // "clients" entry is written.
            final String jsonString = Util.objectMapper.writeValueAsString(clientDRS);
            // The whole JSON text is logged at info level, so the log line grows with the number
            // of clients.
            logger.info("setClientsIntoResponse -> Setting clients = " + jsonString);
            resp.put("clients", jsonString);
        } catch (IOException e) {
            // If writing fails, "clients" is left out of the map, only the message is logged, and
            // no exception reaches the caller.
            logger.error("setClientsIntoResponse -> Error occurred while serializing clients." +
                    " Exception was = " + e.getMessage());
        }
        logger.info("setClientsIntoResponse -> Finished setting clients into response.");
    }
}
