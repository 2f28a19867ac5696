package webrtc.sdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SdpCandidatesTest {

    private static SdpCandidates parse(String line) {
        String[] f = line.substring("a=candidate:".length()).split(" ");
        return new SdpCandidates(f[0], Long.parseLong(f[1]), f[2], Long.parseLong(f[3]), f[4],
                Long.parseLong(f[5]), f[7], null, null, null, Long.parseLong(f[9]), null, null);
    }

    @Test
    public void candidateLineIsCarriedAsAValue() {
        String line = "a=candidate:842163049 1 udp 4294967295 192.168.1.5 54400 typ host generation 0";
        SdpCandidates candidate = parse(line);
        assertEquals(4294967295L, candidate.getPriority());
        assertEquals(parse(line), candidate);
        assertEquals(parse(line).hashCode(), candidate.hashCode());
        assertNotEquals(parse(line.replace("udp", "tcp")), candidate);
    }
}
