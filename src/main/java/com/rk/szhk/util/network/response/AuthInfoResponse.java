/*
 * Models a user's profile and verification state as two nested objects: userBasicMsg for personal
 * details, contacts and address, and userAuth for the per-category verification flags. Both outer
 * properties and every field of the two beans have getters and setters, so the objects can be
 * filled by a parser or by hand; AddressBean alone is read-only. Several fields are typed Object,
 * so any value assigned to them keeps its runtime type and a caller must check that type before
 * using it.
 */
package com.rk.szhk.util.network.response;

public class AuthInfoResponse {

    /**
     * Null until assigned. getUserBasicMsg returns the very instance held here, so changes made
     * through the returned bean are seen by every later reader of this response.
     */
    private UserBasicMsgBean userBasicMsg;
    private UserAuthBean userAuth;

    public UserBasicMsgBean getUserBasicMsg() {
        return userBasicMsg;
    }

    /**
     * Replaces the whole basic-info bean; passing null clears it, and later getUserBasicMsg calls
     * then return null.
     */
    public void setUserBasicMsg(UserBasicMsgBean userBasicMsg) {
        this.userBasicMsg = userBasicMsg;
    }

    public UserAuthBean getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(UserAuthBean userAuth) {
        this.userAuth = userAuth;
    }

    /**
     * Static nested class, so it can be created without an AuthInfoResponse instance. It groups
     * the ids, the marry, study and status strings, two timestamps, an address and two contacts,
     * each contact with a name, a phone and a relation.
     */
    public static class UserBasicMsgBean {

        private int id;
        /**
         * id and userId are primitive ints, so a value that is never set reads as 0 and cannot be
         * told apart from a real 0.
         */
        private int userId;
        /**
         * Typed Object, so any value assigned is held without a fixed type and must be inspected
         * before casting.
         */
        private Object user;
        /**
         * addressId is an untyped Object while address holds the structured AddressBean. Nothing
         * in the class keeps the two consistent, so setting one does not update the other.
         */
        private Object addressId;
        private AddressBean address;
        private String status;
        private String marry;
        private String study;
        /**
         * gmtDatetime is a String while uptDatetime below is an Object, so the two timestamps need
         * different handling when read.
         */
        private String gmtDatetime;
        private Object uptDatetime;
        /**
         * Contact details come in pairs: names and phones are Strings but each relation is an
         * Object. The second contact's fields mirror the first and must be set separately.
         */
        private String firstContactName;
        private String secondContactName;
        private String firstContactPhone;
        private Object firstContactRelation;
        private String secondContactPhone;
        private Object secondContactRelation;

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

        public Object getAddressId() {
            return addressId;
        }

        public void setAddressId(Object addressId) {
            this.addressId = addressId;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMarry() {
            return marry;
        }

        public void setMarry(String marry) {
            this.marry = marry;
        }

        public String getStudy() {
            return study;
        }

        public void setStudy(String study) {
            this.study = study;
        }

        public String getGmtDatetime() {
            return gmtDatetime;
        }

        public void setGmtDatetime(String gmtDatetime) {
            this.gmtDatetime = gmtDatetime;
        }

        public Object getUptDatetime() {
            return uptDatetime;
        }

        public void setUptDatetime(Object uptDatetime) {
            this.uptDatetime = uptDatetime;
        }

        public String getFirstContactName() {
            return firstContactName;
        }

        public void setFirstContactName(String firstContactName) {
            this.firstContactName = firstContactName;
        }

        public String getSecondContactName() {
            return secondContactName;
        }

        public void setSecondContactName(String secondContactName) {
            this.secondContactName = secondContactName;
        }

        public String getFirstContactPhone() {
            return firstContactPhone;
        }

        public void setFirstContactPhone(String firstContactPhone) {
            this.firstContactPhone = firstContactPhone;
        }

        public Object getFirstContactRelation() {
            return firstContactRelation;
        }

        public void setFirstContactRelation(Object firstContactRelation) {
            this.firstContactRelation = firstContactRelation;
        }

        public String getSecondContactPhone() {
            return secondContactPhone;
        }

        public void setSecondContactPhone(String secondContactPhone) {
            this.secondContactPhone = secondContactPhone;
        }

        public Object getSecondContactRelation() {
            return secondContactRelation;
        }

        public void setSecondContactRelation(Object secondContactRelation) {
            this.secondContactRelation = secondContactRelation;
        }

        /**
         * Read-only address holder: it has getters but no setters or constructor. Nothing in the
         * class assigns its six String fields, so they stay null unless filled by reflection.
         */
        public static class AddressBean {
            private String province;
            private String area;
            private String city;
            private String addressDetails;
            private String areaCode;
            /**
             * address_code keeps its underscore and sits beside a separate areaCode field; each
             * getter returns its own field unchanged.
             */
            private String address_code;

            public String getProvince() {
                return province;
            }

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getAddressDetails() {
                return addressDetails;
            }

            public String getAreaCode() {
                return areaCode;
            }

            public String getAddress_code() {
                return address_code;
            }
        }
    }

