package de.zalneria.sdpack.abstclass;

import de.zalneria.sdpack.SDtInhAllgMPInfos;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * A measurement file: the general infos, the header I of its kind, then the records D.
 */
public abstract class SDMessDatei_allgForm<D, I>
{
	protected String FileName;
	protected int sAnzDaten;
	public SDtInhAllgMPInfos AllgInfos;
	public I MessInfos;
	public ArrayList<D> MessDaten;

	/**
	 * Names the file to read, without reading it; the subclass sets MessInfos. recordLength is the
	 * byte length of one record, which the read does not need.
	 */
	public SDMessDatei_allgForm(String FileName, int AnzDaten, byte recordLength)
	{
		this.FileName = FileName;
		sAnzDaten = AnzDaten;
		AllgInfos = new SDtInhAllgMPInfos();
		MessDaten = new ArrayList<D>();
	}

	public SDMessDatei_allgForm(SDtInhAllgMPInfos allgInfos, I messInfos, ArrayList<D> messDaten)
	{
		AllgInfos = allgInfos;
		MessInfos = messInfos;
		MessDaten = messDaten;
		sAnzDaten = messDaten.size();
	}

	public int GetAnzDerMessDaten()
	{
		return sAnzDaten;
	}

	/**
	 * Reads the file named in the constructor: general infos, header, then GetAnzDerMessDaten records.
	 */
	public void ReadDatei() throws IOException
	{
		try (RandomAccessFile datei = new RandomAccessFile(FileName, "r"))
		{
			AllgInfos.ReadData(datei);
			ReadOutMessInfos(datei);
			MessDaten.clear();
			int Anz = GetAnzDerMessDaten();
			for (int i=0;i<Anz;i++)
				ReadOutMessDaten(datei);
		}
	}

	/**
	 * Writes general infos, header and every record to the named file, replacing its content.
	 */
	public void WriteDatei(String FileName) throws IOException
	{
		try (RandomAccessFile datei = new RandomAccessFile(FileName, "rw"))
		{
			datei.setLength(0);
			AllgInfos.WriteData(datei);
			WriteToMessInfos(datei);
			for (int i=0;i<MessDaten.size();i++)
				WriteToMessDaten(datei, i);
		}
	}

	protected abstract void ReadOutMessInfos(RandomAccessFile datei) throws IOException;

	protected abstract void ReadOutMessDaten(RandomAccessFile datei) throws IOException;

	protected abstract void WriteToMessInfos(RandomAccessFile datei) throws IOException;

	protected abstract void WriteToMessDaten(RandomAccessFile datei, int Nr) throws IOException;
}
