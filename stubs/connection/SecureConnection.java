// Stand-in for OkHttp's RealConnection (renamed): its TLS handshake, whose peer certificates are refused
// while the peer is unverified.
package connection;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public class SecureConnection {
    public Handshake handshake;

    public static class Handshake {
        private final Certificate[] peer;

        public Handshake(Certificate[] peer) {
            this.peer = peer;
        }

        public List<Certificate> peerCertificates() throws SSLPeerUnverifiedException {
            if (peer == null) throw new SSLPeerUnverifiedException("peer not authenticated");
            return Arrays.asList(peer);
        }
    }
}
