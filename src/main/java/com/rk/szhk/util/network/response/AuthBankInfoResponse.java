/*
 * Holds one bound bank card's details, the holder's id-card number and phone, and a status string,
 * exposed through getters only. Nothing in the class assigns its fields, so they keep Java
 * defaults (null or 0) unless set reflectively.
 */
package com.rk.szhk.util.network.response;

public class AuthBankInfoResponse {

    private int id;
    private int userId;
    /**
     * user, birthday, address, mobileCity and the two datetime fields are typed Object, so their
     * runtime type depends on what is stored in them and callers must check it before casting.
     */
    private Object user;
    private String bankName;
    private String cardname;
    private String cardtype;
    private String bankcardno;
    private String idcardno;
    private Object birthday;
    private Object address;
    private String bankPhone;
    private String name;
    private Object mobileCity;
    private Object gmtDatetime;
    private Object uptDatetime;
    /**
     * status is a String rather than a number or enum, so comparisons must match its exact text.
     */
    private String status;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public Object getUser() {
        return user;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardname() {
        return cardname;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getBankcardno() {
        return bankcardno;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public Object getBirthday() {
        return birthday;
    }

    public Object getAddress() {
        return address;
    }

    public String getBankPhone() {
        return bankPhone;
    }

    public String getName() {
        return name;
    }

    public Object getMobileCity() {
        return mobileCity;
    }

    public Object getGmtDatetime() {
        return gmtDatetime;
    }

    public Object getUptDatetime() {
        return uptDatetime;
    }

    public String getStatus() {
        return status;
    }
}
