/*
 * Tests reading and rewriting IRM files built byte by byte: distances and dB values per amplifier
 * step, the record cap, a truncated file, and that a read file is written back unchanged.
 */
package de.zalneria.sdpack;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SDMessDatei_IRMTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the file by the README's layout: null line 2000 for every step, and per point
	 * {Wert, Verst, raw value}, the raw value low byte first in the slot of its step.
	 */
	private String IRMDatei(int MessGeraet, int[]... Punkte) throws IOException
	{
		String FileName = tmp.newFile().getPath();
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(FileName)))
		{
			out.writeByte(MessGeraet);
			for (int Verst=0;Verst<7;Verst++)
				out.writeShort(2000);
			out.writeInt(Punkte.length);
			for (int[] Punkt : Punkte)
			{
				byte[] MesswertVerst = new byte[14];
				// The slot of step Verst is bytes 2*Verst and 2*Verst+1; for -300 the low byte is
				// 0xD4 and the arithmetic shift gives the high byte 0xFE.
				MesswertVerst[Punkt[1]*2] = (byte)Punkt[2];
				MesswertVerst[Punkt[1]*2+1] = (byte)(Punkt[2] >> 8);
				out.writeShort(Punkt[0]);
				out.write(MesswertVerst);
			}
		}
		return FileName;
	}

	private SDMessDatei_IRM Oeffne(String FileName, int AnzDaten) throws IOException
	{
		SDMessDatei_IRM datei = new SDMessDatei_IRM(FileName, AnzDaten);
		datei.ReadDatei();
		return datei;
	}

	@Test
	public void SpurInMeternUndDbLesen() throws IOException
	{
		String FileName = IRMDatei(0, new int[] { 250, 2, 1600 }, new int[] { 260, 2, 2000 }, new int[] { 270, 2, 2400 });
		SDMessDatei_IRM datei = Oeffne(FileName, 100);
		assertEquals(3, datei.GetAnzDerMessDaten());
		SDMessDatei_IRM.IRMDataItem Punkt = datei.GetMesswertOfIndex(0, 2);
		assertEquals(12.5, Punkt.getXMeter(), 0);
		assertEquals(40, Punkt.getYWert(), 0);
		assertEquals(0, datei.GetMesswertOfIndex(1, 2).getYWert(), 0);
		assertEquals(-40, datei.GetMesswertOfIndex(2, 2).getYWert(), 0);
		// Volts are the distance from the null line: 2000 - 1600 = 400.
		assertEquals(400, datei.GetMesswertOfIndexInVolt(0, 2), 0);
		// A cap of 2 reads only two of the three records.
		assertEquals(2, Oeffne(FileName, 2).GetAnzDerMessDaten());

		SDMessDatei_IRM Geraet3 = Oeffne(IRMDatei(3, new int[] { 250, 0, -1000 }), 100);
		assertEquals(31, Geraet3.GetMesswertOfIndex(0, 0).getYWert(), 0);
		assertEquals(-1000, Geraet3.GetMesswertOfIndexInVolt(0, 5), 0);

		try (RandomAccessFile Kurz = new RandomAccessFile(FileName, "rw"))
		{
			// Cutting 4 bytes leaves the last record incomplete, so reading all three records hits
			// the end of the file.
			Kurz.setLength(Kurz.length() - 4);
		}
		assertThrows(EOFException.class, () -> Oeffne(FileName, 100));
	}

	@Test
	public void GeoeffneteDateiWiederSpeichern() throws IOException
	{
		String FileName = IRMDatei(0, new int[] { 250, 2, 1600 }, new int[] { 260, 4, -300 });
		String Kopie = tmp.newFile().getPath();
		Oeffne(FileName, 100).WriteDatei(Kopie);
		// Rewriting must reproduce the source byte for byte, including the empty slots of each
		// record.
		assertArrayEquals(Files.readAllBytes(Paths.get(FileName)), Files.readAllBytes(Paths.get(Kopie)));
		assertEquals(40, Oeffne(Kopie, 100).GetMesswertOfIndex(0, 2).getYWert(), 0);
	}
}
