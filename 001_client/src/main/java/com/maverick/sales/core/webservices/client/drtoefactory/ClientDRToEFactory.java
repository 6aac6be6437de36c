/*
 * Converts a ClientDR into a Client by first running the User converter over the same pair of
 * objects, then adding the client-only fields. The inheritance shows in that call: ClientDR is
 * passed as a UserDR and Client as a User.
 */
package com.maverick.sales.core.webservices.client.drtoefactory;

import com.maverick.sales.core.model.entities.Client;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.model.entities.UserAux;
import com.maverick.sales.core.model.util.status.StatusUtil;
import com.maverick.sales.core.webservices.model.entities.ClientDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

public class ClientDRToEFactory extends ClientEFactory<ClientDR> {

    @Override
    public void createNewEntity(ClientDR clientDR, Client client) {
        if (clientDR != null) {

            AbstractEFactory<User, UserDR> userDataResourceAbstractEFactory = abstractEntityFactory(User.class, UserDR.class);

            // Copy the inherited user fields first
            userDataResourceAbstractEFactory.createNewEntity(clientDR, client);

            client.setCodeIdentifier(clientDR.getCodeIdentifier());
            client.setClientLastModifiedDate(clientDR.getClientLastModifiedDate());
            client.setClientCreatedDate(clientDR.getClientCreatedDate());

            if (clientDR.getClientStatus() != null) {
                // Status is looked up by id through StatusUtil instead of being converted from the
                // DR, so only idStatus is read and the other StatusDR fields are ignored.
                client.setClientStatus(StatusUtil.getStatusFromId(clientDR.getClientStatus().getIdStatus()));
            }

            // Creator and modifier become UserAux entities, each converted on its own even when
            // both DR references are the same object.
            if (clientDR.getClientCreatedBy() != null) {
                AbstractEFactory<UserAux, UserDR> eUserAux = abstractEntityFactory(UserAux.class, UserDR.class);
            	client.setClientCreatedBy(eUserAux.createNewEntity(clientDR.getClientCreatedBy()));
            }

            if (clientDR.getClientModifiedBy() != null) {
                AbstractEFactory<UserAux, UserDR> eUserAux = abstractEntityFactory(UserAux.class, UserDR.class);
            	client.setClientModifiedBy(eUserAux.createNewEntity(clientDR.getClientModifiedBy()));
            }
        }
    }

    @Override
    public Client createNewEntity(ClientDR clientDR) {

        // Null in, null out.
        if (clientDR != null) {
            Client client = new Client();
            this.createNewEntity(clientDR, client);
            return client;
        }
        return null;
    }


}
