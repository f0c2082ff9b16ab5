/*
 * Holds the five string values of one case query as a mutable record, which the Retrofit interface
 * in this package declares as the response type of its form post. Every field can be read and
 * replaced through its getter and setter, and nothing is validated or defaulted.
 */
package com.privafen.emat.App;

public class model {
    /**
     * The fields have package-private access, so classes in this package can read them directly
     * without the getters.
     */
    String courtcomplex;
    String casetype;
    String year;
    String casenumber;
    String partyname;

    public model(String courtcomplex, String casetype, String year, String casenumber, String partyname) {
        this.courtcomplex = courtcomplex;
        this.casetype = casetype;
        this.year = year;
        this.casenumber = casenumber;
        this.partyname = partyname;
    }

    public String getCourtcomplex() {
        return courtcomplex;
    }

    public void setCourtcomplex(String courtcomplex) {
        this.courtcomplex = courtcomplex;
    }

    public String getCasetype() {
        return casetype;
    }

    public void setCasetype(String casetype) {
        this.casetype = casetype;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCasenumber() {
        return casenumber;
    }

    public void setCasenumber(String casenumber) {
        this.casenumber = casenumber;
    }

    public String getPartyname() {
        return partyname;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }
}
