/*
 * Holds one IRM record: a big-endian short position value followed by 14 bytes of gain-step
 * readings, both read and written in that order, with GetMesswertForVerstX decoding one
 * little-endian pair.
 */
package de.zalneria.sdpack.IRMpack;

import java.io.IOException;
import java.io.RandomAccessFile;

public class SDMessDatenBlock_FV4IRM
{	
    public short Wert;   
    public byte[] MesswertVerst = new byte[14];
    
    public void ReadData(RandomAccessFile datei) throws IOException
	{
		Wert = datei.readShort();		
		datei.readFully(MesswertVerst);
	}
    
    public void WriteData(RandomAccessFile datei) throws IOException
    {
    	datei.writeShort(Wert);    	
    	datei.write(MesswertVerst);
    }
    
    public short GetMesswertForVerstX(int Verst)
    {
    	// Each gain step takes two bytes, so Verst runs 0 to 6; Verst 3 reads byte 6 as low and
    	// byte 7 as high.
    	int pos = Verst*2;
    	byte High = MesswertVerst[pos+1];
    	byte Low = MesswertVerst[pos];
    	
    	return (short)((Low & 0xff) 
                +(High << 8 & 0xff00));
    }
}
