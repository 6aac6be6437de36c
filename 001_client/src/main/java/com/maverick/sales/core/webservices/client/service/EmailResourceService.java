package com.maverick.sales.core.webservices.client.service;

import com.maverick.sales.core.webservices.model.info.EmailResource;

/**
 * <p>
 * Service that implements the API of the {@link EmailResource}.
 * </p>
 * 
 */
public interface EmailResourceService {	
	
	/**
	 * Validates if there's another email in the system with the same value, and that value is not in 
	 * certain associated entity, with the id emailId.
	 * @param propertyName	Name of the property that wants to be validated
	 * @param propertyValue	Value of the property that wants to be validated
	 * @param propertyIdName	Name of the id that will validate the 'valid' condition of the property value
	 * @param emailId	Email able to validate the property value
	 * @param email_resource	Email resource annotation
	 * @return <code>true</code> if an Email with the same value does not exist already, <code>false</code> otherwise.
	 */
	boolean validateFieldValue(String propertyName, String propertyValue, String propertyIdName, String emailId,
			EmailResource.OnlyProducedMediaTypeEmailService email_resource);
	

}
