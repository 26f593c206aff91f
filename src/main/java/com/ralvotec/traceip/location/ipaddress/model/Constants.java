/*
 * Declares a single shared string constant for other classes to reference.
 */
package com.ralvotec.traceip.location.ipaddress.model;

public class Constants {
   public static final String TAG_ERROR_MESSAGE = "message";
}
