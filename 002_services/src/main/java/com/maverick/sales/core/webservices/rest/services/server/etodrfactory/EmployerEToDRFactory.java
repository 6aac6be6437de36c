/*
 * Converts an Employer entity into an EmployerDR data resource, in one of two modes chosen by the
 * inherited factoryType string. The two-argument createNewDataResource dispatches on that string.
 * Complete mode fills the Employee-level fields and then the association, date, status and user
 * fields. Authentication mode runs only the Employee-level pass, and it forwards its own factory
 * type. The one-argument overload allocates a fresh EmployerDR and delegates to the two-argument
 * form. Nested objects are built by factories looked up on each call through
 * abstractDataResourceFactory.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Employee;
import com.maverick.sales.core.hibernate.entities.Employer;
import com.maverick.sales.core.hibernate.entities.EmployerAssociationEmployer;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.EmployeeDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerAssociationEmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.EmployerDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.LazyInitializationException;

public class EmployerEToDRFactory extends EmployerDRFactory <Employer> {

    public EmployerEToDRFactory() {
    }

    /**
     * The factory string is handed to the superclass constructor. The dispatch below compares the
     * inherited factoryType with "COMPLETE_FACTORY" and "AUTHENTICATION_FACTORY", and a value
     * matching neither leaves every EmployerDR it is given unfilled.
     */
    public EmployerEToDRFactory (String factory){
        super(factory);
    }


    /**
     * Authentication mode: the three-argument lookup passes this factory's type on to the
     * Employee-level factory. The raw casts let the Employer and its EmployerDR be handed to that
     * Employee-typed factory, so only the Employee-level fields are filled here.
     */
    private void createEmployerAuthenticationDR (Employer employer, EmployerDR employerDataResource){
        AbstractDRFactory<EmployeeDR,Employee> abstractDRFactory=AbstractDRFactory.abstractDataResourceFactory(EmployeeDR.class,Employee.class,this.factoryType);
        ((AbstractDRFactory) abstractDRFactory).createNewDataResource((Serializable) employer,(Serializable) employerDataResource);
    }
    
    /**
     * Complete mode. Each section after the first sits in its own try, so an uninitialized lazy
     * association leaves only that one field unset and the later sections still run.
     */
    private void createEmployerDR ( Employer employer,EmployerDR employerDataResource){

        //Person
        AbstractDRFactory<EmployeeDR,Employee> abstractDRFactory=AbstractDRFactory.abstractDataResourceFactory(EmployeeDR.class,Employee.class);
        ((AbstractDRFactory) abstractDRFactory).createNewDataResource((Serializable) employer,(Serializable) employerDataResource);

        //Employer association Employer
        try{
            // A null or empty association set means no set is assigned to the DR at all, rather
            // than an empty one.
            if(employer.getEmployerAssociationEmployers()!=null && !employer.getEmployerAssociationEmployers().isEmpty()){
                Set<EmployerAssociationEmployerDR> employerAssociationEmployers=new HashSet<EmployerAssociationEmployerDR>();

                AbstractDRFactory<EmployerAssociationEmployerDR,EmployerAssociationEmployer> abstractDRFactoryEmployerAssociationEmployer= abstractDataResourceFactory(EmployerAssociationEmployerDR.class,EmployerAssociationEmployer.class);
                for(EmployerAssociationEmployer employerAssociationEmployer:employer.getEmployerAssociationEmployers()) {
                    // Each association's back-reference is swapped for an id-only Employer before
                    // conversion, so the nested conversion does not walk back into this full
                    // employer. The real employer is put back right after the DR is added.
                    employerAssociationEmployer.setEmployer(new Employer(employer.getIdPerson()));
                    employerAssociationEmployers.add(abstractDRFactoryEmployerAssociationEmployer.createNewDataResource(employerAssociationEmployer));
                    employerAssociationEmployer.setEmployer(employer);
                }
                employerDataResource.setEmployerAssociationEmployers(employerAssociationEmployers);
            }
        }catch (LazyInitializationException lie){}

            //Dates
        try{
            employerDataResource.setEmployerLastModifiedDate(employer.getEmployerLastModifiedDate());
            employerDataResource.setEmployerCreatedDate(employer.getEmployerCreatedDate());
        }catch (LazyInitializationException lie){}
    
        //Status
        try{
            if(employer.getEmployerStatus()!=null){
            AbstractDRFactory<StatusDR,Status> abstractDRFactoryStatus= abstractDataResourceFactory(StatusDR.class,Status.class);
                employerDataResource.setEmployerStatus(abstractDRFactoryStatus.createNewDataResource(employer.getEmployerStatus()));
            }
        }catch (LazyInitializationException lie){}
    
        //User Aux (Created By)
        try{
            if(employer.getEmployerCreatedBy()!=null){
                AbstractDRFactory<UserDR,UserAux>abstractDRFactoryCreatedBy= abstractDataResourceFactory(UserDR.class,UserAux.class);
                employerDataResource.setEmployerCreatedBy(abstractDRFactoryCreatedBy.createNewDataResource(employer.getEmployerCreatedBy()));
            }
        }catch (LazyInitializationException lie){}
    
        //User Aux (Modified By)
        try{
            if(employer.getEmployerModifiedBy()!=null){
                AbstractDRFactory<UserDR,UserAux> abstractDRFactoryModifiedBy=abstractDataResourceFactory(UserDR.class,UserAux.class);
                employerDataResource.setEmployerModifiedBy(abstractDRFactoryModifiedBy.createNewDataResource(employer.getEmployerModifiedBy()));
            }
        }catch (LazyInitializationException lie){}
    }

    @Override
    public void createNewDataResource(Employer employer,EmployerDR employerDataResource) {

        // A null employer returns at once and leaves the supplied DR exactly as passed in.
        if(employer == null)
                return;

        if (this.factoryType.equals("COMPLETE_FACTORY"))
            createEmployerDR(employer,employerDataResource);
        else if (this.factoryType.equals("AUTHENTICATION_FACTORY"))
            createEmployerAuthenticationDR(employer,employerDataResource);
    }

    @Override
    public EmployerDR createNewDataResource (Employer employer){
        if(employer!=null){
            EmployerDR employerDataResource=new EmployerDR();
            createNewDataResource(employer,employerDataResource);
            return employerDataResource;
        }else
            return null;
    }
}
