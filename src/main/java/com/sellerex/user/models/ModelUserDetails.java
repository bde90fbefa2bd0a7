/*
 * Holds a user's details in fields whose names keep the answer's keys as they are, mixed case
 * included. The fields match SessionManager.createLoginSession's parameters, except that id is an
 * int there passed as a String, and country_id and signup_status have no slot there. country_id is
 * a String, while SessionManager.setcountryid takes an int, so a caller must parse it; non-numeric
 * text throws NumberFormatException.
 */
package com.sellerex.user.models;

/**
 * The answer of user/UserDetail.
 */
public class ModelUserDetails {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String first_name;
        private String last_name;
        private String email;
        private String password;
        private String UserPhone;
        private String phone_code;
        private String UserProfileImage;
        private String user_gender;
        private String smoker_type;
        private String allow_other_smoker;
        private String UserSignupType;
        private String country_id;
        /**
         * An int, so a status that never gets set reads as 0.
         */
        private int signup_status;

        public int getId() {
            return id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getEmail() {
            return email;
        }

        public String getPassword() {
            return password;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public String getPhone_code() {
            return phone_code;
        }

        public String getUserProfileImage() {
            return UserProfileImage;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public String getSmoker_type() {
            return smoker_type;
        }

        public String getAllow_other_smoker() {
            return allow_other_smoker;
        }

        public String getUserSignupType() {
            return UserSignupType;
        }

        public String getCountry_id() {
            return country_id;
        }

        public int getSignup_status() {
            return signup_status;
        }
    }
}
