/*
 * Fixed 32-byte SPM record: the FV1 fields plus float GPS latitude and longitude, an int altitude,
 * a 6-byte time, distance to the previous point, a 3-byte detected code and a reserved byte.
 * ReadData and WriteData use the same big-endian field order.
 */
package de.zalneria.sdpack;

import java.io.IOException;
import java.io.RandomAccessFile;

// Format die vor allem bei GPS für Güte und Höhe einen Wert ermöglicht werden
public class SDMessDatenBlock_FV2SPM
{
    public short Wert;
    public short Messwert;
    public short Offset;
    public byte KanalTyp;
    public byte PosKanal;
    public float GPSBreite;
    public float GPSLaenge;    
    public int HighOverSea;
    public byte[] MessTime = new byte[6];
    public short AbstZuMPbefore;
    public byte[] DetectedKennung = new byte[3];
    public byte Reserved;
	
    public void ReadData(RandomAccessFile datei) throws IOException
	{
		Wert = datei.readShort();
		
		Messwert = datei.readShort();
		Offset = datei.readShort();
		KanalTyp = datei.readByte();
		PosKanal = datei.readByte();
		GPSBreite = datei.readFloat();
		GPSLaenge = datei.readFloat();
		HighOverSea = datei.readInt();
		// The arrays are filled and written whole, so MessTime and DetectedKennung must keep
		// lengths 6 and 3 or every later field shifts.
		datei.readFully(MessTime);
		AbstZuMPbefore = datei.readShort();
		datei.readFully(DetectedKennung);
		Reserved = datei.readByte();		
	}
    
    public void WriteData(RandomAccessFile datei) throws IOException
    {
    	datei.writeShort(Wert);
    	
		datei.writeShort(Messwert);
		datei.writeShort(Offset);
		datei.writeByte(KanalTyp);
		datei.writeByte(PosKanal);
		datei.writeFloat(GPSBreite);
		datei.writeFloat(GPSLaenge);
		datei.writeInt(HighOverSea);
		datei.write(MessTime);
		datei.writeShort(AbstZuMPbefore);
		datei.write(DetectedKennung);
		datei.writeByte(Reserved);
    }	
}
