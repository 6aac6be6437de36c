package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.util.status.StatusUtil;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

/**
 * Maps ClientDR to Client by reusing the User mapping for the inherited part, then setting the
 * Client-only fields.
 */
public class ClientDRToEFactory extends ClientEFactory<ClientDR> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createNewEntity(ClientDR clientDR, Client client) {
		if (clientDR != null) {
			// Se crea un userEntityFactory para las clases User y
			// UserDR
			AbstractEFactory<User, UserDR> userDataResourceAbstractEFactory = AbstractEFactory.abstractEntityFactory(
					User.class, UserDR.class);
			// This call compiles only because ClientDR extends UserDR and Client extends User; it
			// fills the User-level fields before the Client fields below.
			userDataResourceAbstractEFactory.createNewEntity(clientDR, client);

			// Se han generado los componentes correspondientes a la
			// clase User y a su clase padre, ahora se generan los
			// correspondientes a la clase Client

			// Se obtienen los valores de la propiedad
			// Client.codeIdentifier
			client.setCodeIdentifier(clientDR.getCodeIdentifier());

			// Fechas
			client.setClientLastModifiedDate(clientDR.getClientLastModifiedDate());
			client.setClientCreatedDate(clientDR.getClientCreatedDate());

			// Relacion con Status
			if (clientDR.getClientStatus() != null) {
				// Only the status id is read and the status is looked up through StatusUtil, so
				// other fields of the StatusDR are ignored.
				client.setClientStatus(StatusUtil.getStatusFromId(clientDR.getClientStatus().getIdStatus()));
			}

			// Relacion clientCreatedBy con UserAux
			if (clientDR.getClientCreatedBy() != null) {
				// Creator and modifier become UserAux instances, separate from the User part of
				// this client.
				AbstractEFactory<UserAux, UserDR> userEntityFactory = AbstractEFactory.abstractEntityFactory(
						UserAux.class, UserDR.class);
				client.setClientCreatedBy(userEntityFactory.createNewEntity(clientDR.getClientCreatedBy()));
			}

			// Relacion clientModifiedBy con UserAux
			if (clientDR.getClientModifiedBy() != null) {
				AbstractEFactory<UserAux, UserDR> userEntityFactory = AbstractEFactory.abstractEntityFactory(
						UserAux.class, UserDR.class);
				client.setClientModifiedBy(userEntityFactory.createNewEntity(clientDR.getClientModifiedBy()));
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Client createNewEntity(ClientDR clientDR) {
		// Null input gives null.
		if (clientDR != null) {
			Client client = new Client();
			this.createNewEntity(clientDR, client);
			return client;
		}
		return null;
	}

}
