/*
 * Converts a Tax entity into a TaxDR. It copies the scalar fields and converts the company,
 * status, creator and modifier through the factories looked up per class pair. The one-argument
 * method creates a TaxDR and delegates to the two-argument one, which fills the given instance.
 * Each part runs in its own try block, so a LazyInitializationException drops only that part.
 */
package com.maverick.sales.core.webservices.rest.services.server.etodrfactory;

import com.maverick.sales.core.hibernate.entities.Company;
import com.maverick.sales.core.hibernate.entities.Status;
import com.maverick.sales.core.hibernate.entities.Tax;
import com.maverick.sales.core.hibernate.entities.UserAux;
import com.maverick.sales.core.webservices.rest.services.entities.CompanyDR;
import com.maverick.sales.core.webservices.rest.services.entities.StatusDR;
import com.maverick.sales.core.webservices.rest.services.entities.TaxDR;
import com.maverick.sales.core.webservices.rest.services.entities.UserDR;

import org.hibernate.LazyInitializationException;

public class TaxEToDRFactory extends TaxDRFactory<Tax> {

    @Override
    @SuppressWarnings({"unchecked"})
    public void createNewDataResource(Tax tax, TaxDR taxDr) {
        if (tax == null) {
            return;
        }

        try {
            if (tax.getCompany() != null) {
                AbstractDRFactory<CompanyDR, Company> abstractDRFactory =
                        AbstractDRFactory.abstractDataResourceFactory(CompanyDR.class, Company.class);
                taxDr.setCompany(abstractDRFactory.createNewDataResource(tax.getCompany()));
            }
        } catch (LazyInitializationException e) {
        }

        try {
            // The id sits inside the same try block as the scalar fields. If any getter in this
            // block throws, it and every setter after it are skipped, and the id stays unset when
            // the first getter is the one that fails.
            taxDr.setIdTax(tax.getIdTax());
            taxDr.setName(tax.getName());
            taxDr.setDescription(tax.getDescription());
            taxDr.setOrder(tax.getOrder());
            // The product value is passed through as returned by the entity, not converted by a
            // factory.
            taxDr.setProduct(tax.getProduct());
            taxDr.setPercentValue(tax.getPercentValue());
            taxDr.setTaxLastModifiedDate(tax.getTaxLastModifiedDate());
            taxDr.setTaxCreatedDate(tax.getTaxCreatedDate());
        } catch (LazyInitializationException e) {
        }

        try {
            if (tax.getTaxStatus() != null) {
                AbstractDRFactory<StatusDR, Status> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(StatusDR.class, Status.class);
                taxDr.setTaxStatus(abstractDRFactory.createNewDataResource(tax.getTaxStatus()));
            }
        } catch (LazyInitializationException e) {
        }
        try {
            // Creator and modifier have separate try blocks, so a failure loading one does not
            // hide the other.
            if (tax.getTaxCreatedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
                taxDr.setTaxCreatedBy(abstractDRFactory.createNewDataResource(tax.getTaxCreatedBy()));
            }
        } catch (LazyInitializationException e) {
        }
        try {
            if (tax.getTaxModifiedBy() != null) {
                AbstractDRFactory<UserDR, UserAux> abstractDRFactory = AbstractDRFactory.abstractDataResourceFactory(UserDR.class, UserAux.class);
                taxDr.setTaxModifiedBy(abstractDRFactory.createNewDataResource(tax.getTaxModifiedBy()));
            }
        } catch (LazyInitializationException e) {
        }

    }

    /**
     * Convert Tax to TaxDR using a new one
     *
     * @return the new TaxDR, or null when tax is null
     */
    @Override
    public TaxDR createNewDataResource(Tax tax) {
        // Null input returns null rather than an empty TaxDR.
        if (tax == null)
            return null;
        TaxDR taxDr = new TaxDR();
        createNewDataResource(tax, taxDr);
        return taxDr;
    }

}
