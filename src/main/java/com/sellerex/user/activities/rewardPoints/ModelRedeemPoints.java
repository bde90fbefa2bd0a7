/*
 * Carries only the message text of the redeem-points answer.
 */
package com.sellerex.user.activities.rewardPoints;

/**
 * The answer of user/redeem-points.
 */
public class ModelRedeemPoints {

    private String message;

    public String getMessage() {
        return message;
    }
}
