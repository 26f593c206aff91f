package com.ralvotec.traceip.location.ipaddress.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Calc_NetworkManagerModel {
   private Calc_NetworkManagerModel() {}

   public static boolean checkIfValidNetworkAddress(String cidrNotation) {
      // Text without exactly one "/" is rejected. A non-numeric octet or prefix makes
      // Integer.parseInt throw NumberFormatException instead of returning false.
      String[] parts = cidrNotation.split("/");
      if (parts.length != 2) return false;

      String ipAddress = parts[0];
      String[] octets = ipAddress.split("\\.");
      if (octets.length != 4) return false;

      for (String octet : octets) {
         int octetValue = Integer.parseInt(octet);
         if (octetValue < 0 || octetValue > 255) return false;
      }

      int prefixLength = Integer.parseInt(parts[1]);
      return prefixLength >= 0 && prefixLength <= 32;
   }

   public static String convertIpToQuartet(int address) {
      // Each part shifts its byte to the bottom and masks it with 0xFF, which also drops sign
      // bits: 0xC0A80101 gives 192.168.1.1.
      int part1 = (address >> 24) & 0xFF;
      int part2 = (address >> 16) & 0xFF;
      int part3 = (address >> 8) & 0xFF;
      int part4 = address & 0xFF;
      return part1 + "." + part2 + "." + part3 + "." + part4;
   }

   public static int convertQuartetToBinaryString(String quartet) {
      String[] bytes = quartet.split("[./]");
      int result = 0;
      result = (result << 8) + Integer.parseInt(bytes[0]);
      result = (result << 8) + Integer.parseInt(bytes[1]);
      result = (result << 8) + Integer.parseInt(bytes[2]);
      result = (result << 8) + Integer.parseInt(bytes[3]);
      return result;
   }

   public static int findFirstIp(String cidrNotation) {
      int rest = 32 - Integer.parseInt(cidrNotation.split("/")[1]);
      int ip = convertQuartetToBinaryString(cidrNotation);
      ip >>= rest;
      ip <<= rest;
      return ip;
   }

   public static int findUsableHosts(int cidr) {
      // Subtracts the network and broadcast addresses: /24 gives 256 - 2 = 254, and /30 gives 2.
      return (int) Math.pow(2.0, 32 - cidr) - 2;
   }

   /**
    * Orders entries by value, largest first, into a LinkedHashMap. Collections.sort is stable, so
    * equal values keep their input order.
    */
   private static Map<String, Integer> sortMap(Map<String, Integer> unsortedMap) {
      // Convert the map to a List of Map.Entry.
      List<Map.Entry<String, Integer>> entryList = new ArrayList<>(unsortedMap.entrySet());

      // Sort the list using a Comparator.
      Collections.sort(entryList, new Comparator<Map.Entry<String, Integer>>() {
         @Override
         public int compare(Map.Entry<String, Integer> entry1, Map.Entry<String, Integer> entry2) {
            return entry2.getValue().compareTo(entry1.getValue());
         }
      });

      // Create a LinkedHashMap to maintain the order of elements.
      Map<String, Integer> sortedMap = new LinkedHashMap<>();
      for (Map.Entry<String, Integer> entry : entryList) {
         // The iteration order of LinkedHashMap will be the same as the insertion order.
         sortedMap.put(entry.getKey(), entry.getValue());
      }

      return sortedMap;
   }

   public static String toDecMask(int cidr) {
      return convertIpToQuartet(toIntMask(cidr));
   }

   public static String toDecWildCardMask(int cidr) {
      return convertIpToQuartet(toIntWildcardMask(cidr));
   }

   public static int toIntWildcardMask(int cidr) {
      int mask = toIntMask(cidr);
      // The wildcard mask is the bitwise inverse of the mask: /24 gives 0x000000FF, shown as
      // 0.0.0.255.
      return ~mask;
   }

   private static boolean isPowerOfTwo(int n) {
      // n & (n - 1) clears the lowest set bit, which leaves 0 only for powers of two: 8 & 7 = 0,
      // but 6 & 5 = 4.
      return (n != 0) && ((n & (n - 1)) == 0);
   }

   public static int toIntMask(int cidr) {
      // Handled on its own because Java shifts an int by the count mod 32, so 0xFFFFFFFF << 32
      // would give all ones instead of 0.
      if (cidr == 0) return 0;
      int rest = 32 - cidr;
      return 0xFFFFFFFF << rest;
   }

   public static int calcMask(int ips) {
      // Moving ips up when ips + 1 is a power of two pushes it into the next block size. 63
      // becomes 64 and gets /25 (126 hosts), since /26 holds only 62. 50 stays 50: highestOneBit
      // gives 32, log is 5, and the prefix is 26.
      int nextIps = ips + 1;
      if (isPowerOfTwo(nextIps)) {
         ips = nextIps;
      }

      // number of host bits: floor(log2(ips)) + 1
      int log = (int) (Math.log(Integer.highestOneBit(ips)) / Math.log(2.0));
      return 32 - (log + 1);
   }

   public static List<Subnet> calcVLSM(String networkAddress, Map<String, Integer> hostsNeeded) {
      hostsNeeded = sortMap(hostsNeeded);
      List<Subnet> subnets = new ArrayList<>();
      int networkAddressInt = findFirstIp(networkAddress);

      for (String key : hostsNeeded.keySet()) {
         Subnet subnet = new Subnet();
         subnet.name = key;
         subnet.address = convertIpToQuartet(networkAddressInt);
         int neededSize = hostsNeeded.get(key);
         subnet.neededSize = neededSize;
         int mask = calcMask(neededSize);
         subnet.maskCIDR = "/" + mask;
         subnet.decMask = toDecMask(mask);
         int usableHosts = findUsableHosts(mask);
         subnet.allocatedSize = usableHosts;
         int lastHost = networkAddressInt + usableHosts;
         subnet.broadcast = convertIpToQuartet(lastHost + 1);
         subnet.range = convertIpToQuartet(networkAddressInt + 1) + " - " + convertIpToQuartet(lastHost);
         subnets.add(subnet);
         // Adds the block size, usable hosts plus 2, so the next subnet starts just after this
         // broadcast: .0 + 64 = .64.
         networkAddressInt += usableHosts + 2;
      }

      return subnets;
   }

   public static class Subnet {
      public String name;
      public String address;
      public String maskCIDR;
      public String decMask;
      public int neededSize;
      public int allocatedSize;
      /**
       * Set by the String constructor; calcVLSM fills range instead and leaves these two null.
       */
      public String firstUsableHost;
      public String lastUsableHost;
      public String broadcast;
      public String range;

      public Subnet() {

      }

      public Subnet(String netAddress) {
         if (!checkIfValidNetworkAddress(netAddress))
            throw new IllegalArgumentException("netAddress not valid");
         name = "A";
         int addressInt = findFirstIp(netAddress);
         address = convertIpToQuartet(addressInt);
         maskCIDR = "/" + netAddress.split("/")[1];
         decMask = toDecMask(Integer.parseInt(netAddress.split("/")[1]));
         int usableHosts = findUsableHosts(Integer.parseInt(netAddress.split("/")[1]));
         allocatedSize = usableHosts;
         broadcast = convertIpToQuartet(addressInt + usableHosts + 1);
         firstUsableHost = convertIpToQuartet(addressInt + 1);
         lastUsableHost = convertIpToQuartet(addressInt + usableHosts);
         range = firstUsableHost + " - " + lastUsableHost;
      }

   }
}
