/*
 * Parses fields from a byte array starting at a given offset. When payloadUnitStart is 1, it reads
 * a 24-bit header, a flag bit and a length byte, may unpack a 33-bit value into pcr, and then
 * skips ahead by that length. headerLength and payloadLength then split a 188-byte packet at the
 * end position.
 */
package app.capture;

public final class AdaptationField {

    // Variables

    public long pcr;

    public int header;
    public int headerLength;
    public int payloadLength;

    // Constructor

    public AdaptationField(byte[] buffer, int payloadUnitStart, int offset) {
        pcr = 0;
        header = 0;
        headerLength = 0;
        payloadLength = 0;
        if (buffer == null)
            throw new IllegalArgumentException();
        if (payloadUnitStart == 1) {
            header = ((buffer[offset + 0] & 0xff) << 16) + 0;
            header += (buffer[offset + 1] & 0xff) << 8;
            header += (buffer[offset + 2] & 0xff) << 0;
            // Example: with offset 4, the flag byte is at 4+3+1+2+1 = 11 and the length byte at
            // 12. A length of 5 ends the header at 18, so payloadLength is 170. With
            // payloadUnitStart 0, offset 4 gives 4 and 184.
            offset += 3;
            offset += 1;
            offset += 2;
            offset += 1;
            int PCR_flag = (buffer[offset] & 0x80) >> 7;
            offset += 1;
            int adaptation_field_length = buffer[offset] & 0xff;
            offset += 1;
            if (PCR_flag == 1) {
                // The PCR bytes are read in place; the skip below uses the adaptation field length only
                int pcrOffset = offset;
                // 33 bits: built in a long, as bits 30-32 do not fit an int
                long program_clock_reference_base = 0;
                program_clock_reference_base += (long) ((buffer[pcrOffset] & 0x0e) >> 1) << 30;
                pcrOffset += 1;
                program_clock_reference_base += ((buffer[pcrOffset] & 0xff) >> 0) << 22;
                pcrOffset += 1;
                program_clock_reference_base += ((buffer[pcrOffset] & 0xfe) >> 1) << 15;
                pcrOffset += 1;
                program_clock_reference_base += ((buffer[pcrOffset] & 0xff) >> 0) << 7;
                pcrOffset += 1;
                int program_clock_reference_extension = 0;
                program_clock_reference_extension += ((buffer[pcrOffset] & 0xfe) >> 1) << 0;
                // The five bytes supply bits 32-30, 29-22, 21-15, 14-7 and 6-0, with the low bit
                // of bytes 0, 2 and 4 dropped. Bits 0-6 of the base are always zero, so the OR
                // acts as addition. Example: 0x23, 0x00, 0x03, 0x00, 0x05 gives 2^30 + 2^15 + 2 =
                // 1073774594.
                pcr = program_clock_reference_base | program_clock_reference_extension;
            }
            offset += adaptation_field_length;
        }
        // headerLength counts from index 0 of buffer, so it includes the offset passed in and not
        // just the bytes read here.
        headerLength = offset;
        payloadLength = 188 - headerLength;
    }

}
