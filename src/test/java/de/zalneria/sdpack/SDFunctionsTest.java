/*
 * Checks the static conversions of SDFunctions in one test: unit names and numbers, frequencies
 * stored as 1/20 steps in a short, offsets, channel types, displayed measured values and unit
 * compatibility.
 */
package de.zalneria.sdpack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SDFunctionsTest
{
	@Test
	public void KonvertierungenUeberSDVar()
	{
		// The unit lookup ignores case, and an unknown name such as Elle falls back to 0.
		assertEquals(3, SDFunctions.LookMasseinheitNummer("DBMV"));
		assertEquals(13, SDFunctions.LookMasseinheitNummer("mhz"));
		assertEquals(0, SDFunctions.LookMasseinheitNummer("Elle"));
		assertEquals(1, SDFunctions.GetRightMessMasseinheit((byte)3));
		assertEquals(2, SDFunctions.GetRightMessMasseinheit((byte)2));

		assertEquals(100.35, SDFunctions.CreateDoubleFreqFromString("100.35"), 0);
		assertEquals(Double.MAX_VALUE, SDFunctions.CreateDoubleFreqFromString("hundert"), 0);
		// 100.35 in 1/20 steps is 2007; 3276.75 gives 65535, the top of the short read as
		// unsigned.
		short Freq = SDFunctions.CreateMessFreqFromDouble(100.35);
		assertEquals(2007, Freq);
		assertEquals(100.35, SDFunctions.GetDoubleFreqFromSaveShort(Freq), 0);
		assertEquals(3276.75, SDFunctions.GetDoubleFreqFromSaveShort(SDFunctions.CreateMessFreqFromDouble(3276.75)), 0);
		assertEquals("100.35 MHz", SDFunctions.GetStringFreq(Freq, (byte)13));

		assertEquals(13, SDFunctions.CreateShortOffsetValueFromString("1.23"));
		assertEquals(0, SDFunctions.CreateShortOffsetValueFromString("1,2x"));

		for (byte Kanaltyp=3;Kanaltyp<=8;Kanaltyp++)
			assertEquals(Kanaltyp, SDFunctions.MakeKanalTypForArray(SDFunctions.GetAnaDigiFromKanalTyp(Kanaltyp),
					SDFunctions.GetSignalFromKanaltyp(Kanaltyp)));
		assertEquals(2, SDFunctions.MakeKanalTypForArray("DIGITAL", "unbekannt"));
		assertEquals(1, SDFunctions.MakeKanalTypForArray("analog", "unbekannt"));
		assertEquals("", SDFunctions.GetSignalFromKanaltyp((byte)2));

		// Raw 523 plus offset 15 is 538 tenths, 53.8; shown in unit 3 it is 60 dB lower, -6.2; and
		// raw 60000 is read unsigned, giving 6000.
		assertEquals(53.8, SDFunctions.GetRightShowSPMMesswert((short)523, (short)15, (byte)1, (byte)1), 1e-9);
		assertEquals(-6.2, SDFunctions.GetRightShowSPMMesswert((short)523, (short)15, (byte)1, (byte)3), 1e-9);
		assertEquals(6000.0, SDFunctions.GetRightShowSPMMesswert((short)60000, (short)0, (byte)1, (byte)1), 1e-9);

		// Units 1 and 3 may be compared, while unit 2 only matches itself.
		assertTrue(SDFunctions.TestKompalitaetMasseinheit((byte)1, (byte)3));
		assertTrue(SDFunctions.TestKompalitaetMasseinheit((byte)2, (byte)2));
		assertFalse(SDFunctions.TestKompalitaetMasseinheit((byte)2, (byte)1));
	}
}
