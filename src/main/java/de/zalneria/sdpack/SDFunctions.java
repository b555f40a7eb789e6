/*
 * Static helpers convert between stored short encodings and display values. Frequencies are kept
 * as unsigned twentieths, offsets and readings as unsigned tenths, and units as byte indexes into
 * SDVar tables. MakeKanalTypForArray turns an analog/digital name plus a signal norm into a
 * channel type code, and the two GetXFromKanalTyp methods map that code back to text.
 */
package de.zalneria.sdpack;

import de.zalneria.myMathRoutinen.ByteKit;

public class SDFunctions {

	/**
	 * Case-insensitive lookup; an unknown name gives index 0, the same as the first entry.
	 */
	public static byte LookMasseinheitNummer(String Masseinheit)
	{
		for (byte i=0;i<SDVar.cMasseinheiten.length;i++)
			if (Masseinheit.equalsIgnoreCase(SDVar.cMasseinheiten[i]))
				return i;
		return 0;
	}
	
	public static byte GetRightMessMasseinheit(byte ShowMasseinheit)
	{
		byte MessEinheit = ShowMasseinheit;
		// Display unit 3 is measured in unit 1; every other unit is measured as shown.
		if (ShowMasseinheit == 3)
			MessEinheit = 1;
		return MessEinheit;
	}
			
	public static short CreateMessFreqFromDouble(double dFreq)
	{
		// Stored in twentieths, e.g. 100.35 * 20 = 2007, then packed into a short as unsigned.
		int iFreq = (int)Math.round(dFreq*20);
		return ByteKit.fromUnsignedIntToShort(iFreq);
	}
	
	public static double CreateDoubleFreqFromString(String sFreq)
	{
		double dFreq = 0;
		
		try
		{
			dFreq = Double.parseDouble(sFreq);
		}
		catch(Exception e)
		{
			// An unparsable string gives Double.MAX_VALUE, not 0.
			dFreq = Double.MAX_VALUE;
		}
		
		return dFreq;
	}
	
	public static short CreateShortOffsetValueFromString(String sOffset)
	{
		double dOffset = 0;

		try
		{
			dOffset = Double.parseDouble(sOffset);
		}
		catch(Exception e)
		{
			// Unlike the frequency parser, bad input here falls back to 0.
			dOffset = 0;
		}
		
		// Offsets are stored in tenths and rounded up: 1.23 gives ceil(12.3) = 13.
		int iOffset = (int)Math.ceil(dOffset*10);
		return ByteKit.fromUnsignedIntToShort(iOffset);
	}	
	
	public static byte MakeKanalTypForArray(String AnaDigi, String Typus) {
		byte Result = 0;

		// Tests run in order; a digital type with no matching norm gives 2, and every non-digital
		// input gives 1, including unknown analog norms.
		if ((AnaDigi.equalsIgnoreCase(SDVar.cSPMAnaDigi[0]))
				&& (Typus.equalsIgnoreCase(SDVar.cSPMAnaNormen[0])))
			Result = 7;
		else if ((AnaDigi.equalsIgnoreCase(SDVar.cSPMAnaDigi[0]))
				&& (Typus.equalsIgnoreCase(SDVar.cSPMAnaNormen[1])))
			Result = 8;
		else if ((AnaDigi.equalsIgnoreCase(SDVar.cSPMAnaDigi[0]))
				&& (Typus.equalsIgnoreCase(SDVar.cSPMAnaNormen[2])))
			Result = 6;
		else if ((AnaDigi.equalsIgnoreCase(SDVar.cSPMAnaDigi[1]))
				&& (Typus.equalsIgnoreCase(SDVar.cSPMDigiNormen[0])))
			Result = 3;
		else if ((AnaDigi.equalsIgnoreCase(SDVar.cSPMAnaDigi[1]))
				&& (Typus.equalsIgnoreCase(SDVar.cSPMDigiNormen[1])))
			Result = 4;
		else if ((AnaDigi.equalsIgnoreCase(SDVar.cSPMAnaDigi[1]))
				&& (Typus.equalsIgnoreCase(SDVar.cSPMDigiNormen[2])))
			Result = 5;
		else if (AnaDigi.equalsIgnoreCase(SDVar.cSPMAnaDigi[1]))
			Result = 2;
		else
			Result = 1;

		return Result;
	}	
	
	public static String GetAnaDigiFromKanalTyp(byte Kanaltyp)
	{
		// Codes 0, 1, 6, 7 and 8 count as analog, all others as digital.
		if ((Kanaltyp == 0) || (Kanaltyp == 1) || (Kanaltyp == 6) || (Kanaltyp == 7) || (Kanaltyp == 8))
			return SDVar.cSPMAnaDigi[0];
		
		return SDVar.cSPMAnaDigi[1];
	}
	
	public static String GetSignalFromKanaltyp(byte Kanaltyp)
	{
		if (Kanaltyp == 7)
			return SDVar.cSPMAnaNormen[0];
		else if (Kanaltyp == 8)
			return SDVar.cSPMAnaNormen[1];
		else if (Kanaltyp == 6)
			return SDVar.cSPMAnaNormen[2];
		else if (Kanaltyp == 3)
			return SDVar.cSPMDigiNormen[0];
		else if (Kanaltyp == 4)
			return SDVar.cSPMDigiNormen[1];
		else if (Kanaltyp == 5)
			return SDVar.cSPMDigiNormen[2];
		
		// Codes without a norm, such as 0, 1 and 2, give an empty string.
		return "";
	}	
	
	public static String GetStringFreq(short Freq, byte Masseinheit)
	{
		// Masseinheit is used directly as an index into SDVar.cMasseinheiten.
		return Double.toString(GetDoubleFreqFromSaveShort(Freq)) + " " + SDVar.cMasseinheiten[Masseinheit];		
	}
		
	public static double GetDoubleFreqFromSaveShort(short Freq)
	{		
		int iFreq = ByteKit.toUnsignedIntFromShort(Freq);
		double dFreq = iFreq;
		// Inverse of CreateMessFreqFromDouble: 2007 / 20 = 100.35.
		dFreq = dFreq / 20;
		
		return dFreq;
	}
	
	public static double GetRightShowSPMMesswert(short Messwert, short Offset, byte Masseinheit, byte ShowMasseinheit)
	{
		int iMesswert = ByteKit.toUnsignedIntFromShort(Messwert);
		double dMesswert = iMesswert/10.0;
		int iOffset = ByteKit.toUnsignedIntFromShort(Offset);
		double dOffset = iOffset/10.0;
		
		// Only unit 1 shown as unit 3 is shifted; reading 850 and offset 13 give 85.0 + 1.3 - 60 =
		// 26.3.
		if ((Masseinheit == 1)&&(ShowMasseinheit==3))
		{
			return dMesswert + dOffset - 60.0; 
		}
		
		return dMesswert + dOffset;
	}
	
	public static boolean TestKompalitaetMasseinheit(byte Masseinheit1, byte Masseinheit2)
	{
		if (Masseinheit1 == Masseinheit2)
			return true;
		// Different units count as compatible unless one of them is unit 2.
		if ((Masseinheit1 == 2)||(Masseinheit2 == 2))
			return false;
		return true;					
	}
}
