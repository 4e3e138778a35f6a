/*
 * JUnit tests of CombinedTrustManager and CombinedExtendedTrustManager, which accept a chain that
 * either the platform default trust manager or a custom KeyStore accepts. customStore builds an
 * in-memory store holding only trusted.pem, while other.pem is in neither. Tests check acceptance
 * and rejection in each check overload, and that accepted issuers list the default ones followed
 * by the custom one.
 */
package trust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.InputStream;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

public class CombinedTrustManagerTest {
    private static final String AUTH = "ECDHE_ECDSA";

    private static X509Certificate[] chain(String name) throws Exception {
        // Reads one PEM certificate from the test resources under /trust/ and wraps it as a
        // one-element chain.
        try (InputStream in = CombinedTrustManagerTest.class.getResourceAsStream("/trust/" + name + ".pem")) {
            return new X509Certificate[] {(X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in)};
        }
    }

    private static KeyStore customStore() throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream and password creates an empty store before its one entry is
        // added.
        store.load(null, null);
        store.setCertificateEntry("trusted", chain("trusted")[0]);
        return store;
    }

    private static int defaultIssuerCount() throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Initialising with a null KeyStore gives the platform default trust manager, whose issuer
        // count the combined lists are measured against.
        factory.init((KeyStore) null);
        return ((X509TrustManager) factory.getTrustManagers()[0]).getAcceptedIssuers().length;
    }

    @Test
    public void customStoreAcceptsWhatTheDefaultRefusesAndBothRefusingThrows() throws Exception {
        CombinedTrustManager manager = new CombinedTrustManager(customStore());
        // The default trust manager alone rejects the trusted certificate, so the combined
        // manager's acceptance below must come from the custom store.
        assertThrows(CertificateException.class, () -> manager.defaultTrustManager.checkServerTrusted(chain("trusted"), AUTH));
        manager.checkServerTrusted(chain("trusted"), AUTH);
        manager.checkClientTrusted(chain("trusted"), AUTH);
        // other is rejected by both, so the combined check throws.
        assertThrows(CertificateException.class, () -> manager.checkServerTrusted(chain("other"), AUTH));
        assertThrows(CertificateException.class, () -> manager.checkClientTrusted(chain("other"), AUTH));
    }

    @Test
    public void acceptedIssuersListDefaultThenCustom() throws Exception {
        X509Certificate[] issuers = new CombinedTrustManager(customStore()).getAcceptedIssuers();
        // Exactly one issuer more than the default, with the custom certificate last, so the
        // default issuers come first.
        assertEquals(defaultIssuerCount() + 1, issuers.length);
        assertEquals(chain("trusted")[0], issuers[issuers.length - 1]);
        X509Certificate[] extended = new CombinedExtendedTrustManager(customStore()).getAcceptedIssuers();
        assertEquals(defaultIssuerCount() + 1, extended.length);
        assertEquals(chain("trusted")[0], extended[extended.length - 1]);
    }

    @Test
    public void extendedManagerFallsBackInEveryOverload() throws Exception {
        CombinedExtendedTrustManager manager = new CombinedExtendedTrustManager(customStore());
        X509Certificate[] trusted = chain("trusted");
        X509Certificate[] other = chain("other");
        manager.checkServerTrusted(trusted, AUTH);
        // Socket and SSLEngine arguments are null here; each overload still accepts the trusted
        // chain and rejects the other one.
        manager.checkServerTrusted(trusted, AUTH, (Socket) null);
        manager.checkServerTrusted(trusted, AUTH, (SSLEngine) null);
        manager.checkClientTrusted(trusted, AUTH);
        manager.checkClientTrusted(trusted, AUTH, (Socket) null);
        manager.checkClientTrusted(trusted, AUTH, (SSLEngine) null);
        assertThrows(CertificateException.class, () -> manager.checkServerTrusted(other, AUTH));
        assertThrows(CertificateException.class, () -> manager.checkServerTrusted(other, AUTH, (Socket) null));
        assertThrows(CertificateException.class, () -> manager.checkServerTrusted(other, AUTH, (SSLEngine) null));
        assertThrows(CertificateException.class, () -> manager.checkClientTrusted(other, AUTH, (Socket) null));
        assertThrows(CertificateException.class, () -> manager.checkClientTrusted(other, AUTH, (SSLEngine) null));
    }
}
