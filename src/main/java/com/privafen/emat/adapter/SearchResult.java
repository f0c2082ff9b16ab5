/*
 * Mutable record of ten strings for one case search hit, filled through the constructor in field
 * order. SearchResultAdapter reads it, mapping each getter to one text view in the
 * search_result_item row.
 */
package com.privafen.emat.adapter;

public class SearchResult {
    /**
     * This is the one field the adapter shows without the dash placeholder, so a null value leaves
     * its view blank.
     */
    private String serialnumber;
    private String fillingdate;
    private String bench;
    private String district;
    private String caseno;
    private String applicant;
    private String applicantdept;
    private String respondent;
    private String respondentdept;
    private String advocate;

    // Constructor
    public SearchResult(String serialnumber, String fillingdate, String bench, String district, String caseno, String applicant, String applicantdept, String respondent, String respondentdept, String advocate) {
        this.serialnumber = serialnumber;
        this.fillingdate = fillingdate;
        this.bench = bench;
        this.district = district;
        this.caseno = caseno;
        this.applicant = applicant;
        this.applicantdept = applicantdept;
        this.respondent = respondent;
        this.respondentdept = respondentdept;
        this.advocate = advocate;
    }

    // Getters and setters
    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public String getFillingdate() {
        return fillingdate;
    }

    public void setFillingdate(String fillingdate) {
        this.fillingdate = fillingdate;
    }

    public String getBench() {
        return bench;
    }

    public void setBench(String bench) {
        this.bench = bench;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCaseno() {
        return caseno;
    }

    public void setCaseno(String caseno) {
        this.caseno = caseno;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getApplicantdept() {
        return applicantdept;
    }

    public void setApplicantdept(String applicantdept) {
        this.applicantdept = applicantdept;
    }

    public String getRespondent() {
        return respondent;
    }

    public void setRespondent(String respondent) {
        this.respondent = respondent;
    }

    public String getRespondentdept() {
        return respondentdept;
    }

    public void setRespondentdept(String respondentdept) {
        this.respondentdept = respondentdept;
    }

    public String getAdvocate() {
        return advocate;
    }

    public void setAdvocate(String advocate) {
        this.advocate = advocate;
    }
}
