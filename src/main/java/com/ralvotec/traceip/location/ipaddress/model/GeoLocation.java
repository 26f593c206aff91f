package com.ralvotec.traceip.location.ipaddress.model;

import json.JsonKey;

public class GeoLocation {
   /**
    * Each field is tagged with a key identical to its own name.
    */
   @JsonKey("domainName")
   public String domainName;

   @JsonKey("dnsType")
   public String dnsType;
}
