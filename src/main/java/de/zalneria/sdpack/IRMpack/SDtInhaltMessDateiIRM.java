package de.zalneria.sdpack.IRMpack;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * IRM header, 4 bytes: the number of records in the file as a big-endian int.
 */
public class SDtInhaltMessDateiIRM
{
	public int AnzMessDaten;

	public int GetAnzDerMessDaten()
	{
		return AnzMessDaten;
	}

	public void ReadData(RandomAccessFile datei) throws IOException
	{
		AnzMessDaten = datei.readInt();
	}

	public void WriteData(RandomAccessFile datei) throws IOException
	{
		datei.writeInt(AnzMessDaten);
	}
}
