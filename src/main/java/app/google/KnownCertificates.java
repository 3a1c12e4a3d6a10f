package app.google;

/**
 * Lists the certificates that isGoogleSigned accepts, in priority order.
 */
public abstract class KnownCertificates {

    public static final GoogleCertificate[] knownCerts = new GoogleCertificate[]{CertificateEntries.primary, CertificateEntries.secondary};

}
