// Stands in for Play services' table of Google's signing certificates, which the library keeps package-private:
// the two entries are built from no real signer's certificate, so no package passes a check against them.
package app.google;

public final class CertificateEntries {
    public static final GoogleCertificate primary = new ByteArrayCertificate(GoogleCertificate.getBytesIso88591("no known release certificate"));
    public static final GoogleCertificate secondary = new ByteArrayCertificate(GoogleCertificate.getBytesIso88591("no known debug certificate"));
}
