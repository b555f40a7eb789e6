/*
 * One 8-byte IRM record made of four big-endian shorts, read and written in the same order so a
 * record round-trips unchanged.
 */
package de.zalneria.sdpack;

import java.io.IOException;
import java.io.RandomAccessFile;

public class SDMessDatenBlock_FV1IRM
{
	public short Wert;    
    public short Messwert0db;
    public short Messwertxdb;
    public short Reserved;		
   	
    public void ReadData(RandomAccessFile datei) throws IOException
	{
		Wert = datei.readShort();
		
		Messwert0db = datei.readShort();
		Messwertxdb = datei.readShort();
		Reserved = datei.readShort();
	}
    
    public void WriteData(RandomAccessFile datei) throws IOException
    {
    	datei.writeShort(Wert);
    	
    	datei.writeShort(Messwert0db);
    	datei.writeShort(Messwertxdb);
		datei.writeShort(Reserved);
    }	
}
