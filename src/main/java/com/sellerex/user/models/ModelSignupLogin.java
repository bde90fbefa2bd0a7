/*
 * Reads only the access token from the data object of a sign-up or social sign-in answer.
 */
package com.sellerex.user.models;

/**
 * The answer of sign-up and social sign-in.
 */
public class ModelSignupLogin {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * This value can be passed on to SessionManager.setAccessToken.
         */
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
