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

    @Test
    public void readsTheHeaderLengthAndA33BitTimestampOfAPesHeader() {
        byte[] packet = new byte[188];
        packet[6] = 1;             // start code 00 00 01 at offset 4
        packet[7] = (byte) 0xe0;
        packet[11] = (byte) 0x80;  // timestamp present
        packet[12] = 5;            // header data length
        // 2^32 + 1 in the 5-byte marker layout
        packet[13] = 0x29;
        packet[15] = 1;
        packet[17] = 3;
        AdaptationField field = new AdaptationField(packet, 1, 4);
        assertEquals(1, field.header);
        assertEquals((1L << 32) + 1, field.pcr);
        assertEquals(18, field.headerLength);
        assertEquals(170, field.payloadLength);
        assertEquals(4, new AdaptationField(packet, 0, 4).headerLength);
    }
}
