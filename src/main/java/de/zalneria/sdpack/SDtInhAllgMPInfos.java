package de.zalneria.sdpack;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * General infos of a measuring point, the first part of every file. 15 bytes: the device number,
 * then the null lines of amplifier steps 0 to 6 as big-endian shorts.
 */
public class SDtInhAllgMPInfos
{
	public byte MessGeraet;
	public short[] VerstaerkNulllinie = new short[7];

	public int GetVerstaerkNulllinie(int Verst)
	{
		return VerstaerkNulllinie[Verst];
	}

	public void ReadData(RandomAccessFile datei) throws IOException
	{
		MessGeraet = datei.readByte();
		for (int i=0;i<VerstaerkNulllinie.length;i++)
			VerstaerkNulllinie[i] = datei.readShort();
	}

	public void WriteData(RandomAccessFile datei) throws IOException
	{
		datei.writeByte(MessGeraet);
		for (int i=0;i<VerstaerkNulllinie.length;i++)
			datei.writeShort(VerstaerkNulllinie[i]);
	}
}
