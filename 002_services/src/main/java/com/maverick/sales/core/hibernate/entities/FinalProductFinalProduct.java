/*
 * Links a FinalProduct to another FinalProduct, held in element, together with childQuantity and
 * the link's own id, status and audit fields. FinalProduct.getElements returns lists of these
 * links, but setting finalProduct here does not add the link to that list, so the caller sets both
 * ends. All methods are direct field accessors with no validation or derived values.
 */
package com.maverick.sales.core.hibernate.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity of the sales model: final product final product.
 */
public class FinalProductFinalProduct implements Serializable {

    /**
     * Serialization version stamp; changing it makes previously serialized links unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * One end of the link; element is the other. Both are plain references and may point to the
     * same product, since no check compares them.
     */
    private FinalProduct finalProduct;
    private Long idFinalProductFinalProduct;
    /**
     * Boxed quantity of element for this link; null is allowed, and zero or negative values are
     * stored unchanged.
     */
    private Double childQuantity;
    private FinalProduct element;
    private Date finalProductFinalProductLastModifiedDate;
    private Date finalProductFinalProductCreatedDate;
    private Status finalProductFinalProductStatus;
    private UserAux finalProductFinalProductCreatedBy;
    private UserAux finalProductFinalProductModifiedBy;

    /**
     * Leaves both ends, the quantity and the id null until their setters run.
     */
    public FinalProductFinalProduct() {
    }

    public FinalProduct getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(FinalProduct finalProduct) {
        this.finalProduct = finalProduct;
    }

    public Long getIdFinalProductFinalProduct() {
        return idFinalProductFinalProduct;
    }

    public void setIdFinalProductFinalProduct(Long idFinalProductFinalProduct) {
        this.idFinalProductFinalProduct = idFinalProductFinalProduct;
    }

    public Double getChildQuantity() {
        return childQuantity;
    }

    /**
     * Stores the value as given, without range checks.
     */
    public void setChildQuantity(Double childQuantity) {
        this.childQuantity = childQuantity;
    }

    public FinalProduct getElement() {
        return element;
    }

    public void setElement(FinalProduct element) {
        this.element = element;
    }

    /**
     * Returns the stored Date itself, so changes to it alter this link's recorded time.
     */
    public Date getFinalProductFinalProductLastModifiedDate() {
        return finalProductFinalProductLastModifiedDate;
    }

    public void setFinalProductFinalProductLastModifiedDate(Date finalProductFinalProductLastModifiedDate) {
        this.finalProductFinalProductLastModifiedDate = finalProductFinalProductLastModifiedDate;
    }

    public Date getFinalProductFinalProductCreatedDate() {
        return finalProductFinalProductCreatedDate;
    }

    public void setFinalProductFinalProductCreatedDate(Date finalProductFinalProductCreatedDate) {
        this.finalProductFinalProductCreatedDate = finalProductFinalProductCreatedDate;
    }

    public Status getFinalProductFinalProductStatus() {
        return finalProductFinalProductStatus;
    }

    public void setFinalProductFinalProductStatus(Status finalProductFinalProductStatus) {
        this.finalProductFinalProductStatus = finalProductFinalProductStatus;
    }

    public UserAux getFinalProductFinalProductCreatedBy() {
        return finalProductFinalProductCreatedBy;
    }

    public void setFinalProductFinalProductCreatedBy(UserAux finalProductFinalProductCreatedBy) {
        this.finalProductFinalProductCreatedBy = finalProductFinalProductCreatedBy;
    }

    public UserAux getFinalProductFinalProductModifiedBy() {
        return finalProductFinalProductModifiedBy;
    }

    public void setFinalProductFinalProductModifiedBy(UserAux finalProductFinalProductModifiedBy) {
        this.finalProductFinalProductModifiedBy = finalProductFinalProductModifiedBy;
    }

}
