/*
 * Converts users between persistence entities (User, Employer, Employee, Client) and their REST
 * data resources, and moves user data resources in and out of string-keyed request and response
 * maps as JSON. Both conversion methods pick a factory by testing the runtime subtype, so the
 * subtype survives the conversion. On the map side, the key written (employer, employee, client or
 * user) encodes the subtype. restoreUserFromResponse reads those keys in the same order to choose
 * the class to deserialize into. The only shared state is the logger and one SecureRandom used for
 * key generation.
 */
package com.maverick.sales.core.webservices.rest.services.util.userdr;

import com.maverick.sales.core.hibernate.entities.Client;
import com.maverick.sales.core.hibernate.entities.Employee;
import com.maverick.sales.core.hibernate.entities.Employer;
import com.maverick.sales.core.hibernate.entities.User;
import com.maverick.sales.core.webservices.rest.services.client.drtoefactory.AbstractEFactory;
import com.maverick.sales.core.webservices.rest.services.entities.ClientDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;
import com.maverick.sales.core.webservices.rest.services.server.etodrfactory.AbstractDRFactory;
import com.maverick.sales.core.webservices.rest.services.util.Util;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class UserDRUtil {
    
    private static final Logger logger = LogManager.getLogger(UserDRUtil.class.getName());
    
    /**
     * A single static SecureRandom serves every call to generateRandomKey instead of one being
     * created per call.
     */
    private static final SecureRandom secureRandom = new SecureRandom();
    
    private UserDRUtil() {
        
    }
    
    /**
     * Builds a key by concatenating the hash codes of the first two characters of the name and of
     * the last name, then a random number from 0 to 999999 with no padding. For name "Jo" and last
     * name "Sm": 74*31+111 = 2405 and 83*31+109 = 2682, so a draw of 42 gives "2405268242". Names
     * shorter than two characters make substring throw StringIndexOutOfBoundsException, and the
     * key length varies with the draw.
     */
    public static String generateRandomKey(UserDR userDR) {
        return ""+userDR.getName().substring(0, 2).hashCode()+""+userDR.getLastName().substring(0, 2).hashCode()+""+secureRandom.nextInt(1000000);
    }
    
    /**
     * Entity creation is delegated to an AbstractEFactory built for the matching entity and
     * resource classes. The EmployerDR, EmployeeDR and ClientDR checks come before the fallback,
     * so any other value, including null, takes the plain User factory.
     */
    public static User convertToUser(UserDR user) {
        logger.info("convertToUser -> Converting data resource to entity user instance...");
        User userDR;
	Date startTime = new Date();
        if (user instanceof EmployerDR) {
            logger.info("convertToUser -> Converting Employer...");
            AbstractEFactory<Employer, EmployerDR> abstractEFactory = AbstractEFactory.<Employer, EmployerDR>abstractEntityFactory(Employer.class, EmployerDR.class);
            userDR = (User) abstractEFactory.createNewEntity((EmployerDR) user);
        } else if (user instanceof EmployeeDR) {
            logger.info("convertToUser -> Converting Employee...");
            AbstractEFactory<Employee, EmployeeDR> abstractEFactory = AbstractEFactory.<Employee, EmployeeDR>abstractEntityFactory(Employee.class, EmployeeDR.class);
            userDR = (User) abstractEFactory.createNewEntity((EmployeeDR) user);
        } else if (user instanceof ClientDR) {
            logger.info("convertToUser -> Converting Client...");
            AbstractEFactory<Client, ClientDR> abstractEFactory = AbstractEFactory.<Client, ClientDR>abstractEntityFactory(Client.class, ClientDR.class);
            userDR = (User) abstractEFactory.createNewEntity((ClientDR) user);
        } else {
            logger.info("convertToUser -> Converting User...");
            AbstractEFactory<User, UserDR> abstractEFactory = AbstractEFactory.<User, UserDR>abstractEntityFactory(User.class, UserDR.class);
            userDR = abstractEFactory.createNewEntity(user);
        }
        
	// Elapsed time is measured with two Date readings, so the logged value has millisecond
	// resolution.
	logger.info("convertToUser -> Conversion completed in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("convertToUser -> Finished converting data resource to user instance.");
        return userDR;
    }
    
    /**
     * Passes a null factoryType, leaving the choice of resource factory to how AbstractDRFactory
     * handles null.
     */
    public static UserDR convertToUserDR(User user) {
        return convertToUserDR(user, null);
    }
    
    /**
     * Works like convertToUser in the opposite direction: the entity's runtime subtype chooses
     * which AbstractDRFactory is built. factoryType is passed unchanged to every branch, and a
     * null user falls to the generic User branch.
     */
    public static UserDR convertToUserDR(User user, String factoryType) {
        logger.info("convertToUserDR -> Converting entity to a user data resource instance...");
        UserDR userDR;
        Date startTime = new Date();
        if (user instanceof Employer) {
            logger.info("convertToUserDR -> Converting Employer...");
            AbstractDRFactory<EmployerDR, Employer> userDataResourceFactory = AbstractDRFactory.<EmployerDR, Employer>abstractDataResourceFactory(EmployerDR.class, Employer.class, factoryType);
            userDR = userDataResourceFactory.createNewDataResource((Employer) user);
        } else if (user instanceof Employee) {
            logger.info("convertToUserDR -> Converting Employee...");
            AbstractDRFactory<EmployeeDR, Employee> userDataResourceFactory = AbstractDRFactory.<EmployeeDR, Employee>abstractDataResourceFactory(EmployeeDR.class, Employee.class, factoryType);
            userDR = userDataResourceFactory.createNewDataResource((Employee) user);
        } else if (user instanceof Client) {
            logger.info("convertToUserDR -> Converting Client...");
            AbstractDRFactory<ClientDR, Client> userDataResourceFactory = AbstractDRFactory.<ClientDR, Client>abstractDataResourceFactory(ClientDR.class, Client.class, factoryType);
            userDR = userDataResourceFactory.createNewDataResource((Client) user);
        } else {
            logger.info("convertToUserDR -> Converting User...");
            AbstractDRFactory<UserDR, User> userDataResourceFactory = AbstractDRFactory.<UserDR, User>abstractDataResourceFactory(UserDR.class, User.class, factoryType);
            userDR = userDataResourceFactory.createNewDataResource(user);
        }
        logger.info("convertToUserDR -> Conversion completed in " + (new Date().getTime() - startTime.getTime()) + "ms");
        logger.info("convertToUserDR -> Finished converting entity to a user data resource instance.");
        return userDR;
    }
    
    /**
     * Stores already serialized JSON under a key named after the resource subtype.
     * restoreUserFromResponse reads the same four keys, so a key changed here must change there
     * too. A null user lands under "user", and any existing value under the chosen key is
     * replaced.
     */
    public static void prepareUserResponse(HashMap<String, String> resp, UserDR user, String jsonString) {
        logger.info("prepareUserResponse -> Preparing user  for response...");
        if (user instanceof EmployerDR) {
            logger.info("prepareUserResponse -> Setting employer = " + jsonString);
            resp.put("employer", jsonString);
        } else if (user instanceof EmployeeDR) {
            logger.info("prepareUserResponse -> Setting employee = " + jsonString);
            resp.put("employee", jsonString);
        } else if (user instanceof ClientDR) {
            logger.info("prepareUserResponse -> Setting client = " + jsonString);
            resp.put("client", jsonString);
        } else {
            logger.info("prepareUserResponse -> Setting user = " + jsonString);
            resp.put("user", jsonString);
        }
        logger.info("prepareUserResponse -> Finished preparing user  for response.");
    }
    
    /**
     * Requests and responses share the same map layout, so restoring from a request reuses
     * restoreUserFromResponse.
     */
    public static UserDR restoreUserFromRequest(HashMap<String, String> req) {
        logger.info("restoreUserFromRequest -> Restoring user from request...");
        UserDR userDR = restoreUserFromResponse(req);
        logger.info("restoreUserFromRequest -> Finished restoring user from request.");
        return userDR;
    }
    
    /**
     * Key presence decides the target class in fixed priority, so a map holding both "employer"
     * and "client" yields an EmployerDR. Only when none of the three subtype keys is present is
     * "user" read. A JSON failure is logged and null is returned.
     */
    public static UserDR restoreUserFromResponse(HashMap<String, String> resp) {
        logger.info("restoreUserFromResponse -> Restoring user from response...");
        UserDR userDR = null;
        if (resp.get("employer") != null) {
            try {
                String value = resp.get("employer");
                logger.info("restoreUserFromResponse -> Restoring employer = " + value);
                userDR = Util.objectMapper.readValue(value, EmployerDR.class);
            } catch (IOException ex) {
                logger.error("restoreUserFromResponse -> Exception occurred while restoring employer. Exception was = " + ex.getMessage());
            }
        } else if (resp.get("employee") != null) {
            try {
                String value = resp.get("employee");
                logger.info("restoreUserFromResponse -> Restoring employee = " + value);
                userDR = Util.objectMapper.readValue(value, EmployeeDR.class);
            } catch (IOException ex) {
                logger.error("restoreUserFromResponse -> Exception occurred while restoring employee. Exception was = " + ex.getMessage());
            }
        } else if (resp.get("client") != null) {
            try {
                String value = resp.get("client");
                logger.info("restoreUserFromResponse -> Restoring client = " + value);
                userDR = Util.objectMapper.readValue(value, ClientDR.class);
            } catch (IOException ex) {
                logger.error("restoreUserFromResponse -> Exception occurred while restoring client. Exception was = " + ex.getMessage());
            }
        } else {
            try {
                String value = resp.get("user");
                logger.info("restoreUserFromResponse -> Restoring user = " + value);
                userDR = Util.objectMapper.readValue(value, UserDR.class);
            } catch (IOException ex) {
                logger.error("restoreUserFromResponse -> Exception occurred while restoring user. Exception was = " + ex.getMessage());
            }
        }
        logger.info("restoreUserFromResponse -> Finished restoring user from response.");
        return userDR;
    }
    
    /**
     * Serializes the user with Util.objectMapper, then hands the text to the three-argument
     * prepareUserResponse to choose the key. If serialization fails, jsonString stays null and
     * that null is still stored under the chosen key.
     */
    public static void prepareUserRequest(HashMap<String, String> req, UserDR user) {
        logger.info("prepareUserRequest -> Preparing user for request...");
        String jsonString = null;
        try {
            logger.info("prepareUserRequest -> Converting user objet to string...");
            jsonString = Util.objectMapper.writeValueAsString(user);
        } catch (IOException ex) {
            logger.error("prepareUserRequest -> Exception occurred while serializing user. Exception was = " + ex.getMessage());
        }
        prepareUserResponse(req, user, jsonString);
        logger.info("prepareUserRequest -> Finished preparing user for request.");
    }
    
    /**
     * Delegates to prepareUserRequest, which calls the three-argument overload rather than this
     * one, so the two methods do not recurse into each other.
     */
    public static void prepareUserResponse(HashMap<String, String> req, UserDR user) {
        logger.info("prepareUserResponse -> Preparing user for response...");
        prepareUserRequest(req, user);
        logger.info("prepareUserResponse -> Finished preparing user for response.");
    }
}
