package de.zalneria.sdpack.SPMpack;

import de.zalneria.myMathRoutinen.ByteKit;
import de.zalneria.sdpack.SDFunctions;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * SPM header, 11 bytes: five unit and method bytes, then start, end and raster frequency as
 * big-endian shorts in 1/20 steps, as the records keep them.
 */
public class SDtInhaltMessDateiSPM
{
	public byte Masseinheit;
	public byte ShowMasseinheit;
	public byte ME_zumessWert;
	public byte ME_StEndAbstWert;
	public byte MessVerfahren;
	public short StartFreq;
	public short EndFreq;
	public short RasterFreq;

	public void SetStartFreq(double Freq)
	{ StartFreq = SDFunctions.CreateMessFreqFromDouble(Freq); }
	public void SetEndFreq(double Freq)
	{ EndFreq = SDFunctions.CreateMessFreqFromDouble(Freq); }
	public void SetRasterFreq(double Freq)
	{ RasterFreq = SDFunctions.CreateMessFreqFromDouble(Freq); }

	/**
	 * The grid from start up to but excluding end, counted as SDMessDatei_SPMErstell counts it,
	 * in the stored 1/20 steps so that a raster such as 0.7 adds no rounding.
	 */
	public int GetAnzDerMessDaten()
	{
		double Start = ByteKit.toUnsignedIntFromShort(StartFreq);
		double End = ByteKit.toUnsignedIntFromShort(EndFreq);
		double Raster = ByteKit.toUnsignedIntFromShort(RasterFreq);
		return (int)Math.ceil((End-Start) / Raster);
	}

	public void ReadData(RandomAccessFile datei) throws IOException
	{
		Masseinheit = datei.readByte();
		ShowMasseinheit = datei.readByte();
		ME_zumessWert = datei.readByte();
		ME_StEndAbstWert = datei.readByte();
		MessVerfahren = datei.readByte();
		StartFreq = datei.readShort();
		EndFreq = datei.readShort();
		RasterFreq = datei.readShort();
	}

	public void WriteData(RandomAccessFile datei) throws IOException
	{
		datei.writeByte(Masseinheit);
		datei.writeByte(ShowMasseinheit);
		datei.writeByte(ME_zumessWert);
		datei.writeByte(ME_StEndAbstWert);
		datei.writeByte(MessVerfahren);
		datei.writeShort(StartFreq);
		datei.writeShort(EndFreq);
		datei.writeShort(RasterFreq);
	}
}
