/*
 * Applies the same default-then-custom trust fallback as the extended variant, but implements only
 * the plain X509TrustManager checks, which receive no Socket or SSLEngine. Each check tries the
 * system default manager first and calls the custom KeyStore's manager only after a
 * CertificateException. getAcceptedIssuers merges both issuer arrays.
 */
package trust;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class CombinedTrustManager implements X509TrustManager {

    public final X509TrustManager defaultTrustManager;
    public final X509TrustManager customTrustManager;

    public CombinedTrustManager(KeyStore customKeyStore)
            throws KeyStoreException, NoSuchAlgorithmException {
        defaultTrustManager = createTrustManager(null);
        customTrustManager = createTrustManager(customKeyStore);
    }

    /**
     * Passing null initializes the factory from the default trust store. The constructor calls
     * this once for each manager.
     */
    public final X509TrustManager createTrustManager(KeyStore store)
            throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        return (X509TrustManager) factory.getTrustManagers()[0];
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
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        try {
            defaultTrustManager.checkServerTrusted(chain, authType);
        } catch (CertificateException ce) {
            customTrustManager.checkServerTrusted(chain, authType);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] defaultIssuers = defaultTrustManager.getAcceptedIssuers();
        X509Certificate[] customIssuers = customTrustManager.getAcceptedIssuers();
        // Copying the default array at the combined length and then filling the tail keeps default
        // issuers first. Two empty arrays give an empty result.
        X509Certificate[] result = Arrays.copyOf(defaultIssuers,
                defaultIssuers.length + customIssuers.length);
        System.arraycopy(customIssuers, 0, result, defaultIssuers.length, customIssuers.length);
        return result;
    }
}
