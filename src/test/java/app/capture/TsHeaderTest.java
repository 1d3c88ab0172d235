package app.capture;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TsHeaderTest {

    @Test
    public void readsPidPayloadStartAndSkipsTheAdaptationField() {
        byte[] packet = new byte[188];
        packet[0] = 0x47;
        packet[1] = 0x41;          // payload unit start, PID high bits 0x01
        packet[2] = 0x00;          // PID 0x100
        packet[3] = 0x30;          // adaptation field and payload
        packet[4] = 7;             // adaptation field length
        TsHeader header = new TsHeader(packet);
        assertEquals(1, header.payloadUnitStart);
        assertEquals(0x100, header.pid);
        assertEquals(7, header.adaptationLength);
        assertEquals(12, header.offset);
    }
}
