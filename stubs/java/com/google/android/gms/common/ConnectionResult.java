/*
 * Stand-in for Google Play services, which is not rebuilt here: why a connection failed.
 */
package com.google.android.gms.common;

/**
 * Holds no error code or resolution, unlike Play services' class.
 */
public class ConnectionResult {
}
