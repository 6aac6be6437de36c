package com.maverick.sales.core.webservices.rest.services.client.drtoefactory;

import com.maverick.sales.core.hibernate.entities.Blacklist;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.BlacklistDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.util.HashSet;
import java.util.Set;

/**
 * Class to map BlacklistDR to Blacklist.
 * 
 * 
 */
public class BlacklistDRToEFactory extends BlacklistEFactory<BlacklistDR> {

	/**
	 * Method to map the BlacklistDR.
	 * 
	 * @param blacklistDR
	 *            to be mapped
	 * @param blacklist
	 *            that will be the result of the mapping
	 */
	@Override
	public void createNewEntity(BlacklistDR blacklistDR, Blacklist blacklist) {

		// A null blacklistDR leaves the entity untouched; the entity itself must not be null.
		if (blacklistDR != null) {

			// Se obtienen los valores de la propiedad Blacklist.reason
			blacklist.setReason(blacklistDR.getReason());
			// Se obtienen los valores de la propiedad Blacklist.idBlacklist
			blacklist.setIdBlacklist(blacklistDR.getIdBlacklist());

			// A null or empty users set leaves blacklist.users as it was instead of clearing it.
			if (blacklistDR.getUsers() != null && !blacklistDR.getUsers().isEmpty()) {
				Set<User> users = new HashSet<User>();

				// Se crea el factory para la clase User
				AbstractEFactory<User, UserDR> userEntityFactory = AbstractEFactory.abstractEntityFactory(
						User.class, UserDR.class);

				for (UserDR userDR : blacklistDR.getUsers()) {

					// The back-reference is cleared while each user is mapped, so the user mapping
					// cannot follow it back into this blacklist and loop.
					userDR.setBlacklist(null);

					// Se genera la instancia de User
					users.add(userEntityFactory.createNewEntity(userDR));

					// Restored so the caller's BlacklistDR graph ends as it started; if the
					// mapping throws, this user stays detached.
					userDR.setBlacklist(blacklistDR);
				}

				// Se setean los usuarios
				blacklist.setUsers(users);
			}

			// Fechas
			blacklist.setBlacklistLastModifiedDate(blacklistDR.getBlacklistLastModifiedDate());
			blacklist.setBlacklistCreatedDate(blacklistDR.getBlacklistCreatedDate());

			// Relacion con Status
			if (blacklistDR.getBlacklistStatus() != null) {
				AbstractEFactory<Status, StatusDR> statusEntityFactory = AbstractEFactory.abstractEntityFactory(
						Status.class, StatusDR.class);
				blacklist.setBlacklistStatus(statusEntityFactory.createNewEntity(blacklistDR.getBlacklistStatus()));
			}

			// Relacion blacklistCreatedBy con UserAux
			if (blacklistDR.getBlacklistCreatedBy() != null) {
				// Creator and modifier map to UserAux, not User, although both come from UserDR.
				AbstractEFactory<UserAux, UserDR> userEntityFactory = AbstractEFactory.abstractEntityFactory(UserAux.class,
						UserDR.class);
				blacklist.setBlacklistCreatedBy(userEntityFactory.createNewEntity(blacklistDR.getBlacklistCreatedBy()));
			}

			// Relacion blacklistModifiedBy con UserAux
			if (blacklistDR.getBlacklistModifiedBy() != null) {
				AbstractEFactory<UserAux, UserDR> userEntityFactory = AbstractEFactory.abstractEntityFactory(UserAux.class,
						UserDR.class);
				blacklist.setBlacklistModifiedBy(userEntityFactory.createNewEntity(blacklistDR.getBlacklistModifiedBy()));
			}
		}
	}

	/**
	 * Method to create a new object or the mapping between BlacklistDR to
	 * Blacklist
	 * 
	 * @param blacklistDR
	 *            to be mapped
	 * @return the Blacklist object. Otherwise it return null
	 */
	@Override
	public Blacklist createNewEntity(BlacklistDR blacklistDR) {
		// Null input gives null rather than an empty Blacklist.
		if (blacklistDR != null) {
			Blacklist blacklist = new Blacklist();
			this.createNewEntity(blacklistDR, blacklist);
			return blacklist;
		}
		return null;
	}

}
