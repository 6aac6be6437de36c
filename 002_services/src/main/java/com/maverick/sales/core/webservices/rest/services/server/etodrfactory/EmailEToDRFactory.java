/*
 * Copies an Email entity into an EmailDR. The address is copied without a guard; then dates,
 * status, creator and modifier are each read in their own try block that swallows
 * LazyInitializationException, so a detached entity gives a partly filled DR. Related objects go
 * through the factory that abstractDataResourceFactory returns for each type pair.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Email;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.EmailDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class EmailEToDRFactory extends EmailDRFactory<Email>{
	@Override
	public void createNewDataResource(Email auxEnt,EmailDR emailDR) {
		if(auxEnt!=null){
			emailDR.setEmail(auxEnt.getEmail());
			try{
				// Both dates share one guard; if the first read throws, the created date is
				// skipped too.
				emailDR.setEmailLastModifiedDate(auxEnt.getEmailLastModifiedDate());
				emailDR.setEmailCreatedDate(auxEnt.getEmailCreatedDate());				
			}catch(LazyInitializationException ex){}			
			try{
				if(auxEnt.getEmailStatus()!=null){
					AbstractDRFactory<StatusDR,Status> abstractDRFactory = abstractDataResourceFactory(StatusDR.class, Status.class);
					emailDR.setEmailStatus(abstractDRFactory.createNewDataResource(auxEnt.getEmailStatus()));				
				}				
			}catch(LazyInitializationException ex){}		
			try{
				
				if(auxEnt.getEmailCreatedBy()!=null){
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
					emailDR.setEmailCreatedBy(abstractDRFactory.createNewDataResource(auxEnt.getEmailCreatedBy()));				
				}				
			}catch(LazyInitializationException ex){}	
			try{
				if(auxEnt.getEmailModifiedBy()!=null){
					AbstractDRFactory<UserDR,UserAux> abstractDRFactory = abstractDataResourceFactory(UserDR.class, UserAux.class);
					emailDR.setEmailModifiedBy(abstractDRFactory.createNewDataResource(auxEnt.getEmailModifiedBy()));				
				}
			}catch(LazyInitializationException ex){}				
		}
	}

	@Override
	public EmailDR createNewDataResource(Email auxEnt) {
		// Returns null for null input; otherwise returns a new EmailDR filled by the two-argument
		// overload.
		if(auxEnt!=null){
			EmailDR emailDR = new EmailDR();
			this.createNewDataResource(auxEnt, emailDR);
			return emailDR;
		}
		return null;
	}
}
