/*
 * Holds two shared string keys for token-sent and registration-complete state.
 */
package com.dalbefen.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
