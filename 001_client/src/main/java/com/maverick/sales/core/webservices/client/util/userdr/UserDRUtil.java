package com.maverick.sales.core.webservices.client.util.userdr;

import com.maverick.sales.core.model.entities.Client;
import com.maverick.sales.core.model.entities.Employee;
import com.maverick.sales.core.model.entities.Employer;
import com.maverick.sales.core.model.entities.User;
import com.maverick.sales.core.webservices.client.drtoefactory.AbstractEFactory;
import com.maverick.sales.core.webservices.model.entities.ClientDR;
import com.maverick.sales.core.webservices.model.entities.EmployeeDR;
import com.maverick.sales.core.webservices.model.entities.EmployerDR;
import com.maverick.sales.core.webservices.model.entities.UserDR;

import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class provides utility methods for UserDR classes {@link UserDR} {@link EmployerDR} {@link EmployeeDR} {@link ClientDR}
 *
 */

public final class UserDRUtil {
	
	
	private static final Logger logger = LogManager.getLogger(UserDRUtil.class.getName());

	/**
	 * We do not want and instance of this class.
	 */
	private UserDRUtil() {}

	/**
	* <b>Description:</b> Converts the UserDR data resource to its corresponding User type end user entity.
	* 
	* @param  user UserDR to convert.
	* 
	* @return Any of the following; User, Client, Employee, Employer.
	*
	*/
	public static User convertToUser(UserDR user){
		logger.info("convertToUser -> Converting data resource to entity user instance...");
		Date startTime = new Date();
		
		// Holds the converted entity, not a data resource.
		User userDR;
		// The subtype checks come before this fallback so that a specialised resource is built as
		// its own entity type and not as a plain User.
		if(user instanceof EmployerDR){
			logger.info("convertToUser -> Converting Employer...");
			AbstractEFactory<Employer,EmployerDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Employer.class, EmployerDR.class);
		    // This cast cannot fail because of the instanceof check above.
		    userDR = abstractEFactory.createNewEntity((EmployerDR) user);
		}
		else if(user instanceof EmployeeDR){
			logger.info("convertToUser -> Converting Employee...");
			AbstractEFactory<Employee,EmployeeDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Employee.class, EmployeeDR.class);
		    userDR = abstractEFactory.createNewEntity((EmployeeDR) user);
		}
		else if(user instanceof ClientDR){
			logger.info("convertToUser -> Converting Client...");
			AbstractEFactory<Client,ClientDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(Client.class, ClientDR.class);
		    userDR = abstractEFactory.createNewEntity((ClientDR) user);
		}
		else{
			logger.info("convertToUser -> Converting User...");
			AbstractEFactory<User,UserDR> abstractEFactory = AbstractEFactory.abstractEntityFactory(User.class, UserDR.class);
		    userDR = abstractEFactory.createNewEntity(user);
		}
		Date endTime = new Date();
		// The duration is the difference of the two millisecond timestamps; 1500 and 1512 log as
		// 12ms.
		logger.info("convertToUser -> Conversion completed in "+ (endTime.getTime() - startTime.getTime()) +"ms");
		logger.info("convertToUser -> Finished converting data resource to user instance.");
		return userDR;
	}
}
