package com.ralvotec.traceip.location.ipaddress.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static com.ralvotec.traceip.location.ipaddress.model.Calc_NetworkManagerModel.*;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Calc_NetworkManagerModelTest {

    @Test
    public void vlsmGivesEachHostCountItsBlockLargestFirst() {
        Map<String, Integer> hosts = new LinkedHashMap<>();
        hosts.put("A", 10);
        hosts.put("B", 50);
        hosts.put("C", 2);
        hosts.put("D", 63);
        List<Subnet> subnets = calcVLSM("192.168.1.77/24", hosts);
        String[][] expected = {
            {"D", "192.168.1.0", "/25", "255.255.255.128", "126", "192.168.1.1 - 192.168.1.126", "192.168.1.127"},
            {"B", "192.168.1.128", "/26", "255.255.255.192", "62", "192.168.1.129 - 192.168.1.190", "192.168.1.191"},
            {"A", "192.168.1.192", "/28", "255.255.255.240", "14", "192.168.1.193 - 192.168.1.206", "192.168.1.207"},
            {"C", "192.168.1.208", "/30", "255.255.255.252", "2", "192.168.1.209 - 192.168.1.210", "192.168.1.211"}};
        for (int i = 0; i < expected.length; i++) {
            Subnet s = subnets.get(i);
            assertEquals(String.join(",", expected[i]), String.join(",", s.name, s.address, s.maskCIDR, s.decMask,
                    String.valueOf(s.allocatedSize), s.range, s.broadcast));
        }
        assertEquals(26, calcMask(62));
        assertEquals("0.0.0.0", toDecMask(0));
        assertEquals("255.255.255.255", toDecWildCardMask(0));
        assertEquals("255.255.255.255", toDecMask(32));
    }

    @Test
    public void invalidNetworkAddressIsRefused() {
        assertFalse(checkIfValidNetworkAddress("192.168.1.256/24"));
        assertFalse(checkIfValidNetworkAddress("192.168.1.0/33"));
        assertFalse(checkIfValidNetworkAddress("192.168.1/24"));
        assertFalse(checkIfValidNetworkAddress("192.168.1.0"));
        assertThrows(IllegalArgumentException.class, () -> new Subnet("10.0.0.0/40"));
    }
}
