/*
 * Process-wide static strings that start empty and keep their values until they are overwritten or
 * the process ends. FacebookSignUpActivity reads all of them except facebook_Id.
 */
package com.sellerex.user.utils;

/**
 * What the last Facebook login gave: the login's user id, then the profile fields of the
 * me-request. FacebookSignUpActivity fills its form from them.
 */
public class FacebookConfig {
    public static String facebook_ID = "";
    public static String facebook_Id = "";
    public static String facebook_Mail = "";
    public static String facebook_Image = "";
    public static String facebook_firstname = "";
    public static String facebook_Lastname = "";
}
