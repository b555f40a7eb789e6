/*
 * One 8-byte SPM record holding frequency in twentieths, reading, offset, channel type and channel
 * position, read and written big-endian in the same order.
 */
package de.zalneria.sdpack.SPMpack;

import de.zalneria.sdpack.SDFunctions;

import java.io.IOException;
import java.io.RandomAccessFile;

public class SDMessDatenBlock_FV1SPM
{
	public short Wert;    
    public short Messwert;
    public short Offset;
    public byte KanalTyp;
    /**
     * SDMessDatei_SPMFV1.GetKorrektChannelList compares this across consecutive records to find
     * channel changes.
     */
    public byte PosKanal;
		
    public void ReadData(RandomAccessFile datei) throws IOException
	{
		Wert = datei.readShort();
		
		Messwert = datei.readShort();
		Offset = datei.readShort();
		KanalTyp = datei.readByte();
		PosKanal = datei.readByte();
	}
    
    public void WriteData(RandomAccessFile datei) throws IOException
    {
    	datei.writeShort(Wert);
    	
		datei.writeShort(Messwert);
		datei.writeShort(Offset);
		datei.writeByte(KanalTyp);
		datei.writeByte(PosKanal);
    }		

    /**
     * Wert read as a frequency, e.g. 2007 gives 100.35.
     */
    public double GetFreqWert()
    {
    	return SDFunctions.GetDoubleFreqFromSaveShort(Wert);
    }
}
