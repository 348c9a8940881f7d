/*
 * Reads and writes little-endian short, int and long values and raw byte runs through a shared
 * cursor over a caller-supplied array. After setBuffer or wrap resets the cursor to zero, each put
 * or get call acts at the current position and then moves it forward by the value's width, so
 * values must be read back in the order they were written. No bounds are checked, so going past
 * the array end raises ArrayIndexOutOfBoundsException.
 */
package com.netease.nrtc.base.buffer;

/**
 * 字节封包解包
 */
public class LittleEndianBuffer {
    private byte[] buffer;
    /**
     * Index of the next byte to read or write; it also counts the bytes written since the last
     * reset.
     */
    private int position;

    void putInt(byte[] target, int offset, int value) {
        // Lowest byte goes first: 0x12345678 is stored as 78 56 34 12.
        target[offset + 0] = (byte) (value >> 0);
        target[offset + 1] = (byte) (value >> 8);
        target[offset + 2] = (byte) (value >> 16);
        target[offset + 3] = (byte) (value >> 24);
    }

    void putShort(byte[] target, int offset, int value) {
        target[offset + 0] = (byte) (value >> 0);
        target[offset + 1] = (byte) (value >> 8);
    }

    void putLong(byte[] target, int offset, long value) {
        target[offset + 0] = (byte) (value >> 0);
        target[offset + 1] = (byte) (value >> 8);
        target[offset + 2] = (byte) (value >> 16);
        target[offset + 3] = (byte) (value >> 24);
        target[offset + 4] = (byte) (value >> 32);
        target[offset + 5] = (byte) (value >> 40);
        target[offset + 6] = (byte) (value >> 48);
        target[offset + 7] = (byte) (value >> 56);
    }

    int getInt(byte[] values, int offset) {
        int value = 0x00;
        // Masking with 0xff stops a negative byte from sign-extending over the higher bits before
        // they are ORed in.
        value |= (values[offset + 0] & 0xff);
        value |= (values[offset + 1] & 0xff) << 8;
        value |= (values[offset + 2] & 0xff) << 16;
        value |= (values[offset + 3] & 0xff) << 24;
        return value;
    }

    short getShort(byte[] values, int offset) {
        short value = 0x00;
        // The compound assignment narrows the int back to short, so bytes FF FF read as -1, not
        // 65535.
        value |= values[offset + 0] & 0xff;
        value |= (values[offset + 1] & 0xff) << 8;
        return value;
    }

    long getLong(byte[] values, int offset) {
        long value = 0x00;
        // The long mask 0xffL is needed because an int shifted by 32 or more would wrap its shift
        // count and land in the low bits.
        value |= (values[offset + 0] & 0xffL);
        value |= (values[offset + 1] & 0xffL) << 8;
        value |= (values[offset + 2] & 0xffL) << 16;
        value |= (values[offset + 3] & 0xffL) << 24;
        value |= (values[offset + 4] & 0xffL) << 32;
        value |= (values[offset + 5] & 0xffL) << 40;
        value |= (values[offset + 6] & 0xffL) << 48;
        value |= (values[offset + 7] & 0xffL) << 56;
        return value;
    }

    /**
     * 设置字节缓冲
     */
    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
        // Resetting to zero makes later puts start at the first byte of the new array.
        this.position = 0;
    }

    /**
     * 获取封包的缓冲
     */
    public int copyTo(byte[] buffer) {
        int offset = position;
        // Copies only when the target can hold the written bytes, but the byte count is returned
        // either way.
        if (offset <= buffer.length) {
            System.arraycopy(this.buffer, 0, buffer, 0, offset);
        }
        return offset;
    }

    // For parse
    public void wrap(byte[] buffer) {
        this.buffer = buffer;
        // Same effect as setBuffer; reads then start at the first byte.
        this.position = 0;
    }

    public LittleEndianBuffer putByte(byte value) {
        buffer[position++] = value;
        return this;
    }

    public byte getByte() {
        byte value = buffer[position++];
        return value;
    }

    public LittleEndianBuffer putShortValue(short value) {
        // Only the low 16 bits of the sign-extended value are written.
        putShort(buffer, position, value);
        position += 2;
        return this;
    }

    public short getShortValue() {
        short value = getShort(buffer, position);
        position += 2;
        return value;
    }

    public LittleEndianBuffer putIntValue(int value) {
        putInt(buffer, position, value);
        position += 4;
        return this;
    }

    public int getIntValue() {
        int value = getInt(buffer, position);
        position += 4;
        return value;
    }

    public LittleEndianBuffer putLongValue(long value) {
        putLong(buffer, position, value);
        position += 8;
        return this;
    }

    public long getLongValue() {
        long value = getLong(buffer, position);
        position += 8;
        return value;
    }

    public LittleEndianBuffer putBytes(byte[] buff, int length) {
        System.arraycopy(buff, 0, buffer, position, length);
        position += length;
        return this;
    }

    public void getBytes(byte[] buff, int length) {
        System.arraycopy(buffer, position, buff, 0, length);
        position += length;
    }

    public void setPosition(int position) {
        // Lets a caller jump back to fill or reread a field at a known offset.
        this.position = position;
    }

    public int position() {
        return position;
    }
}
