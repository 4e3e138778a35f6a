/*
 * Combines the platform's default trust decisions with a caller-supplied KeyStore. Each client or
 * server check first asks the default manager. Only if that throws CertificateException is the
 * custom one asked, and its result or exception is what the caller sees. Both managers are built
 * once in the constructor and shared by all six check overloads, including the Socket and
 * SSLEngine variants, which pass their extra argument through unchanged. getAcceptedIssuers
 * reports both sets of issuers together.
 */
package trust;

import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

public class CombinedExtendedTrustManager extends X509ExtendedTrustManager {

    /**
     * Built with init(null), which makes TrustManagerFactory use the system's default trust store.
     */
    public final X509ExtendedTrustManager defaultTrustManager;
    /**
     * Consulted only after the default manager rejects a chain.
     */
    public final X509ExtendedTrustManager customTrustManager;

    public CombinedExtendedTrustManager(KeyStore customKeyStore)
            throws KeyStoreException, NoSuchAlgorithmException {
        defaultTrustManager = createTrustManager(null);
        customTrustManager = createTrustManager(customKeyStore);
    }

    /**
     * Uses the default algorithm and returns the first manager the factory yields, cast to the
     * extended type. A null store yields the default anchors.
     */
    public final X509ExtendedTrustManager createTrustManager(KeyStore store)
            throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        return (X509ExtendedTrustManager) factory.getTrustManagers()[0];
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        try {
            defaultTrustManager.checkClientTrusted(chain, authType);
        } catch (CertificateException ce) {
            customTrustManager.checkClientTrusted(chain, authType);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws CertificateException {
        try {
            defaultTrustManager.checkClientTrusted(chain, authType, socket);
        } catch (CertificateException ce) {
            customTrustManager.checkClientTrusted(chain, authType, socket);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws CertificateException {
        try {
            defaultTrustManager.checkClientTrusted(chain, authType, engine);
        } catch (CertificateException ce) {
            customTrustManager.checkClientTrusted(chain, authType, engine);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        try {
            defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException ce) {
            customTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
            throws CertificateException {
        try {
            defaultTrustManager.checkServerTrusted(chain, authType, socket);
        } catch (CertificateException ce) {
            customTrustManager.checkServerTrusted(chain, authType, socket);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
            throws CertificateException {
        try {
            defaultTrustManager.checkServerTrusted(chain, authType, engine);
        } catch (CertificateException ce) {
            customTrustManager.checkServerTrusted(chain, authType, engine);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] defaultIssuers = defaultTrustManager.getAcceptedIssuers();
        X509Certificate[] customIssuers = customTrustManager.getAcceptedIssuers();
        // Default issuers come first, then custom ones. With 3 default and 2 custom, the result
        // has length 5 and the custom certificates sit at indices 3 and 4.
        X509Certificate[] result = Arrays.copyOf(defaultIssuers,
                defaultIssuers.length + customIssuers.length);
        System.arraycopy(customIssuers, 0, result, defaultIssuers.length, customIssuers.length);
        return result;
    }
}
