/*
 * Models an order as three mutable beans: the order holds an EvaluationBean, and the
 * EvaluationBean holds a ParamSettingBean. Every field has a getter and a setter except
 * EvaluationBean's contractId, which is read-only. Getters return the stored reference itself, so
 * a caller that edits a nested object changes what this order holds. Types are mixed: some amounts
 * are double and others String, and many fields are declared Object, so their contents must be
 * type-checked before use.
 */
package com.rk.szhk.util.network.response;

/**
 * 订单详情
 */

public class RentOrderShellResponse {

    /**
     * Primitive ids default to 0, so an unset id cannot be told apart from an id of 0.
     */
    private int id;
    /**
     * evaluationId is stored apart from evaluation.getId(), and no code here keeps the two equal.
     * For example, setEvaluationId(7) leaves the nested evaluation's id as it was.
     */
    private int evaluationId;
    /**
     * Null until set; callers must check it before reaching into getParamSetting or any other
     * nested getter, or they get a NullPointerException.
     */
    private EvaluationBean evaluation;
    /**
     * Object-typed fields carry no element type, so a caller must test with instanceof before
     * casting. A cast to the wrong type throws ClassCastException.
     */
    private Object userCouponId;
    /**
     * dayRent and money are double, unlike the String amounts below. They default to 0.0 and
     * follow binary floating-point rounding, so 0.1 + 0.2 yields 0.30000000000000004.
     */
    private double dayRent;
    private Object backDeposit;
    /**
     * The order's status is a String, while EvaluationBean.status is an int and
     * ParamSettingBean.status is an Object. Each must be compared in its own way: equals for the
     * String and == for the int.
     */
    private String status;
    private Object terminalno;
    private Object requestno;
    private String orderNumber;
    private Object adminId;
    private Object remark;
    private Object days;
    /**
     * An int, so it defaults to 0, whereas the String status above defaults to null.
     */
    private int depositStatus;
    private Object batchNo;
    private double money;
    private Object depositBacktime;
    /**
     * The owe and overtime values are kept as text, so arithmetic with money or dayRent needs
     * parsing first. oweRentMoney "20" plus money 30.0 must be parsed to give 50.0; otherwise
     * string concatenation gives "2030.0".
     */
    private String oweRentMoney;
    private String oweRentTime;
    private String oweTotalMoney;
    private String overtimeMoney;
    private String refundTime;
    /**
     * Both timestamps are String here but Object in EvaluationBean, so the same-named values
     * differ in type between the two levels.
     */
    private String gmtDatetime;
    private String uptDatetime;



    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEvaluationId() {
        return evaluationId;
    }

    public void setEvaluationId(int evaluationId) {
        this.evaluationId = evaluationId;
    }

    public EvaluationBean getEvaluation() {
        return evaluation;
    }

    /**
     * Replaces the whole nested evaluation, including its ParamSettingBean; passing null clears
     * it.
     */
    public void setEvaluation(EvaluationBean evaluation) {
        this.evaluation = evaluation;
    }

    public Object getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(Object userCouponId) {
        this.userCouponId = userCouponId;
    }

    public double getDayRent() {
        return dayRent;
    }

    public void setDayRent(double dayRent) {
        this.dayRent = dayRent;
    }

    public Object getBackDeposit() {
        return backDeposit;
    }

