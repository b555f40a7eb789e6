/*
 * Tests SPM plans and files: SDMessDatei_SPMErstell builds the grid, Speichere writes it with
 * freshly built general infos, and Oeffne reads it back with a record cap. The tests cover the
 * grid count and units, the file length, field round trips, a capped read, the channel list of
 * visited channels, and the byte round trip of the FV2 SPM and FV1 IRM record kinds.
 */
package de.zalneria.sdpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import de.zalneria.datensavepack.DSP_arrayKanaleinteilung;
import de.zalneria.sdpack.SPMpack.SDMessDatenBlock_FV1SPM;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SDMessDatei_SPMTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes a fresh temporary file holding newly built general infos and the plan's header and
	 * records.
	 */
	private String Speichere(SDMessDatei_SPMErstell plan) throws IOException
	{
		String FileName = tmp.newFile().getPath();
		new SDMessDatei_SPMFV1(new SDtInhAllgMPInfos(), plan.MessInfos, plan.Messdaten).WriteDatei(FileName);
		return FileName;
	}

	private SDMessDatei_SPMFV1 Oeffne(String FileName, int AnzDaten) throws IOException
	{
		SDMessDatei_SPMFV1 datei = new SDMessDatei_SPMFV1(FileName, AnzDaten);
		datei.ReadDatei();
		return datei;
	}

	@Test
	public void PlanErstellenUndSpeichern() throws IOException
	{
		SDMessDatei_SPMErstell plan = new SDMessDatei_SPMErstell(100, 110, 2.5, SDFunctions.LookMasseinheitNummer("dBmV"));
		// 100 to 110 in steps of 2.5 gives 100, 102.5, 105 and 107.5; the end itself is excluded.
		assertEquals(4, plan.Messdaten.size());
		assertEquals(107.5, plan.Messdaten.get(3).GetFreqWert(), 0);
		// Asked for dBmV, the plan measures in unit 1 and keeps 3 as the unit to show.
		assertEquals(1, plan.MessInfos.Masseinheit);
		assertEquals(3, plan.MessInfos.ShowMasseinheit);
		assertEquals(1, plan.MessInfos.MessVerfahren);
		assertEquals(2, new SDMessDatei_SPMErstell(100, 101, 1, (byte)1).MessInfos.MessVerfahren);

		// 15 bytes of general infos, 11 bytes of header and 8 bytes per record.
		assertEquals(15 + 11 + 4 * 8, new File(Speichere(plan)).length());

		// In 1/20 steps this runs from 0 to 420 by 14, exactly 30 points; the last is 29 * 14 =
		// 406, or 20.3.
		SDMessDatei_SPMErstell fein = new SDMessDatei_SPMErstell(0, 21, 0.7, (byte)1);
		assertEquals(30, fein.Messdaten.size());
		assertEquals(20.3, Oeffne(Speichere(fein), 100).GetFreqList().get(29), 0);
	}

	@Test
	public void DateiOeffnenUndLesen() throws IOException
	{
		SDMessDatei_SPMErstell plan = new SDMessDatei_SPMErstell(100, 110, 2.5, (byte)3);
		SDMessDatenBlock_FV1SPM block = plan.Messdaten.get(1);
		block.Messwert = 523;
		block.Offset = 15;
		block.KanalTyp = 4;
		block.PosKanal = 2;
		String FileName = Speichere(plan);

		SDMessDatei_SPMFV1 datei = Oeffne(FileName, 100);
		assertEquals(1, datei.MessInfos.Masseinheit);
		assertEquals(3, datei.MessInfos.ShowMasseinheit);
		assertEquals(13, datei.MessInfos.ME_zumessWert);
		assertEquals(13, datei.MessInfos.ME_StEndAbstWert);
		assertEquals(1, datei.MessInfos.MessVerfahren);
		// The stored 1/20 steps give the frequencies back exactly.
		assertEquals(Arrays.asList(100.0, 102.5, 105.0, 107.5), datei.GetFreqList());
		SDMessDatenBlock_FV1SPM gelesen = datei.MessDaten.get(1);
		assertEquals(523, gelesen.Messwert);
		assertEquals(15, gelesen.Offset);
		assertEquals(4, gelesen.KanalTyp);
		assertEquals(2, gelesen.PosKanal);

		// A cap of 2 stops after the first two records.
		assertEquals(Arrays.asList(100.0, 102.5), Oeffne(FileName, 2).GetFreqList());
	}

	@Test
	public void KanallisteDerBesuchtenKanaele() throws IOException
	{
		SDMessDatei_SPMErstell plan = new SDMessDatei_SPMErstell(100, 110, 2, (byte)1);
		byte[] PosKanal = { 0, 2, 2, 9, 1 };
		for (int i=0;i<PosKanal.length;i++)
			plan.Messdaten.get(i).PosKanal = PosKanal[i];

		DSP_arrayKanaleinteilung gesKEList = new DSP_arrayKanaleinteilung();
		gesKEList.addAll(Arrays.asList("K0", "K1", "K2", "K3"));
		// Positions 0, 2, 2, 9, 1 give K0, K2, K1: the channels come in first-visit order, the
		// repeat is dropped, and 9, beyond the four names, is left out.
		assertEquals(Arrays.asList("K0", "K2", "K1"), Oeffne(Speichere(plan), 100).GetKorrektChannelList(gesKEList));
	}

	@Test
	public void AndereDatensaetzeLesenZurueckWasSieSchreiben() throws IOException
	{
		SDMessDatenBlock_FV2SPM fv2 = new SDMessDatenBlock_FV2SPM();
		fv2.Wert = 2007;
		fv2.Messwert = -5;
		fv2.KanalTyp = 7;
		fv2.GPSBreite = 52.52f;
		fv2.GPSLaenge = 13.4f;
		fv2.HighOverSea = 34;
		fv2.MessTime = new byte[] { 1, 2, 3, 4, 5, 6 };
		fv2.AbstZuMPbefore = 120;
		fv2.DetectedKennung = new byte[] { 'K', '0', '5' };
		fv2.Reserved = 9;
		SDMessDatenBlock_FV1IRM fv1 = new SDMessDatenBlock_FV1IRM();
		fv1.Wert = 250;
		fv1.Messwert0db = -1000;
		fv1.Messwertxdb = 1600;
		fv1.Reserved = 1;

		SDMessDatenBlock_FV2SPM fv2gelesen = new SDMessDatenBlock_FV2SPM();
		SDMessDatenBlock_FV1IRM fv1gelesen = new SDMessDatenBlock_FV1IRM();
		// A 32-byte FV2 SPM record and an 8-byte FV1 IRM record are written back to back; each
		// kind reads exactly its own length, so the second read starts where the first ended.
		try (RandomAccessFile datei = new RandomAccessFile(tmp.newFile(), "rw"))
		{
			fv2.WriteData(datei);
			fv1.WriteData(datei);
			assertEquals(32 + 8, datei.length());
			datei.seek(0);
			fv2gelesen.ReadData(datei);
			fv1gelesen.ReadData(datei);
		}
		assertEquals(2007, fv2gelesen.Wert);
		assertEquals(-5, fv2gelesen.Messwert);
		assertEquals(7, fv2gelesen.KanalTyp);
		assertEquals(52.52f, fv2gelesen.GPSBreite, 0);
		assertEquals(13.4f, fv2gelesen.GPSLaenge, 0);
		assertEquals(34, fv2gelesen.HighOverSea);
		assertArrayEquals(fv2.MessTime, fv2gelesen.MessTime);
		assertEquals(120, fv2gelesen.AbstZuMPbefore);
		assertArrayEquals(fv2.DetectedKennung, fv2gelesen.DetectedKennung);
		assertEquals(9, fv2gelesen.Reserved);
		assertEquals(250, fv1gelesen.Wert);
		assertEquals(-1000, fv1gelesen.Messwert0db);
		assertEquals(1600, fv1gelesen.Messwertxdb);
		assertEquals(1, fv1gelesen.Reserved);
	}
}
