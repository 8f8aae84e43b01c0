// Stands in for net.minecraft.network.PacketBuffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.util.math.BlockPos;

/**
 * Wraps a ByteBuf instead of extending it as Minecraft's class does.
 */
public class PacketBuffer {
	private final ByteBuf buf;

	public PacketBuffer(ByteBuf buf) {
		this.buf = buf;
	}

	public int readableBytes() {
		return buf.readableBytes();
	}

	public byte readByte() {
		return buf.readByte();
	}

	public void writeByte(int value) {
		buf.writeByte(value);
	}

	public int readInt() {
		return buf.readInt();
	}

	public void writeInt(int value) {
		buf.writeInt(value);
	}

	public BlockPos func_179259_c() {
		long packed = buf.readLong();
		return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
	}

	public void func_179255_a(BlockPos pos) {
		buf.writeLong(((long) pos.func_177958_n() & 0x3FFFFFF) << 38 | ((long) pos.func_177952_p() & 0x3FFFFFF) << 12
				| (long) pos.func_177956_o() & 0xFFF);
	}

	public int func_150792_a() {
		int value = 0;
		// No five-byte limit; Minecraft throws on a longer VarInt.
		for (int shift = 0;; shift += 7) {
			byte read = buf.readByte();
			value |= (read & 127) << shift;
			if ((read & 128) == 0)
				return value;
		}
	}

	public void func_150787_b(int value) {
		for (; (value & -128) != 0; value >>>= 7)
			buf.writeByte(value & 127 | 128);
		buf.writeByte(value);
	}
}
