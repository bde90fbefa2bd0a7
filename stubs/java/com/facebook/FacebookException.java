/*
 * Stand-in for Facebook login, which is not rebuilt here: a failed login.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
