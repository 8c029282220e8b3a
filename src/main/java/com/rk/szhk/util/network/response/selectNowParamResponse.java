/*
 * Plain data holder for one record of base-price settings: an int id and eleven text values, each
 * read and written through a matching getter and setter with no checks or conversion, so any
 * string stored comes back unchanged.
 */
package com.rk.szhk.util.network.response;

/**
 *描述： 水站底价
 */

public class selectNowParamResponse {
        /**
         * Stays 0 until setId is called, while every String field below stays null until set, so
         * readers must allow for both.
         */
        private int id;                       //ID
        /**
         * The amounts, day counts and proportions below are all kept as strings, so any arithmetic
         * needs parsing first, and a non-numeric or empty value only fails at that point, not when
         * it is stored.
         */
        private String assessMoney;           //考核金额
        private String cashPledge;            //保证金
        private String rentDayMoney;          //租金0小数位汇率（日）
        /**
         * Nothing ties this field to decreaseproPortion, so setting one leaves the other as it
         * was.
         */
        private String decreaseDay;           //阶梯式递增（日）
        private String decreaseproPortion;    //阶梯式递增比例
        private String leastRentDayMoney;     //最底租金日
        private String overtimeDay;           //超出时间（日）
        private String punishmentOvertimeDay; //超出时间罚款比例（日）
        private String overtimeMoney;         //超出临时租借的单价（度/日）
        private String status;                //备注
        private String punishmentOvertimeMoney;//超出时间罚款

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAssessMoney() {
        return assessMoney;
    }

    public void setAssessMoney(String assessMoney) {
        this.assessMoney = assessMoney;
    }

    public String getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(String cashPledge) {
        this.cashPledge = cashPledge;
    }

    public String getRentDayMoney() {
        return rentDayMoney;
    }

    public void setRentDayMoney(String rentDayMoney) {
        this.rentDayMoney = rentDayMoney;
    }

    public String getDecreaseDay() {
        return decreaseDay;
    }

    public void setDecreaseDay(String decreaseDay) {
        this.decreaseDay = decreaseDay;
    }

    public String getDecreaseproPortion() {
        return decreaseproPortion;
    }

    public void setDecreaseproPortion(String decreaseproPortion) {
        this.decreaseproPortion = decreaseproPortion;
    }

    public String getLeastRentDayMoney() {
        return leastRentDayMoney;
    }

    public void setLeastRentDayMoney(String leastRentDayMoney) {
        this.leastRentDayMoney = leastRentDayMoney;
    }

    public String getOvertimeDay() {
        return overtimeDay;
    }

    public void setOvertimeDay(String overtimeDay) {
        this.overtimeDay = overtimeDay;
    }

    public String getPunishmentOvertimeDay() {
        return punishmentOvertimeDay;
    }

    public void setPunishmentOvertimeDay(String punishmentOvertimeDay) {
        this.punishmentOvertimeDay = punishmentOvertimeDay;
    }

    public String getOvertimeMoney() {
        return overtimeMoney;
    }

    public void setOvertimeMoney(String overtimeMoney) {
        this.overtimeMoney = overtimeMoney;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPunishmentOvertimeMoney() {
        return punishmentOvertimeMoney;
    }

    public void setPunishmentOvertimeMoney(String punishmentOvertimeMoney) {
        this.punishmentOvertimeMoney = punishmentOvertimeMoney;
    }
}
