/*
 * Mirrors the bundled configuration JSON. SessionManager.getAppConfig parses it once with Gson,
 * which fills fields by name, so the field names must match the JSON keys exactly. The data holds
 * general_config, with the user_document flag and the security questions, and the list of
 * languages with their names and locales.
 */
package com.sellerex.user.models;

import java.util.List;

/**
 * The app configuration (res/raw/app_config.json).
 */
public class ModelAppConfiguration {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private GeneralConfigBean general_config;
        /**
         * Each entry pairs a display name with a locale string.
         */
        private List<LanguagesBean> languages;

        public GeneralConfigBean getGeneral_config() {
            return general_config;
        }

        public List<LanguagesBean> getLanguages() {
            return languages;
        }

        public static class GeneralConfigBean {
            /**
             * When the key is absent, this stays false.
             */
            private boolean user_document;
            /**
             * This is null, not empty, when the JSON has no security_questions, so callers must
             * check before iterating.
             */
            private List<SecurityQuestionsBean> security_questions;

            public boolean isUser_document() {
                return user_document;
            }

            public List<SecurityQuestionsBean> getSecurity_questions() {
                return security_questions;
            }

            public static class SecurityQuestionsBean {
                private int id;
                private String question;

                public int getId() {
                    return id;
                }

                public String getQuestion() {
                    return question;
                }
            }
        }

        public static class LanguagesBean {
            private String name;
            private String locale;

            public String getName() {
                return name;
            }

            public String getLocale() {
                return locale;
            }
        }
    }
}
