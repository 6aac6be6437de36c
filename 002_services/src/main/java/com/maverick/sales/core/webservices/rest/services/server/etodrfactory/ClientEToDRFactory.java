/*
 * Turns a Hibernate Client entity into a ClientDR data resource. The one-argument
 * createNewDataResource creates an empty ClientDR and passes it to the two-argument overload. That
 * overload picks a path from the inherited factoryType string: "COMPLETE_FACTORY" runs
 * createClientDR, "AUTHENTICATION_FACTORY" runs createClientAuthenticationDR, and any other string
 * leaves the target unchanged. Both paths start by letting the User factory fill the fields
 * ClientDR shares with UserDR. The complete path then copies client dates and the code identifier
 * and converts the status, creator and modifier, each in its own try so a
 * LazyInitializationException skips only that part.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class ClientEToDRFactory extends ClientDRFactory<Client> {
	
	public ClientEToDRFactory() {
		super();
	}

	public ClientEToDRFactory(String factoryType) {
		super(factoryType);
	}
	
	/**
	 * Authentication variant: it copies nothing client-specific and only runs the user-level
	 * conversion, passing this factory's own type through.
	 */
	private void createClientAuthenticationDR (Client clientEntity, ClientDR clientDRDR) {
		AbstractDRFactory<UserDR, User> userDataResourceAbstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, User.class, this.factoryType);
		userDataResourceAbstractDRFactory.createNewDataResource(clientEntity, clientDRDR);
	}
	
	private void createClientDR (Client clientEntity, ClientDR clientDRDR) {
		// Treats the client as a User and the DR as a UserDR to fill the shared fields; unlike the
		// authentication path, this lookup passes no factory type.
		AbstractDRFactory<UserDR, User> userDataResourceAbstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, User.class);
		userDataResourceAbstractDRFactory.createNewDataResource(clientEntity, clientDRDR);
		
		AbstractDRFactory<StatusDR, Status> abstractDRFactory;
		// The three scalar copies share one try, so a LazyInitializationException on the first
		// getter also skips the other two; fields already set are kept.
		try {
			clientDRDR.setCodeIdentifier(clientEntity.getCodeIdentifier());
			clientDRDR.setClientLastModifiedDate(clientEntity.getClientLastModifiedDate());
			clientDRDR.setClientCreatedDate(clientEntity.getClientCreatedDate());
		} catch (LazyInitializationException e) {}
		try {
			// Status is converted only when present, so a null status leaves the DR's status as it
			// was.
			if (clientEntity.getClientStatus() != null) {
				abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
				clientDRDR.setClientStatus(abstractDRFactory.createNewDataResource(clientEntity.getClientStatus()));
			}
		} catch (LazyInitializationException e) {}
		try {
			if (clientEntity.getClientCreatedBy() != null) {
				// Creator and modifier are UserAux references converted to UserDR by the same
				// lookup, but in separate try blocks, so a lazy failure on one does not stop the
				// other.
				AbstractDRFactory<UserDR, UserAux> abstractDRFactory1 = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
				clientDRDR.setClientCreatedBy(abstractDRFactory1.createNewDataResource(clientEntity.getClientCreatedBy()));
			}
		} catch (LazyInitializationException e) {}
		try {
			if (clientEntity.getClientModifiedBy() != null) {
				AbstractDRFactory<UserDR, UserAux> abstractDRFactory1 = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
				clientDRDR.setClientModifiedBy(abstractDRFactory1.createNewDataResource(clientEntity.getClientModifiedBy()));
			}
		} catch (LazyInitializationException e) {}
	}

	@Override
	public void createNewDataResource (Client clientEntity, ClientDR clientDRDR) {
		if(clientEntity == null)
			return;
		if(this.factoryType.equals("COMPLETE_FACTORY"))
			createClientDR(clientEntity, clientDRDR);
		else
			if(this.factoryType.equals("AUTHENTICATION_FACTORY"))
				createClientAuthenticationDR(clientEntity, clientDRDR);
	}
	
	@Override
	public ClientDR createNewDataResource(Client clientEntity) {
		// A null entity yields null rather than an empty ClientDR.
		if(clientEntity != null) {
			ClientDR clientDRDR = new ClientDR();
			this.createNewDataResource(clientEntity, clientDRDR);
			return clientDRDR;
		} else
			return null;
	}

}
