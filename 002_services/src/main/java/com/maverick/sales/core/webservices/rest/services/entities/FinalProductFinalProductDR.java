/*
 * Carries one link between two FinalProductDR objects, the finalProduct and the element, with a
 * child quantity, a status and creation and modification audit data, for exchange as JSON or XML.
 * Instances are built through the constructors, or during deserialization through the no-arg
 * constructor and the setters. Equality and hashing look only at the two linked products, so the
 * id, quantity, status and audit fields never affect whether two links match.
 */
package com.maverick.sales.core.webservices.rest.services.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * JAXB can treat this class as a root element. Jackson skips JSON properties it does not know when
 * reading and leaves out every null field when writing, so a link made by the two-argument
 * constructor is written with only its two products.
 */
@XmlRootElement
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FinalProductFinalProductDR implements Serializable {

  public static final String ID_SEPARATOR = ";";

    private Long idFinalProductFinalProduct;
    /**
     * finalProduct and element together form the identity of the link, since equals and hashCode
     * use these two fields and nothing else.
     */
    private FinalProductDR finalProduct;
    private FinalProductDR element;
    private StatusDR finalProductFinalProductStatus;
    private UserDR finalProductFinalProductCreatedBy;
    private Date finalProductFinalProductCreatedDate;
    private UserDR finalProductFinalProductModifiedBy;
    private Date finalProductFinalProductLastModifiedDate;

    /**
     * Boxed, so it can be null when a link is built without a quantity; it takes no part in
     * equality.
     */
    private Double childQuantity;

    public FinalProductFinalProductDR(Long idFinalProductFinalProduct, FinalProductDR finalProduct, FinalProductDR element, StatusDR finalProductFinalProductStatus, UserDR finalProductFinalProductCreatedBy, Date finalProductFinalProductCreatedDate, UserDR finalProductFinalProductModifiedBy, Date finalProductFinalProductLastModifiedDate, Double childQuantity) {
        this.idFinalProductFinalProduct = idFinalProductFinalProduct;
        this.finalProduct = finalProduct;
        this.element = element;
        this.finalProductFinalProductStatus = finalProductFinalProductStatus;
        this.finalProductFinalProductCreatedBy = finalProductFinalProductCreatedBy;
        this.finalProductFinalProductCreatedDate = finalProductFinalProductCreatedDate;
        this.finalProductFinalProductModifiedBy = finalProductFinalProductModifiedBy;
        this.finalProductFinalProductLastModifiedDate = finalProductFinalProductLastModifiedDate;
        this.childQuantity = childQuantity;
    }

  /**
   * Sets only the two fields that equality uses, which is enough to build a key for comparing
   * against or looking up an existing link; every other field stays null.
   */
  public FinalProductFinalProductDR(FinalProductDR finalProduct, FinalProductDR element) {
    this.finalProduct = finalProduct;
    this.element = element;
  }

  /**
   * Jackson and JAXB create instances through this constructor and then fill the fields through
   * the setters.
   */
  public FinalProductFinalProductDR() {
    }

    public Long getIdFinalProductFinalProduct() {
        return idFinalProductFinalProduct;
    }

    public void setIdFinalProductFinalProduct(Long idFinalProductFinalProduct) {
        this.idFinalProductFinalProduct = idFinalProductFinalProduct;
    }

    public FinalProductDR getFinalProduct() {
        return finalProduct;
    }

    public void setFinalProduct(FinalProductDR finalProduct) {
        this.finalProduct = finalProduct;
    }

    public FinalProductDR getElement() {
        return element;
    }

    public void setElement(FinalProductDR element) {
        this.element = element;
    }

    public StatusDR getFinalProductFinalProductStatus() {
        return finalProductFinalProductStatus;
    }

    public void setFinalProductFinalProductStatus(StatusDR finalProductFinalProductStatus) {
        this.finalProductFinalProductStatus = finalProductFinalProductStatus;
    }

    public UserDR getFinalProductFinalProductCreatedBy() {
        return finalProductFinalProductCreatedBy;
    }

    public void setFinalProductFinalProductCreatedBy(UserDR finalProductFinalProductCreatedBy) {
        this.finalProductFinalProductCreatedBy = finalProductFinalProductCreatedBy;
    }

    public Date getFinalProductFinalProductCreatedDate() {
        return finalProductFinalProductCreatedDate;
    }

    public void setFinalProductFinalProductCreatedDate(Date finalProductFinalProductCreatedDate) {
        this.finalProductFinalProductCreatedDate = finalProductFinalProductCreatedDate;
    }

    public UserDR getFinalProductFinalProductModifiedBy() {
        return finalProductFinalProductModifiedBy;
    }

    public void setFinalProductFinalProductModifiedBy(UserDR finalProductFinalProductModifiedBy) {
        this.finalProductFinalProductModifiedBy = finalProductFinalProductModifiedBy;
    }

    public Date getFinalProductFinalProductLastModifiedDate() {
        return finalProductFinalProductLastModifiedDate;
    }

    public void setFinalProductFinalProductLastModifiedDate(Date finalProductFinalProductLastModifiedDate) {
        this.finalProductFinalProductLastModifiedDate = finalProductFinalProductLastModifiedDate;
    }

    public Double getChildQuantity() {
        return childQuantity;
    }

    public void setChildQuantity(Double childQuantity) {
        this.childQuantity = childQuantity;
    }

  /**
   * getClass means a subclass instance never equals a plain one. Both products are compared
   * null-safely and by position: links with ids 1 and 2 that both join A to B are equal, while A
   * to B and B to A match only if A equals B.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FinalProductFinalProductDR that = (FinalProductFinalProductDR) o;

    if (finalProduct != null ? !finalProduct.equals(that.finalProduct) : that.finalProduct != null) return false;
    return element != null ? element.equals(that.element) : that.element == null;

  }

  /**
   * Combines the two product hashes as 31 * hash(finalProduct) + hash(element), counting null as
   * 0, which keeps it consistent with equals; for hashes 5 and 7 the result is 31 * 5 + 7 = 162.
   */
  @Override
  public int hashCode() {
    int result = finalProduct != null ? finalProduct.hashCode() : 0;
    result = 31 * result + (element != null ? element.hashCode() : 0);
    return result;
  }
}