    public void setBackDeposit(Object backDeposit) {
        this.backDeposit = backDeposit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Object getTerminalno() {
        return terminalno;
    }

    public void setTerminalno(Object terminalno) {
        this.terminalno = terminalno;
    }

    public Object getRequestno() {
        return requestno;
    }

    public void setRequestno(Object requestno) {
        this.requestno = requestno;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Object getAdminId() {
        return adminId;
    }

    public void setAdminId(Object adminId) {
        this.adminId = adminId;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    /**
     * days is an Object rather than a number, so computing with it needs an instanceof check and a
     * conversion, for example intValue() on a Number.
     */
    public Object getDays() {
        return days;
    }

    public void setDays(Object days) {
        this.days = days;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
    }

    public Object getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(Object batchNo) {
        this.batchNo = batchNo;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public Object getDepositBacktime() {
        return depositBacktime;
    }

    public void setDepositBacktime(Object depositBacktime) {
        this.depositBacktime = depositBacktime;
    }

    public String getOweRentMoney() {
        return oweRentMoney;
    }

    public void setOweRentMoney(String oweRentMoney) {
        this.oweRentMoney = oweRentMoney;
    }

    public String getOweRentTime() {
        return oweRentTime;
    }

    public void setOweRentTime(String oweRentTime) {
        this.oweRentTime = oweRentTime;
    }

    public String getOweTotalMoney() {
        return oweTotalMoney;
    }

    public void setOweTotalMoney(String oweTotalMoney) {
        this.oweTotalMoney = oweTotalMoney;
    }

    public String getOvertimeMoney() {
        return overtimeMoney;
    }

    public void setOvertimeMoney(String overtimeMoney) {
        this.overtimeMoney = overtimeMoney;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getGmtDatetime() {
        return gmtDatetime;
    }

    public void setGmtDatetime(String gmtDatetime) {
        this.gmtDatetime = gmtDatetime;
    }

    public String getUptDatetime() {
        return uptDatetime;
    }

    public void setUptDatetime(String uptDatetime) {
        this.uptDatetime = uptDatetime;
    }

    /**
     * A static nested class, so it holds no reference to an outer order and can be created on its
     * own with new RentOrderShellResponse.EvaluationBean().
     */
    public static class EvaluationBean {

        private int id;
        private String contractId;
        private Object user;
        private Object adminId;
        private Object loanAdmin;
        private Object adminAuditId;
        private Object auditor;
        private Object userAuthDetails;
        /**
         * paramSettingId is an int, while paramSetting's own id is an Object; nothing here links
         * them, so the two can disagree.
         */
        private int paramSettingId;
        private ParamSettingBean paramSetting;
        private Object name;
        private Object orderNo;
        private Object lianPayNumber;
        private Object failReason;
        /**
         * Also a String in OrderListResponse, which carries a field of the same name.
         */
        private String phoneType;
        /**
         * A double here but a String in OrderListResponse, so copying between them needs
         * Double.parseDouble or String.valueOf.
         */
        private double evaluationPrice;
        /**
         * finalMoney and payMoney are independent doubles; neither is computed from
         * evaluationPrice or from the settings below.
         */
        private double finalMoney;
        private Object rentMoney;
        private Object refuseReason;
        private String bankNum;
        private String bankName;
        private double payMoney;
        private Object riskItems;
        private Object tdScore;
        private Object gmtDatetime;
        private Object uptDatetime;
        /**
         * status and userId are ints that default to 0, whereas userId is a String in the sign
         * message responses.
         */
        private int status;
        private int userId;

        /**
         * The only field without a setter, so unlike every other field in these three classes it
         * cannot be changed through the class's methods.
         */
        public String getContractId() {
            return contractId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public Object getUser() {
            return user;
        }

        public void setUser(Object user) {
            this.user = user;
        }

        public Object getAdminId() {
            return adminId;
        }

        public void setAdminId(Object adminId) {
            this.adminId = adminId;
        }

        public Object getLoanAdmin() {
            return loanAdmin;
        }

        public void setLoanAdmin(Object loanAdmin) {
            this.loanAdmin = loanAdmin;
        }

        public Object getAdminAuditId() {
            return adminAuditId;
        }

        public void setAdminAuditId(Object adminAuditId) {
            this.adminAuditId = adminAuditId;
        }

        public Object getAuditor() {
            return auditor;
        }

        public void setAuditor(Object auditor) {
            this.auditor = auditor;
        }

        public Object getUserAuthDetails() {
            return userAuthDetails;
        }

        public void setUserAuthDetails(Object userAuthDetails) {
            this.userAuthDetails = userAuthDetails;
        }

        public int getParamSettingId() {
            return paramSettingId;
        }

        public void setParamSettingId(int paramSettingId) {
            this.paramSettingId = paramSettingId;
        }

        /**
         * Returns the held ParamSettingBean itself; it is null until set, so check it before
         * calling its getters.
         */
        public ParamSettingBean getParamSetting() {
            return paramSetting;
        }

        public void setParamSetting(ParamSettingBean paramSetting) {
            this.paramSetting = paramSetting;
        }

        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(Object orderNo) {
            this.orderNo = orderNo;
        }

        public Object getLianPayNumber() {
            return lianPayNumber;
        }

        public void setLianPayNumber(Object lianPayNumber) {
            this.lianPayNumber = lianPayNumber;
        }

        public Object getFailReason() {
            return failReason;
        }

        public void setFailReason(Object failReason) {
            this.failReason = failReason;
        }

        public String getPhoneType() {
            return phoneType;
        }

        public void setPhoneType(String phoneType) {
            this.phoneType = phoneType;
        }

        public double getEvaluationPrice() {
            return evaluationPrice;
        }

        public void setEvaluationPrice(double evaluationPrice) {
            this.evaluationPrice = evaluationPrice;
        }

        public double getFinalMoney() {
            return finalMoney;
        }

        public void setFinalMoney(double finalMoney) {
            this.finalMoney = finalMoney;
        }

        public Object getRentMoney() {
            return rentMoney;
        }

        public void setRentMoney(Object rentMoney) {
            this.rentMoney = rentMoney;
        }

        public Object getRefuseReason() {
            return refuseReason;
        }

        public void setRefuseReason(Object refuseReason) {
            this.refuseReason = refuseReason;
        }

        public String getBankNum() {
            return bankNum;
        }

        public void setBankNum(String bankNum) {
            this.bankNum = bankNum;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public Object getRiskItems() {
            return riskItems;
        }

        public void setRiskItems(Object riskItems) {
            this.riskItems = riskItems;
        }

        public Object getTdScore() {
            return tdScore;
        }

        public void setTdScore(Object tdScore) {
            this.tdScore = tdScore;
        }

        public Object getGmtDatetime() {
            return gmtDatetime;
        }

        public void setGmtDatetime(Object gmtDatetime) {
            this.gmtDatetime = gmtDatetime;
        }

        public Object getUptDatetime() {
            return uptDatetime;
        }

        public void setUptDatetime(Object uptDatetime) {
            this.uptDatetime = uptDatetime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Also static, so it can be built apart from any evaluation; ten of its values are
         * strings, and id and status are left as Object.
         */
        public static class ParamSettingBean {

            private Object id;
            /**
             * Each setting is text that is neither parsed nor checked here, so a value such as
             * "0.5" or "50%" is stored exactly as given.
             */
            private String assessMoney;
            private String cashPledge;
            private String rentDayMoney;
            private String decreaseDay;
            private String decreaseproPortion;
            private String leastRentDayMoney;
            private String overtimeDay;
            private String punishmentOvertimeDay;
            private String overtimeMoney;
            /**
             * An Object, so compare it with equals on a boxed value, as in
             * Integer.valueOf(1).equals(getStatus()), rather than by reference.
             */
            private Object status;
            private String punishmentOvertimeMoney;

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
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

            public Object getStatus() {
                return status;
            }

            public void setStatus(Object status) {
                this.status = status;
            }

            public String getPunishmentOvertimeMoney() {
                return punishmentOvertimeMoney;
            }

            /**
             * Stored as given, null included; the setter computes nothing from overtimeMoney or
             * punishmentOvertimeDay.
             */
            public void setPunishmentOvertimeMoney(String punishmentOvertimeMoney) {
                this.punishmentOvertimeMoney = punishmentOvertimeMoney;
            }
        }
    }
}
