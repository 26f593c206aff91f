/*
 * Plain data holder that Gson fills from the JSON keys domainName and dnsType through the
 * @SerializedName annotations.
 */
package com.ralvotec.traceip.location.ipaddress.model;

import com.google.gson.annotations.SerializedName;

public class GeoLocation {
   @SerializedName("domainName")
   public String domainName;

   @SerializedName("dnsType")
   public String dnsType;
}
