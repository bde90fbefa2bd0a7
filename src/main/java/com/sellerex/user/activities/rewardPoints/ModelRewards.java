/*
 * Holds the reward-points answer: a result code, a message, and a data object with two point
 * counts. Each is read through getters only.
 */
package com.sellerex.user.activities.rewardPoints;

/**
 * The answer of user/reward-points.
 */
public class ModelRewards {

    private int result;
    private String message;
    private DataBean data;

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both counts are ints, so a value that never gets set reads as 0.
         */
        private int usable_reward_points;
        private int max_redeem_point;

        public int getUsable_reward_points() {
            return usable_reward_points;
        }

        public int getMax_redeem_point() {
            return max_redeem_point;
        }
    }
}
