/*
 * Contract for asking the email service whether a property value is valid for a given email
 * record.
 */
package com.maverick.sales.core.webservices.rest.services.client.service;

import com.maverick.sales.core.webservices.rest.services.info.EmailResource;

public interface EmailResourceService{
    public boolean validateFieldValue(String propertyName, String propertyValue, String propertyIdName, String emailId, EmailResource.OnlyProducedMediaTypeEmailService email_resource);
}
