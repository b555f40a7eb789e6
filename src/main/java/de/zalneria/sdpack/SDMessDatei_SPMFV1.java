/*
 * Reads and writes SPM measurement files with 8-byte blocks through the generic
 * SDMessDatei_allgForm base, which calls the four overrides for one block or the header.
 * GetFreqList and GetKorrektChannelList walk the first GetAnzDerMessDaten blocks. The second
 * collects the channel entries the measurement passes through, in order of appearance.
 */
package de.zalneria.sdpack;

import de.zalneria.datensavepack.DSP_arrayKanaleinteilung;
import de.zalneria.sdpack.SPMpack.SDMessDatenBlock_FV1SPM;
import de.zalneria.sdpack.SPMpack.SDtInhaltMessDateiSPM;
import de.zalneria.sdpack.abstclass.SDMessDatei_allgForm;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public class SDMessDatei_SPMFV1 extends SDMessDatei_allgForm<SDMessDatenBlock_FV1SPM, SDtInhaltMessDateiSPM> {

	
	public SDMessDatei_SPMFV1(String FileName, int AnzDaten)
    {
      super(FileName, AnzDaten, (byte)8);
      MessInfos = new SDtInhaltMessDateiSPM();
    }
	
	/**
	 * Builds the object from a header and blocks already in memory, not from a file name.
	 */
	public SDMessDatei_SPMFV1(SDtInhAllgMPInfos allgInfos, SDtInhaltMessDateiSPM messInfos, ArrayList<SDMessDatenBlock_FV1SPM> messDaten)
    {
		super(allgInfos, messInfos, messDaten);
    }	

	@Override
	protected void ReadOutMessDaten(RandomAccessFile datei) throws IOException {
		SDMessDatenBlock_FV1SPM data = new SDMessDatenBlock_FV1SPM();
		data.ReadData(datei);
		MessDaten.add(data);
	}
	

	@Override
	protected void ReadOutMessInfos(RandomAccessFile datei)
			throws IOException {
		MessInfos.ReadData(datei);
		
	}

	@Override
	protected void WriteToMessDaten(RandomAccessFile datei, int Nr)
			throws IOException {
		MessDaten.get(Nr).WriteData(datei);
	}

	@Override
	protected void WriteToMessInfos(RandomAccessFile datei)
			throws IOException {
		MessInfos.WriteData(datei);
	}	
	
	public ArrayList<Double> GetFreqList()
	{
		int Anz = GetAnzDerMessDaten();
		ArrayList<Double> FreqList = new ArrayList<Double>(Anz);
		
		for (int i=0; i<Anz; i++)
			FreqList.add(MessDaten.get(i).GetFreqWert());
		
		return FreqList;		
	}
	
	public DSP_arrayKanaleinteilung GetKorrektChannelList(DSP_arrayKanaleinteilung gesKEList)
	{		
		DSP_arrayKanaleinteilung newKeList = new DSP_arrayKanaleinteilung();
		// Entry 0 of the full list is always copied first, so gesKEList must hold at least one
		// entry.
		newKeList.add(gesKEList.get(0));
				
		int ChNrOld = 0;
		int Anz = GetAnzDerMessDaten();
		for (int i=0; i<Anz; i++)
		{
			int ChNr = MessDaten.get(i).PosKanal;
			// Adds an entry whenever PosKanal differs from the last added one and lies inside the
			// list, so positions 0,0,3,3,5,3 give entries 0,3,5,3; since ChNrOld starts at 0,
			// leading position-0 blocks add nothing more.
			if ((ChNrOld != ChNr)&&(ChNr < gesKEList.size()))
			{			
				newKeList.add(gesKEList.get(ChNr)); 
				ChNrOld = ChNr;
			}
		}
		return newKeList;
	}
	
	@Override
	public int GetAnzDerMessDaten()
	{
		// Caps the requested count at the count recorded in the header.
		int AnzInDatei = MessInfos.GetAnzDerMessDaten();
		if (sAnzDaten > AnzInDatei)
			return AnzInDatei;
		else
			return sAnzDaten;
	}
}
