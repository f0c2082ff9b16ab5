/*
 * Plain mutable record for one board listing row, holding six strings that Board_Display_Adapter
 * reads through the getters to fill a row.
 */
package com.privafen.emat.adapter;

public class Board_Search_list {
    private String casenum;
    private String bench;
    private String applicant;
    private String advocate;
    private String subject;
    private String hearingdate;

    // Constructor
    public Board_Search_list(String casenum,  String bench, String applicant, String subject,String hearingdate) {
        this.casenum = casenum;
        this.bench = bench;
        this.applicant = applicant;
        this.advocate = advocate;
        this.subject = subject;
        this.hearingdate = hearingdate;
    }

    public String getCasenum() {
        return casenum;
    }

    public void setCasenum(String casenum) {
        this.casenum = casenum;
    }

    public String getBench() {
        return bench;
    }

    public void setBench(String bench) {
        this.bench = bench;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getAdvocate() {
        return advocate;
    }

    public void setAdvocate(String advocate) {
        this.advocate = advocate;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getHearingdate() {
        return hearingdate;
    }

    public void setHearingdate(String hearingdate) {
        this.hearingdate = hearingdate;
    }
}
