/*
 * Stand-in for Facebook's Graph API, which is not rebuilt here: a request's answer, whose JSON the
 * callback is handed beside it.
 */
package com.facebook;

public class GraphResponse {
}
