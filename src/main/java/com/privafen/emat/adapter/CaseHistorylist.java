/*
 * Mutable record for one case hearing entry, holding nine display strings plus a hearing id.
 * CaseHistoryAdapter reads it to fill a row and, through getPdf, to decide whether a document can
 * be opened.
 */
package com.privafen.emat.adapter;

public class CaseHistorylist {

    private String hearingid;
    private String casenumber;
    private String presidingofficer;
    private String respondent;
    private String respondentdesg;
    private String subject;
    private String casenoting;
    /**
     * The adapter shows this value in its own view and also embeds it in the row's button label.
     */
    private String hearingdate;
    private String parties;

    /**
     * The adapter treats null, empty, "null", "none" and "---" here as meaning there is no
     * document.
     */
    private String pdf;

    /**
     * The arguments come in the order case number, presiding officer, respondent, respondent
     * designation, subject, noting, hearing date, parties, pdf. No hearing id is taken, so that
     * value is set only through setHearingid.
     */
    public CaseHistorylist(String casenumber, String presidingofficer, String respondent, String respondentdesg, String subject, String casenoting, String hearingdate, String parties,String pdf) {
        this.hearingid = hearingid;
        this.casenumber = casenumber;
        this.presidingofficer = presidingofficer;
        this.respondent = respondent;
        this.respondentdesg = respondentdesg;
        this.subject = subject;
        this.casenoting = casenoting;
        this.hearingdate = hearingdate;
        this.parties = parties;
        this.pdf = pdf;
    }
    /**
     * Returns null unless setHearingid has been called, since the constructor accepts no id.
     */
    public String getHearingid() {
        return hearingid;
    }

    public void setHearingid(String hearingid) {
        this.hearingid = hearingid;
    }

    public String getCasenumber() {
        return casenumber;
    }

    public void setCasenumber(String casenumber) {
        this.casenumber = casenumber;
    }

    public String getPresidingofficer() {
        return presidingofficer;
    }

    public void setPresidingofficer(String presidingofficer) {
        this.presidingofficer = presidingofficer;
    }

    public String getRespondent() {
        return respondent;
    }

    public void setRespondent(String respondent) {
        this.respondent = respondent;
    }

    public String getRespondentdesg() {
        return respondentdesg;
    }

    public void setRespondentdesg(String respondentdesg) {
        this.respondentdesg = respondentdesg;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCasenoting() {
        return casenoting;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public void setCasenoting(String casenoting) {
        this.casenoting = casenoting;
    }

    public String getHearingdate() {
        return hearingdate;
    }

    public void setHearingdate(String hearingdate) {
        this.hearingdate = hearingdate;
    }

    public String getParties() {
        return parties;
    }

    public void setParties(String parties) {
        this.parties = parties;
    }

}
