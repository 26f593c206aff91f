package com.ralvotec.traceip.location.ipaddress.model;

/**
 * One hop of a traceroute: the TTL it was reached with, who answered and the reply time. A hop
 * that did not answer has "*" as hostname and ip, and no time.
 */
public class TracerouteContainer {
   public final int ttl;
   public final String hostname;
   public final String ip;
   public final String time;

   public TracerouteContainer(int ttl, String hostname, String ip, String time) {
      this.ttl = ttl;
      this.hostname = hostname;
      this.ip = ip;
      this.time = time;
   }

   public String getHostname() {
      return hostname;
   }

   public String getIp() {
      return ip;
   }

   @Override
   public String toString() {
      return ttl + "  " + hostname + " (" + ip + ")" + (time == null ? "" : "  " + time + " ms");
   }
}
