package de.zalneria.myMathRoutinen;

public class ByteKit
{
	/**
	 * The low 16 bits of an unsigned value, e.g. 65535 gives -1.
	 */
	public static short fromUnsignedIntToShort(int Wert)
	{
		return (short)(Wert & 0xffff);
	}

	/**
	 * The short read as unsigned, 0 to 65535, e.g. -1 gives 65535.
	 */
	public static int toUnsignedIntFromShort(short Wert)
	{
		return Wert & 0xffff;
	}
}
