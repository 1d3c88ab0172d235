/*
 * Reads a packet header, skipping byte 0. Byte 1 gives the payload-unit-start bit and the top five
 * bits of the 13-bit pid, byte 2 gives the low eight bits, and byte 3 holds the adaptation control
 * bits. offset ends past any adaptation bytes.
 */
package app.capture;

public final class TsHeader {

    // Variables

    public int payloadUnitStart;

    public int pid;
    public int adaptationLength;

    public int offset;

    // Constructor

    public TsHeader(byte[] buffer_) {
        payloadUnitStart = 0;
        pid = 0;
        adaptationLength = 0;
        offset = 0;
        offset += 1;
        payloadUnitStart = (buffer_[offset] & 0x40) >> 6;
        pid = 0;
        pid += (buffer_[offset] & 0x1f) << (8 - 0);
        offset += 1;
        pid += (buffer_[offset] & 0xff) << (0 - 0);
        offset += 1;
        int adaptationFieldControl = (buffer_[offset] & 0x30) >> 4;
        offset += 1;
        if (adaptationFieldControl == 0x02 || adaptationFieldControl == 0x03) {
            adaptationLength = buffer_[offset] & 0xff;
            offset += 1;
        }
        // Example: byte 3 = 0x30 (control 3) and byte 4 = 7 give offset 5 + 7 = 12. Control 1
        // leaves offset at 4.
        offset += adaptationLength;
    }

}