    /**
     * Static nested class holding one String per verification category, plus schoolInfo and an
     * auditorId. The flags are Strings, not booleans, so their meaning depends on the exact values
     * stored in them.
     */
    public static class UserAuthBean {

        private int id;
        private int userId;
        private Object user;
        /**
         * baiscAuth is spelled this way in the field, the getter and the setter, so any mapping of
         * this property by name depends on that spelling.
         */
        private String baiscAuth;
        private String bankAuth;
        private String phoneAuth;
        private String identityAuth;
        private String zhimaAuth;
        private String shebaoAuth;
        private String gongjijinAuth;
        private String zhifubaoAuth;
        private String jindongAuth;
        private String taobaoAuth;
        private String schoolInfo;
        /**
         * auditorId is a primitive int, so when it is never assigned it reads 0 rather than null.
         */
        private int auditorId;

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

        public String getBaiscAuth() {
            return baiscAuth;
        }

        public void setBaiscAuth(String baiscAuth) {
            this.baiscAuth = baiscAuth;
        }

        public String getBankAuth() {
            return bankAuth;
        }

        public void setBankAuth(String bankAuth) {
            this.bankAuth = bankAuth;
        }

        public String getPhoneAuth() {
            return phoneAuth;
        }

        public void setPhoneAuth(String phoneAuth) {
            this.phoneAuth = phoneAuth;
        }

        public String getIdentityAuth() {
            return identityAuth;
        }

        public void setIdentityAuth(String identityAuth) {
            this.identityAuth = identityAuth;
        }

        public String getZhimaAuth() {
            return zhimaAuth;
        }

        public void setZhimaAuth(String zhimaAuth) {
            this.zhimaAuth = zhimaAuth;
        }

        public String getShebaoAuth() {
            return shebaoAuth;
        }

        public void setShebaoAuth(String shebaoAuth) {
            this.shebaoAuth = shebaoAuth;
        }

        public String getGongjijinAuth() {
            return gongjijinAuth;
        }

        public void setGongjijinAuth(String gongjijinAuth) {
            this.gongjijinAuth = gongjijinAuth;
        }

        public String getZhifubaoAuth() {
            return zhifubaoAuth;
        }

        public void setZhifubaoAuth(String zhifubaoAuth) {
            this.zhifubaoAuth = zhifubaoAuth;
        }

        public String getJindongAuth() {
            return jindongAuth;
        }

        public void setJindongAuth(String jindongAuth) {
            this.jindongAuth = jindongAuth;
        }

        public String getTaobaoAuth() {
            return taobaoAuth;
        }

        public void setTaobaoAuth(String taobaoAuth) {
            this.taobaoAuth = taobaoAuth;
        }

        public String getSchoolInfo() {
            return schoolInfo;
        }

        public void setSchoolInfo(String schoolInfo) {
            this.schoolInfo = schoolInfo;
        }

        public int getAuditorId() {
            return auditorId;
        }

        public void setAuditorId(int auditorId) {
            this.auditorId = auditorId;
        }
    }
}
