package okhttp3;

import static org.junit.Assert.*;

import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class OkHttpTest {
    @Test
    public void builderDefaults() {
        OkHttpClientBuilder b = new OkHttpClientBuilder();
        assertArrayEquals(new int[] {10000, 10000, 10000}, new int[] {b.v, b.w, b.x});
        assertTrue(b.s && b.t && b.u);
        assertNotSame(b.a, b.f);
        assertSame(b.o, b.p);
        assertSame(OkHttpClient.DEFAULT_PROTOCOLS, b.b);
    }

    @Test
    public void builderCopiesClient() {
        OkHttpClientBuilder b = new OkHttpClientBuilder();
        b.d.add("in");
        OkHttpClient client = new OkHttpClient(b);
        OkHttpClientBuilder copy = new OkHttpClientBuilder(client);
        copy.d.add("other");
        assertEquals(List.of("in"), client.u);
        assertSame(b.a, copy.a);
    }

    @Test
    public void tlsVersionNames() {
        ConnectionSpec spec = new ConnectionSpec(true);
        spec.tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3);
        assertArrayEquals(new String[] {"TLSv1.2", "TLSv1.3"}, spec.c);
        assertThrows(IllegalStateException.class, () -> new ConnectionSpec(false).tlsVersions(TlsVersion.TLS_1_2));
        assertThrows(IllegalArgumentException.class, () -> spec.tlsVersions());
    }

    @Test
    public void pinnerEquality() {
        LinkedHashSet pins = new LinkedHashSet(List.of("x"));
        CertificatePinner one = new CertificatePinner(pins, null);
        assertEquals(one, new CertificatePinner(new LinkedHashSet(pins), null));
        assertEquals(pins.hashCode(), one.hashCode());
    }

    @Test
    public void cacheUsesOneNamedThread() throws Exception {
        File dir = new File("target");
        var executor = (ThreadPoolExecutor) new Cache(dir, 1).cache.executor;
        assertEquals(1, executor.getMaximumPoolSize());
        assertEquals("OkHttp DiskLruCache", executor.submit(() -> Thread.currentThread().getName()).get());
        assertThrows(IllegalArgumentException.class, () -> new Cache(dir, 0));
    }

    @Test
    public void poolRunsTasksTogether() throws Exception {
        CountDownLatch both = new CountDownLatch(2);
        Callable<String> task = () -> {
            both.countDown();
            both.await(5, TimeUnit.SECONDS);
            return Thread.currentThread().getName();
        };
        ConnectionPool.executor.submit(task);
        assertEquals("OkHttp ConnectionPool", ConnectionPool.executor.submit(task).get());
        assertEquals(0, both.getCount());
    }
}
