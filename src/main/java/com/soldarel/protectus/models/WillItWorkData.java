package com.soldarel.protectus.models;

/**
 * The "will it work?" form: each field is sent under its own name as a form parameter.
 */
public class WillItWorkData {

    /**
     * Renaming a field renames the form parameter sent for it.
     */
    public String brand;
    public String model;
    public String year;
    public String mail;
    public String countryCode;
    /**
     * Boxed, so an unanswered subscribe choice stays null instead of false.
     */
    public Boolean subscribe;

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setSubscribe(Boolean subscribe) {
        this.subscribe = subscribe;
    }
}
